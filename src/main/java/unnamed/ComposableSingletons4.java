/*
 * Nine Compose lambdas created once at class load, each wrapping the a instance of its own class
 * from Oh through Wh. Because they are static, every use shares one lambda object instead of
 * allocating a new one on each recomposition.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons4 {
    /**
     * The first argument is the distinct key Compose uses to identify this lambda's group, and
     * false marks the lambda as not tracked.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1810406656, false, Oh.a);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(125055902, false, Ph.a);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-188739302, false, Qh.a);
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-58810754, false, Rh.a);
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(2063772293, false, Sh.a);
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(1990595275, false, Th.a);
    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(442813045, false, Uh.a);
    public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(-702097856, false, Vh.a);
    public static final ComposableLambda lambda9 = ComposableLambdaKt.composableLambdaInstance(1431559427, false, Wh.a);

}
