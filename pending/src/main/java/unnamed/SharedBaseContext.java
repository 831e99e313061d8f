/*
 * Abstract BaseContext that always passes null to its parent and exposes one shared static
 * PolicyConfig.
 */
package unnamed;

public abstract class SharedBaseContext extends BaseContext {
    public static final PolicyConfig DEFAULT = new PolicyConfig(12);

    protected SharedBaseContext() {
        super(null);
    }
}
