package unnamed;

/**
 * Both methods always throw IllegalStateException, whatever the delegate is.
 */
public final class UnsupportedDelegate implements ValueSerializer {
    public final ValueSerializer delegate;

    public UnsupportedDelegate(ValueSerializer delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void write(ValueEncoder encoder, Object object) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final TypeDescriptor descriptor() {
        throw new IllegalStateException("unsupported");
    }
}
