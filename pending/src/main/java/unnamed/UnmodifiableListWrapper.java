/*
 * Exposes the delegate's items through a read-only list view, so callers cannot change the list
 * via getItems.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class UnmodifiableListWrapper extends BaseJob implements ItemsProvider {
    public UnmodifiableListWrapper(dJ job) {
        super(job);
    }

    @Override
    public final List getItems() {
        // The cast requires the delegate to be an ItemsHolder.
        return Collections.unmodifiableList(((ItemsHolder) this.delegate).getItems());
    }
}
