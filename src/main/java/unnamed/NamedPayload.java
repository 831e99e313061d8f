package unnamed;

import androidx.work.Data;

/**
 * Plain holder; both fields are final but neither is null-checked.
 */
public final class NamedPayload {

    public final String name;
    public final Data payload;

    public NamedPayload(String name, Data payload) {
        this.name = name;
        this.payload = payload;
    }

}
