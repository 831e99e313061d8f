/*
 * Defines a zero default level and, on class load, requires Logger.tagWithPrefix("Data") to return
 * non-null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.work.Logger;
public abstract class DataTags {
    public static final int DEFAULT_LEVEL;

    static {
        DEFAULT_LEVEL = 0;
        Intrinsics.checkNotNullExpressionValue(Logger.tagWithPrefix("Data"), "tagWithPrefix(\"Data\")");
    }
}
