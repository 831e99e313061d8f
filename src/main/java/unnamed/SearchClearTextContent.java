/*
 * Renders, as a row-scoped composable singleton, the text that Localizer returns for the key
 * "search.clear". The remaining Text arguments are passed as null, 0 or false. The boxed invoke
 * unboxes scope, composer and change flags and forwards them to the typed body. The body skips
 * when allowed and traces itself when tracing is on.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class SearchClearTextContent implements Function3 {
  
  public static final SearchClearTextContent INSTANCE = new SearchClearTextContent();

  @Override
  public final Object invoke(Object scope, Object composer, Object changed) {
    invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }

  @Composable
  @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
  public final void invoke(RowScope $this$TextButton, Composer $composer, int $changed) {
    // The receiver scope is checked before anything else, so a null scope fails here instead of
    // partway through composition.
    Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
    // The body emits nothing when the change flags match the tested pattern and the composer
    // allows skipping.
    if ((($changed & 17) == 16) && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
      return;
    }
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(938950253, $changed, -1, "com.dortevio.elimika.ui.screens.ComposableSingletons$SearchScreenKt.lambda-5.<anonymous> (SearchScreen.kt:240)");
    }
    // The translation is looked up again on every run of the body that is not skipped. It is not
    // remembered between recompositions.
    TextKt.Text__4IGK_g(
        Localizer.translate("search.clear"),
        null,
        0L,
        0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        null,
        $composer,
        0,
        0,
        131070);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
  }
}
