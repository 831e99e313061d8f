/*
 * Holds two static composable lambdas, each wrapping a CatalogCLambda singleton with its own key.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaCatalogC {
  public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-344912399, false, CatalogCLambda1.INSTANCE);
  public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(2137325171, false, CatalogCLambda2.INSTANCE);
}
