/*
 * Builds twenty-three composable lambdas once, as static constants. Each one wraps the singleton
 * INSTANCE of a matching CatalogALambda class through ComposableLambdaKt.composableLambdaInstance.
 * Every field is static final, so all readers share the same ComposableLambda object instead of
 * wrapping the function again. The class has no instance members and is abstract, so it only holds
 * these constants.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The fields are created in declaration order the first time the class initialises. A failure in
 * any CatalogALambda initialiser therefore surfaces when this class first loads.
 */
public abstract class ComposableLambdaCatalogA {
  /**
   * Each call passes three things: a distinct integer key, false as the second argument, and the
   * function object to wrap. A key and its INSTANCE belong together. Moving a key to another line
   * attaches it to a different body.
   */
  public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(2025091552, false, CatalogALambda1.INSTANCE);
  public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(359509295, false, CatalogALambda2.INSTANCE);
  public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(1788421656, false, CatalogALambda3.INSTANCE);
  public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(2031958519, false, CatalogALambda4.INSTANCE);
  public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(1993764366, false, CatalogALambda5.INSTANCE);
  public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(1546365197, false, CatalogALambda6.INSTANCE);
  public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(580571154, false, CatalogALambda7.INSTANCE);
  public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(588969693, false, CatalogALambda8.INSTANCE);
  public static final ComposableLambda lambda9 = ComposableLambdaKt.composableLambdaInstance(1452105311, false, CatalogALambda9.INSTANCE);
  /**
   * Negative keys, as here and in lambda16, lambda18, lambda19 and lambda20, are passed to
   * composableLambdaInstance unchanged, like the positive ones.
   */
  public static final ComposableLambda lambda10 = ComposableLambdaKt.composableLambdaInstance(-1887969036, false, CatalogALambda10.INSTANCE);
  public static final ComposableLambda lambda11 = ComposableLambdaKt.composableLambdaInstance(1972492662, false, CatalogALambda11.INSTANCE);
  public static final ComposableLambda lambda12 = ComposableLambdaKt.composableLambdaInstance(1557353275, false, CatalogALambda12.INSTANCE);
  public static final ComposableLambda lambda13 = ComposableLambdaKt.composableLambdaInstance(1453796627, false, CatalogALambda13.INSTANCE);
  public static final ComposableLambda lambda14 = ComposableLambdaKt.composableLambdaInstance(604151642, false, CatalogALambda14.INSTANCE);
  public static final ComposableLambda lambda15 = ComposableLambdaKt.composableLambdaInstance(500594994, false, CatalogALambda15.INSTANCE);
  public static final ComposableLambda lambda16 = ComposableLambdaKt.composableLambdaInstance(-349049991, false, CatalogALambda16.INSTANCE);
  public static final ComposableLambda lambda17 = ComposableLambdaKt.composableLambdaInstance(-452606639, false, CatalogALambda17.INSTANCE);
  public static final ComposableLambda lambda18 = ComposableLambdaKt.composableLambdaInstance(-1302251624, false, CatalogALambda18.INSTANCE);
  public static final ComposableLambda lambda19 = ComposableLambdaKt.composableLambdaInstance(-1405808272, false, CatalogALambda19.INSTANCE);
  public static final ComposableLambda lambda20 = ComposableLambdaKt.composableLambdaInstance(-1840313870, false, CatalogALambda20.INSTANCE);
  public static final ComposableLambda lambda21 = ComposableLambdaKt.composableLambdaInstance(2039514039, false, CatalogALambda21.INSTANCE);
  public static final ComposableLambda lambda22 = ComposableLambdaKt.composableLambdaInstance(1935957391, false, CatalogALambda22.INSTANCE);
  public static final ComposableLambda lambda23 = ComposableLambdaKt.composableLambdaInstance(1086312406, false, CatalogALambda23.INSTANCE);
}
