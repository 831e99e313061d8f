package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** The planner's shared lambdas, made once at class load: the label of its cancel button. */
public final class PlannerComposables {
    public static final Function3 textButtonContent = ComposableLambdaKt.composableLambdaInstance(-1148361305, false, new CancelLabel());

    private PlannerComposables() {
    }
}
