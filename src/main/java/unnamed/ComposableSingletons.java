/*
 * Holds shared Compose lambdas, each built once at class load from a singleton content object, so
 * the same instance is handed out every time a field is read.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {

    /**
     * Every entry passes false for tracking, and each field uses a key distinct from the others in
     * this class.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1597665071, false, ProfileTitleContent.INSTANCE);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-1686177104, false, SingletonLambda2.instance);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-237747284, false, SingletonLambda3.instance);
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-746028433, false, SingletonLambda4.instance);
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(750712276, false, SingletonLambda5.instance);
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(1211083683, false, SingletonLambda6.instance);
    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(1163079463, false, SingletonLambda7.instance);
    public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(755055848, false, SingletonLambda8.instance);
    public static final ComposableLambda lambda9 = ComposableLambdaKt.composableLambdaInstance(347032233, false, SingletonLambda9.instance);
    public static final ComposableLambda lambda10 = ComposableLambdaKt.composableLambdaInstance(988435024, false, ButtonTitleSmallLambda.instance);

    /** Cancel label of the notebook's editor dialog. */
    public static final ComposableLambda textButtonContent = ComposableLambdaKt.composableLambdaInstance(1474170733, false, NotebookCancelLabel.instance);
}
