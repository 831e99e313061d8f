/*
 * Holds thirteen shared ComposableLambda singletons, each created once when the class loads by
 * wrapping a stateless lambda object's INSTANCE with ComposableLambdaKt.composableLambdaInstance.
 * Callers read the static fields directly, and the class has no methods, so no other instance of
 * these lambdas is made.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AppIcons {

    /**
     * The integer is the key Compose uses for this lambda's group, and false means the instance is
     * not tracked, so its body is fixed when it is created.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1158751749, false, AppIconsLambda1.INSTANCE);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(1448065127, false, AppIconsLambda2.INSTANCE);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(1733201030, false, AppIconsLambda3.INSTANCE);

    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-1009426782, false, AppIconsLambda4.INSTANCE);
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(1183983251, false, AppIconsLambda5.INSTANCE);
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(-1833652067, false, AppIconsLambda6.INSTANCE);
    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(1454390598, false, AppIconsLambda7.INSTANCE);
    public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(-432372337, false, AppIconsLambda8.INSTANCE);

    public static final ComposableLambda lambda9 = ComposableLambdaKt.composableLambdaInstance(2015310314, false, AppIconsLambda9.INSTANCE);
    public static final ComposableLambda lambda10 = ComposableLambdaKt.composableLambdaInstance(62122925, false, AppIconsLambda10.INSTANCE);
    public static final ComposableLambda lambda11 = ComposableLambdaKt.composableLambdaInstance(-1821362306, false, AppIconsLambda11.INSTANCE);
    public static final ComposableLambda lambda12 = ComposableLambdaKt.composableLambdaInstance(-1390168710, false, AppIconsLambda12.INSTANCE);

    /**
     * Static initializers run in declaration order, so all thirteen fields are set before any
     * caller can read the class.
     */
    public static final ComposableLambda lambda13 = ComposableLambdaKt.composableLambdaInstance(-163922919, false, AppIconsLambda13.INSTANCE);
}
