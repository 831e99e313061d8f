/*
 * Holds one shared composable lambda, built once at class load from the ComposableLambdaContent
 * singleton.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaHolder2 {
    /**
     * The instance is created with its second flag false, and every reader of this field gets the
     * same object.
     */
    public static final ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(1233509570, false, ComposableLambdaContent.INSTANCE);
}
