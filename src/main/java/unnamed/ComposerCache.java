package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ComposerKt;

/**
 * The checks that open a navigation destination's body: both parameters must be non-null, and the
 * answer tells whether a composition trace is running.
 */
public final class ComposerCache {
    private ComposerCache() {
    }

    public static boolean checkParamsAndTrace(Object first, String firstName, Object second, String secondName) {
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
        return ComposerKt.isTraceInProgress();
    }
}
