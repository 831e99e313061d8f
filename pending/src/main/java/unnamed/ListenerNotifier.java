/*
 * Passes a boolean state change on to the state listeners of every active AppInstance, while
 * holding AppInstance.LOCK. On false, each listener's owning app refreshes its usage reporter; on
 * true, the owner is only dereferenced.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class ListenerNotifier implements StateChangeListener {
    public static final AtomicReference pendingNotifier = new AtomicReference<>();

    @Override
    public final void onStateChanged(boolean value) {
        synchronized (AppInstance.LOCK) {
            // Copies the instance map's values so the loop walks a snapshot rather than the live
            // map.
            for (AppInstance app : new ArrayList<>(AppInstance.INSTANCES.values())) {
                if (app.active.get()) {
                    for (AppStateListener listener : (CopyOnWriteArrayList<AppStateListener>) app.stateListeners) {
                        AppInstance owner = listener.app;
                        if (value) {
                            // getClass() only forces a null check on owner; the true case has no
                            // other effect.
                            owner.getClass();
                        } else {
                            ((UsageReporter) owner.usageReporter.get()).refreshIfNeeded();
                        }
                    }
                }
            }
        }
    }
}
