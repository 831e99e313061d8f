package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** The focus-mode screen's shared lambdas, made once at class load. */
public final class FocusModeComposables {
    public static final ComposableLambda titleLambda = ComposableLambdaKt.composableLambdaInstance(-1620337019, false, FocusModeTitle.INSTANCE);

    private FocusModeComposables() {
    }
}
