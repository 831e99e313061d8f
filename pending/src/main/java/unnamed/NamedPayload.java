package unnamed;

/**
 * Plain holder; both fields are final but neither is null-checked.
 */
public final class NamedPayload {

    public final String name;
    public final gr payload;

    public NamedPayload(String name, gr payload) {
        this.name = name;
        this.payload = payload;
    }

}
