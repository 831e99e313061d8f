/*
 * Builds helpers by pairing a fresh object from the delegate with the current value of the context
 * field. The constructor never sets context, so it must be assigned before createHelper is called
 * if the helper needs it.
 */
package unnamed;

import android.content.Context;

public final class ContextBoundFactory extends HelperFactory {

    public final HelperDelegate delegate;

    public Context context;

    // Instantiates the default extension once when the class loads; failures are ignored.
    static {
        try {
            Class<? extends Extension> type = DefaultExtension.class.asSubclass(Extension.class);
            type.getConstructor().newInstance();
        } catch (Exception ignored) {
        }
    }

    public ContextBoundFactory(HelperDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Helper createHelper() {
        return new ContextBoundHelper(this.delegate.create(), this.context);
    }

    @Override
    public final SharedBase getDelegate() {
        return this.delegate;
    }
}
