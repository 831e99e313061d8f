/*
 * Lifecycle listener that holds no state of its own; each state change is passed to
 * StateChangeHandler.handle together with the stored once flag, observer list and owning entry.
 */
package unnamed;

import java.util.List;

public final class StateChangeObserver implements StateListener {
    public final boolean isOnce;
    public final List observers;
    public final NavEntry owner;

    public StateChangeObserver(NavEntry navEntry, boolean once, List observers) {
        this.isOnce = once;
        this.observers = observers;
        this.owner = navEntry;
    }

    @Override
    public final void onStateChanged(LifecycleHolder source, Event event) {
        NavEntry entry = this.owner;
        StateChangeHandler.handle(this.isOnce, this.observers, entry, source, event);
    }
}
