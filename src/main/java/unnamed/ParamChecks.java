package unnamed;

import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.Intrinsics;

/** The parameter checks that open a destination's composable lambda (an R8 outline). */
public final class ParamChecks {
    private ParamChecks() {
    }

    /** Checks both parameters for null by name; true when a composition trace is running. */
    public static boolean checkNotNullAndTracing(Object first, String firstName, Object second, String secondName) {
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
        return ComposerKt.isTraceInProgress();
    }
}
