/*
 * Holds two composable lambdas that are created once when the class loads. Each wraps a singleton
 * body, so every reference shares one instance.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CategoryScreenSingletons {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(1446046467, false, ArrowBackIconLambda.INSTANCE);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-28374518, false, ComposableContentLambda.INSTANCE);
}
