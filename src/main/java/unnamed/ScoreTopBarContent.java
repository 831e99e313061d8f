/*
 * Adapts the top bar's actions slot, which is called with a row scope, a Composer and boxed change
 * flags, to a typed call of ScoreTopBarContentKt.ScoreTopBarContent with the three states given at
 * construction. It only forwards; the score text is composed by the callee.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Actions slot of the dictionary game's top bar: "Score: x/N" while a game is played
 * (ScoreTopBarContent.kt), fed with the game state, the right answers and the questions.
 */
public final class ScoreTopBarContent implements Function3 {
    public final MutableState $gameState;
    public final MutableState $score;
    public final MutableState $questions;

    public ScoreTopBarContent(MutableState gameState, MutableState score, MutableState questions) {
        this.$gameState = gameState;
        this.$score = score;
        this.$questions = questions;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Unboxes the flags with Number.intValue; an argument of the wrong type fails with
        // ClassCastException.
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RowScope scope, Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1975544660, i, -1, "unnamed.ScoreTopBarContent");
        }
        // i & 14 keeps only bits 1 to 3 of the flags, so flags of 22 (0b10110) reach the callee as
        // 6 (0b0110) and higher bits are dropped.
        ScoreTopBarContentKt.ScoreTopBarContent(scope, this.$gameState, this.$score, this.$questions, composer, i & 14);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
