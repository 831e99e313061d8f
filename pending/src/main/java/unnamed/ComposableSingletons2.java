/*
 * Holds four shared Compose lambda singletons, each created once when the class loads by wrapping
 * a stateless function object in a ComposableLambda under its own fixed integer key.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons2 {
    /**
     * The key must stay stable so Compose can match this lambda across recompositions; false turns
     * off change tracking, which the wrapped singleton does not need since it captures nothing.
     */
    public static final ComposableLambda lambdaFirst = ComposableLambdaKt.composableLambdaInstance(515145536, false, FirstSingletonLambda.INSTANCE);
    public static final ComposableLambda lambdaFourth = ComposableLambdaKt.composableLambdaInstance(459830408, false, CheckIconLambda.INSTANCE);
    public static final ComposableLambda lambdaSecond = ComposableLambdaKt.composableLambdaInstance(1724908909, false, SecondSingletonLambda.INSTANCE);
    public static final ComposableLambda lambdaThird = ComposableLambdaKt.composableLambdaInstance(1543122342, false, ThirdSingletonLambda.INSTANCE);
}
