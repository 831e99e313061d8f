package unnamed;

/**
 * Adds nothing to WY; it only hands delegate to the base constructor.
 */
public final class ForwardingWrapper extends WY {

    public ForwardingWrapper(aZ delegate) {
        super(delegate);
    }
}
