/*
 * Holds four more shared composable lambdas, built once when the class loads. Each pairs a fixed
 * key, untracked, with its singleton content object, so screens pass stable instances to
 * composition.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ScreenLambdasAlt {
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(1028708144, false, OnboardingSkipTextLambda.INSTANCE);
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(1231247302, false, SecondLambdaAltContent.INSTANCE);
    public static final ComposableLambda thirdLambda = ComposableLambdaKt.composableLambdaInstance(-707290329, false, ThirdLambdaAltContent.INSTANCE);
    public static final ComposableLambda fourthLambda = ComposableLambdaKt.composableLambdaInstance(809971642, false, FourthLambdaAltContent.INSTANCE);
}
