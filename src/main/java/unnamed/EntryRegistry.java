/*
 * Holds a single concurrent map, shared and mutable through its public field.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class EntryRegistry {
    public final ConcurrentHashMap entries = new ConcurrentHashMap();
}
