/*
 * Exposes one shared Compose lambda around ComposableLambdaContent.INSTANCE, built once at class
 * load with a fixed key and tracking off.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaHolder {

    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(-1092249270, false, ComposableLambdaContent.INSTANCE);
}
