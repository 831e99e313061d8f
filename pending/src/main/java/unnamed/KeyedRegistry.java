/*
 * Memoizes getEntry results in a HashMap. A null result is not stored, so a later lookup asks the
 * superclass again. removeEntry drops the cached entry as well, so a removed entry is not served
 * from the cache.
 */
package unnamed;

import java.util.HashMap;

public final class KeyedRegistry extends BaseRegistry {
    public final HashMap cache = new HashMap();

    @Override
    public final LinkedEntry getEntry(Object obj) {
        LinkedEntry entry = (LinkedEntry) cache.get(obj);
        if (entry == null) {
            entry = super.getEntry(obj);
            if (entry != null) {
                cache.put(obj, entry);
            }
        }
        return entry;
    }

    @Override
    public final Object removeEntry(Object obj) {
        Object removeEntry = super.removeEntry(obj);
        this.cache.remove(obj);
        return removeEntry;
    }
}
