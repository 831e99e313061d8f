/*
 * Shares one set whose members are weakly held, backed by the keys of a WeakHashMap.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class WeakSetHolder {
    public static final Set liveSet = Collections.newSetFromMap(new WeakHashMap<>());
}
