package unnamed;

public abstract class DefaultValues {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        // constructed only for the side effects of its initialisation
        new CX(0);
    }
}
