/*
 * Builds seven composable lambdas once, as static final constants, in the same way as the other
 * catalogs. Each one wraps the singleton INSTANCE of a matching CatalogBLambda class with its own
 * integer key and false as the second argument. Every reader then shares one ComposableLambda per
 * field, and the abstract class has no instance members.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaCatalogB {
  public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(71508288, false, CatalogBLambda1.INSTANCE);
  public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-1475106719, false, CatalogBLambda2.INSTANCE);
  public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(1215856704, false, CatalogBLambda3.INSTANCE);
  public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(1216223015, false, CatalogBLambda4.INSTANCE);
  public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(-1225971689, false, CatalogBLambda5.INSTANCE);
  public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(1249067122, false, CatalogBLambda6.INSTANCE);
  public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(-1652622715, false, CatalogBLambda7.INSTANCE);
}
