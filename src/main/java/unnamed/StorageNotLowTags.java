/*
 * On class initialization, builds a WorkManager log tag for "StorageNotLowTracker" and checks that
 * it is non-null; MARKER is always 0.
 */
package unnamed;

import androidx.work.Logger;
import kotlin.jvm.internal.Intrinsics;

public abstract class StorageNotLowTags {
    public static final int MARKER;

    static {
        MARKER = 0;
        Intrinsics.checkNotNullExpressionValue(Logger.tagWithPrefix("StorageNotLowTracker"), "tagWithPrefix(\"StorageNotLowTracker\")");
    }
}
