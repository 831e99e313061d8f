/*
 * Forwards idle, state queries and state listeners to a wrapped ChannelImpl, but sends newCall to
 * that delegate's callChannel field rather than to the delegate itself; toString names only the
 * delegate.
 */
package unnamed;

public abstract class DelegatingChannel extends ChannelBase {
    public final ChannelImpl delegate;

    public DelegatingChannel(ChannelImpl delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void idle() {
        this.delegate.idle();
    }

    @Override
    public final Lifecycle currentState() {
        return this.delegate.currentState();
    }

    @Override
    public final void onStateChange(Lifecycle lifecycle, StateListener listener) {
        this.delegate.onStateChange(lifecycle, listener);
    }

    @Override
    public final RemoteCall newCall(CallMethod method, CallSettings settings) {
        // Calls bypass the delegate's own newCall and go straight to its callChannel.
        return this.delegate.callChannel.newCall(method, settings);
    }

    @Override
    public final String toString() {
        DescriptionBuilder descriptionBuilder = ErrorLogger.describe(this);
        descriptionBuilder.add(this.delegate, "delegate");
        return descriptionBuilder.toString();
    }
}
