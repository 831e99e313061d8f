/*
 * Specialises a DispatchedScope for one of two payload shapes, chosen by kind. With kind 0 the
 * payload is a BaseCallback, and newly created subchannels may be wrapped so they carry a
 * SubchannelOption. Any other kind expects a SubchannelWrapper: balancing-state updates are
 * recorded on it and pushed to its RoundRobinOverflowBuffer helper. Calls that a kind does not
 * handle itself go to the superclass.
 */
package unnamed;

public final class PausableScope extends DispatchedScope {
    public final int kind;
    public final Object payload;

    public PausableScope(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public void updateBalancingState(ChannelState state, Event event) {
        switch (this.kind) {
            case 1: {
                SubchannelWrapper subchannelWrapper = (SubchannelWrapper) this.payload;
                // The update is dropped once the helper's subchannels map no longer holds this
                // wrapper's address, so a removed wrapper cannot change state.
                if (subchannelWrapper.helper.subchannels.containsKey(subchannelWrapper.address)) {
                    subchannelWrapper.state = state;
                    subchannelWrapper.picker = event;
                    // State and picker are still stored when the wrapper is deactivated or the
                    // helper is closed. In those cases only the connection request and
                    // helper.update are skipped.
                    if (!subchannelWrapper.deactivated) {
                        RoundRobinOverflowBuffer helper = subchannelWrapper.helper;
                        if (!helper.closed) {
                            // An IDLE subchannel is asked to connect again before helper.update
                            // runs.
                            if (state == ChannelState.IDLE) {
                                subchannelWrapper.subchannel.requestConnection();
                            }
                            helper.update();
                        }
                    }
                }
                return;
            }
            default:
                super.updateBalancingState(state, event);
                return;
        }
    }

    @Override
    public final BaseCallback delegate() {
        switch (this.kind) {
            case 0:
                return (BaseCallback) this.payload;
            default:
                // Any kind other than 0 needs a SubchannelWrapper payload here, or the cast fails.
                return ((SubchannelWrapper) this.payload).helper.callback;
        }
    }

    @Override
    public ChannelHandle createSubchannel(SubchannelArgs args) {
        switch (this.kind) {
            case 0: {
                // The option read from args may be null. In that case the handle from super is
                // returned without a wrapper.
                SubchannelOption option = (SubchannelOption) args.getOption();
                ChannelHandle handle = super.createSubchannel(args);
                if (option != null) {
                    AttributeSet attributes = handle.getAttributes();
                    AttributeKey key = ChannelKeys.OPTION;
                    // Wrap only when the channel does not already carry the option
                    if (attributes.entries.get(key) == null) {
                        handle = new OptionAwareChannel(handle, option);
                    }
                }
                return handle;
            }
            default:
                return super.createSubchannel(args);
        }
    }
}
