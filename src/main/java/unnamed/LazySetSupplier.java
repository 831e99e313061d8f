/*
 * Provider that turns a set of pending providers into a set of their results on the first get.
 * After that it serves an unmodifiable view of the resolved set.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import com.google.firebase.inject.Provider;

public final class LazySetSupplier implements Provider {
    public volatile Set pending;
    public volatile Set resolved;

    // Resolves the pending providers once, on first access.
    @Override
    public final Object get() {
        // Double-checked locking: because resolved is volatile, later calls skip the lock once it
        // is set.
        if (this.resolved == null) {
            synchronized (this) {
                if (this.resolved == null) {
                    Set set = Collections.newSetFromMap(new ConcurrentHashMap<>());
                    synchronized (this) {
                        // A null pending set on the first call throws NullPointerException.
                        for (Provider provider : (Set<Provider>) this.pending) {
                            set.add(provider.get());
                        }
                        // resolved is published before pending is cleared, so a later get sees
                        // resolved as non-null and never reads pending again.
                        this.resolved = set;
                        this.pending = null;
                    }
                }
            }
        }
        return Collections.unmodifiableSet(this.resolved);
    }
}
