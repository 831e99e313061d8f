/*
 * Tracks one address group together with its connection state, deactivation flag and current
 * picker. A SwitchingHandler, built around a PausableScope that refers back to this wrapper,
 * routes work to a delegate. toString gives a one-line summary for logging.
 */
package unnamed;

public final class SubchannelWrapper {
    public final AddressGroup address;
    public final ChildPolicy stateListener;
    public boolean deactivated;
    public final Scope helper;
    public final SwitchingHandler pickerHolder;
    public Event picker;
    public Lifecycle state;

    public SubchannelWrapper(Scope helper, AddressGroup address, ChildPolicy stateListener, FixedResultPicker picker) {
        this.helper = helper;
        this.address = address;
        this.stateListener = stateListener;
        this.deactivated = false;
        this.picker = picker;
        // The handler is created before switchTo runs, so it exists when the given listener
        // becomes its first delegate; a new wrapper starts CONNECTING and not deactivated.
        this.pickerHolder = new SwitchingHandler(new PausableScope(this, 1));
        this.state = Lifecycle.CONNECTING;
        this.pickerHolder.switchTo(stateListener);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Address = ").append(this.address);
        sb.append(", state = ").append(this.state);
        // Reports classes rather than contents, showing which picker and which delegate kinds are
        // currently in use.
        sb.append(", picker type: ").append(this.picker.getClass());
        sb.append("").append(this.pickerHolder.getDelegate().getClass());
        sb.append(this.deactivated ? ", deactivated" : "");
        return sb.toString();
    }
}
