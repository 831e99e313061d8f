/*
 * Keeps ten composable-lambda singletons that are built once, when the class initializes, so
 * composition code can reuse the same objects instead of allocating a new lambda each time. Each
 * field wraps a stateless Function instance in a ComposableLambda through
 * composableLambdaInstance, with tracking turned off.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons3 {
    public static final ComposableLambda composableLambda1;
    public static final ComposableLambda composableLambda2;
    public static final ComposableLambda composableLambda3;
    public static final ComposableLambda composableLambda4;
    public static final ComposableLambda composableLambda5;
    public static final ComposableLambda composableLambda6;
    public static final ComposableLambda composableLambda7;
    public static final ComposableLambda composableLambda8;
    public static final ComposableLambda composableLambda9;
    public static final ComposableLambda composableLambda10;

    static {
        // Each call pairs a fixed integer key with the false tracking flag and a singleton body.
        // The Compose runtime uses that key as the group key for the lambda, so editing a key
        // changes the identity of the group that the body produces.
        composableLambda1 = ComposableLambdaKt.composableLambdaInstance(2057840885, false, Lambda1.instance);
        composableLambda2 = ComposableLambdaKt.composableLambdaInstance(1441473428, false, BackIconLambda.INSTANCE);
        composableLambda3 = ComposableLambdaKt.composableLambdaInstance(1878457518, false, Lambda3.instance);
        composableLambda4 = ComposableLambdaKt.composableLambdaInstance(-1360027864, false, TestAlarmButtonContent.INSTANCE);
        composableLambda5 = ComposableLambdaKt.composableLambdaInstance(-1188103184, false, Lambda5.instance);
        composableLambda6 = ComposableLambdaKt.composableLambdaInstance(-863752057, false, Lambda6.instance);
        composableLambda7 = ComposableLambdaKt.composableLambdaInstance(-531773016, false, Lambda7.instance);
        composableLambda8 = ComposableLambdaKt.composableLambdaInstance(-462125142, false, Lambda8.instance);
        composableLambda9 = ComposableLambdaKt.composableLambdaInstance(451956527, false, Lambda9.instance);
        composableLambda10 = ComposableLambdaKt.composableLambdaInstance(486780464, false, Lambda10.instance);
    }
}
