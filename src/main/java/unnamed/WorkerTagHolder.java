/*
 * Holds a zero constant; loading the class builds the WorkManager log tag for WorkerFactory and
 * null-checks it.
 */
package unnamed;

import androidx.work.Logger;
import kotlin.jvm.internal.Intrinsics;

public abstract class WorkerTagHolder {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Intrinsics.checkNotNullExpressionValue(Logger.tagWithPrefix("WorkerFactory"), "tagWithPrefix(\"WorkerFactory\")");
    }
}
