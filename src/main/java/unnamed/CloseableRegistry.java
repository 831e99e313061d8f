/*
 * Keeps ViewModel instances in insertion order and clears them all at once. After closeAll the map
 * is empty, so a second call does nothing.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import androidx.lifecycle.ViewModel;

public final class CloseableRegistry {
    public final LinkedHashMap entries;

    public CloseableRegistry() {
        this.entries = new LinkedHashMap();
    }

    public final void closeAll() {
        LinkedHashMap entries = this.entries;
        // Values must be ViewModel instances; any other value throws ClassCastException during
        // iteration.
        for (ViewModel scope : (Collection<ViewModel>) entries.values()) {
            scope.clear$lifecycle_viewmodel_release();
        }
        entries.clear();
    }
}
