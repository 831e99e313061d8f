/*
 * Builds ten static final composable lambdas when the class initialises. Each pairs its own
 * integer key and false with a function object, and all readers share the resulting
 * ComposableLambda objects. Nine of them wrap CatalogDLambda singletons, and one wraps a
 * differently named holder.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaCatalogD {
  public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(1321442226, false, CatalogDLambda1.INSTANCE);
  public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(179830185, false, CatalogDLambda2.INSTANCE);
  public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(727003348, false, CatalogDLambda3.INSTANCE);
  public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-196557723, false, CatalogDLambda4.INSTANCE);
  /**
   * Unlike the other nine fields, lambda5 wraps AccountCircleIcon's lowercase instance field
   * instead of a CatalogDLambda INSTANCE. Renaming or removing that field breaks this initialiser.
   */
  public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(555668321, false, AccountCircleIcon.instance);
  public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(1317549632, false, CatalogDLambda6.INSTANCE);
  public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(2079430943, false, CatalogDLambda7.INSTANCE);
  public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(1263564570, false, CatalogDLambda8.INSTANCE);
  public static final ComposableLambda lambda9 = ComposableLambdaKt.composableLambdaInstance(-1779949117, false, CatalogDLambda9.INSTANCE);
  public static final ComposableLambda lambda10 = ComposableLambdaKt.composableLambdaInstance(1097724965, false, CatalogDLambda10.INSTANCE);
}
