/*
 * Single shared holder of a copy-on-write listener list, so iterators see a snapshot while
 * listeners are added or removed.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry {

    public static final ListenerRegistry INSTANCE = new ListenerRegistry();
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();
}
