/*
 * Routes calls to a transport and fans out lifecycle changes to waiting listeners. The single
 * target field is used two ways: pickSubchannel casts it to ChannelHost, while updateState casts
 * it to an ArrayList of listeners, so an instance only works with the method that matches what
 * target holds.
 */
package unnamed;

import java.util.ArrayList;

public final class SubchannelPicker {
    public Object target;
    public volatile Object state;

    public Transport pickSubchannel(PickArgs pickArgs) {
        // The picker is read before the shutdown check, and every path that cannot pick a real
        // transport returns the host's delayed transport.
        Picker picker = ((ChannelHost) this.target).picker;
        if (((ChannelHost) this.target).shutdown.get()) {
            return ((ChannelHost) this.target).delayedTransport;
        }
        if (picker == null) {
            ((ChannelHost) this.target).executor.execute(new ChannelTask(this, 12));
            return ((ChannelHost) this.target).delayedTransport;
        }
        PickResult pickResult = picker.pick(pickArgs);
        CallSettings callSettings = pickArgs.callSettings;
        // A null waitForReady setting counts as false.
        boolean waitForReady = Boolean.TRUE.equals(callSettings.waitForReady);
        Transport transport = TransportUtil.transportFromPickResult(pickResult, waitForReady);
        if (transport != null) {
            return transport;
        }
        return ((ChannelHost) this.target).delayedTransport;
    }

    public void updateState(Lifecycle lifecycle) {
        Checks.checkNotNull(lifecycle, "newState");
        // SHUTDOWN is terminal: once reached, no later state is accepted, and repeating the
        // current state does nothing.
        if ((Lifecycle) this.state == lifecycle || (Lifecycle) this.state == Lifecycle.SHUTDOWN) {
            return;
        }
        this.state = lifecycle;
        if (((ArrayList) this.target).isEmpty()) {
            return;
        }
        // Swap in a fresh list before notifying the pending listeners
        ArrayList listeners = (ArrayList) this.target;
        // Listeners registered while these callbacks run land in the new list, so each queued
        // listener fires once per state change.
        this.target = new ArrayList<>();
        for (ListenerEntry entry : (ArrayList<ListenerEntry>) listeners) {
            ListenerTask task = entry.callback;
            entry.executor.execute(task);
        }
    }
}
