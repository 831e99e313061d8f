/*
 * Composable top app bar for a game screen. The title is the shared DictionaryGameSingletons.title
 * lambda, the navigation icon is a BackNavigationIcon wrapping onBack, and the actions slot is a
 * ScoreTopBarContent built from the round, score and wrong-count states. The untyped invoke
 * unboxes its arguments and forwards them to the typed one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.AppBarKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class DictionaryGameAppBar implements Function2 {
    public final Function0 $onBack;
    public final MutableState $round;
    public final MutableState $score;
    public final MutableState $wrongCount;

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // When the changed bits equal 2 and the composer allows skipping, the bar from the last
        // composition is kept.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2108751101, i, -1, "com.example.elimika.ui.screens.DictionaryGameScreen.<anonymous> (DictionaryGameScreen.kt:41)");
        }
        ComposableLambda title = DictionaryGameSingletons.title;
        // rememberComposableLambda keeps one lambda under this key across recompositions and
        // updates its block, so a new onBack replaces the old one without creating a new lambda.
        ComposableLambda navigationIcon = ComposableLambdaKt.rememberComposableLambda(-1785261245, true, new BackNavigationIcon(this.$onBack), composer, 54);
        MutableState wrongCount = this.$wrongCount;
        MutableState round = this.$round;
        MutableState score = this.$score;
        // The three MutableState objects are passed as they are, not their values, so
        // ScoreTopBarContent decides when to read them. The remembered actions lambda follows the
        // same keying as the navigation icon.
        AppBarKt.TopAppBar_GHTll3U((Function2) title, null, (Function2) navigationIcon, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-1975544660, true, new ScoreTopBarContent(round, score, wrongCount), composer, 54), 0.0f, null, null, null, composer, 3462, 242);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public DictionaryGameAppBar(Function0 onBack, MutableState round, MutableState score, MutableState wrongCount) {
        this.$onBack = onBack;
        this.$round = round;
        this.$score = score;
        this.$wrongCount = wrongCount;
    }
}
