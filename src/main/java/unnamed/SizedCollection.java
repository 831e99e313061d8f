/*
 * Abstract mutable collection whose size() always forwards to getSize, which subclasses implement
 * along with the iterator AbstractCollection needs.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import kotlin.jvm.internal.markers.KMutableCollection;

public abstract class SizedCollection extends AbstractCollection implements Collection, KMutableCollection {
    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
