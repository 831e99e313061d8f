/*
 * Draws a Button whose label comes from SettingsScreenLambdas.lambda24 and whose click handler is
 * a ClickLambda built over the given MutableState. The handler is created on first composition and
 * stored in the composer's remembered slot, so later recompositions reuse that same object. The
 * body can skip itself and traces its work when tracing is on.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

public final class SettingsButtonContent implements Function2 {
  /**
   * This state is captured by the click handler built below.
   */
  public final MutableState state;

  public SettingsButtonContent(MutableState state) {
    this.state = state;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    invoke((Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }

  @Composable
  @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
  public final void invoke(Composer $composer, int $changed) {
    if ((($changed & 3) == 2) && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
      return;
    }
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(557410958, $changed, -1, "com.dortevio.elimika.ui.screens.SettingsScreen.<anonymous> (SettingsScreen.kt:730)");
    }
    // The replace group brackets the remembered slot. startReplaceGroup and endReplaceGroup must
    // stay paired around it.
    $composer.startReplaceGroup(864892933);
    Object rememberedValue = $composer.rememberedValue();
    // The empty marker means nothing is stored yet. Only then is a ClickLambda with tag 21 built
    // and saved. Later runs get the stored handler back, and state is never compared, so a
    // different state passed later is not picked up.
    if (rememberedValue == Composer.Companion.getEmpty()) {
      rememberedValue = new ClickLambda(21, state);
      $composer.updateRememberedValue(rememberedValue);
    }
    Function0 onClick = (Function0) rememberedValue;
    $composer.endReplaceGroup();
    ButtonKt.Button(onClick, null, false, null, null, null, null, null, null, SettingsScreenLambdas.lambda24, $composer, 805306374, 510);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
  }
}
