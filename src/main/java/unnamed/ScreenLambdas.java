/*
 * Holds four composable lambdas created once at class initialisation. Each wraps a singleton
 * content object under a fixed key with tracking off, so callers reuse the same instances instead
 * of allocating new ones.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ScreenLambdas {
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(503229553, false, FirstLambdaContent.INSTANCE);
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(1316392528, false, SecondLambdaContent.INSTANCE);
    public static final ComposableLambda thirdLambda = ComposableLambdaKt.composableLambdaInstance(1293951246, false, GamesHubHeaderContent.INSTANCE);
    public static final ComposableLambda fourthLambda = ComposableLambdaKt.composableLambdaInstance(881580316, false, FourthLambdaContent.INSTANCE);
}
