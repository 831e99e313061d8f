/*
 * Tracks AutoCloseable resources for a scope and closes them all when the scope is cleared. Keyed
 * closeables live in the registry map and unkeyed ones in its closeables list, both guarded by the
 * registry lock. After clear() sets the cleared flag, later additions are closed immediately
 * instead of stored. Subclasses react to clearing by overriding onCleared().
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public abstract class CloseableScope {
    public final ResourceRegistry registry = new ResourceRegistry();

    /**
     * Storing under an existing key replaces the old entry, and the old one is closed outside the
     * lock so its close() cannot block other registry users.
     */
    public final void addCloseable(String key, AutoCloseable closeable) {
        ResourceRegistry registry = this.registry;
        if (registry != null) {
            // Once cleared, new closeables are closed right away
            if (registry.isCleared) {
                ResourceRegistry.closeSafely(closeable);
                return;
            }
            AutoCloseable previous;
            synchronized (registry.lock) {
                previous = (AutoCloseable) registry.keyToCloseables.put(key, closeable);
            }
            // Close whatever was replaced under the same key
            ResourceRegistry.closeSafely(previous);
        }
    }

    public final void clear() {
        ResourceRegistry registry = this.registry;
        if (registry != null && !registry.isCleared) {
            // The flag is set before taking the lock, so a concurrent addCloseable sees it and
            // closes its resource itself rather than adding it to a map that is being drained.
            registry.isCleared = true;
            synchronized (registry.lock) {
                for (AutoCloseable closeable : (Collection<AutoCloseable>) registry.keyToCloseables.values()) {
                    ResourceRegistry.closeSafely(closeable);
                }
                Iterator iterator = registry.closeables.iterator();
                while (iterator.hasNext()) {
                    ResourceRegistry.closeSafely((AutoCloseable) iterator.next());
                }
                // Emptying the list keeps a later pass from closing the same objects again; the
                // keyed map is closed but left populated.
                registry.closeables.clear();
            }
        }
        // Runs on every call, including repeat calls after the registry was already cleared.
        this.onCleared();
    }

    public final AutoCloseable getCloseable(String key) {
        ResourceRegistry registry = this.registry;
        if (registry != null) {
            AutoCloseable closeable;
            synchronized (registry.lock) {
                closeable = (AutoCloseable) registry.keyToCloseables.get(key);
            }
            return closeable;
        }
        // Returns null both when the key was never stored and when there is no registry.
        return null;
    }

    public void onCleared() {
    }
}
