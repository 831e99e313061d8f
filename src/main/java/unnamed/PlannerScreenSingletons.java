package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** The planner screen's shared lambdas, made once at class load: the back arrow of its top bar. */
public final class PlannerScreenSingletons {
    public static final Function2 navigationIcon = ComposableLambdaKt.composableLambdaInstance(-1287036811, false, BackIconLambda.INSTANCE);

    private PlannerScreenSingletons() {
    }
}
