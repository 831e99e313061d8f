/*
 * Static holder whose initializer only checks that Logger.tagWithPrefix returns a non-null tag for
 * WorkForegroundRunnable.
 */
package unnamed;

import androidx.work.Logger;
import kotlin.jvm.internal.Intrinsics;

public abstract class WorkForegroundLogTag {
    public static final int $stable;

    static {
        $stable = 0;
        Intrinsics.checkNotNullExpressionValue(Logger.tagWithPrefix("WorkForegroundRunnable"), "tagWithPrefix(\"WorkForegroundRunnable\")");
    }
}
