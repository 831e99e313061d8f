/*
 * Draws the filled video-library icon at 18 dp as a composable singleton, with no content
 * description. The generic invoke unboxes the composer and change flags and forwards them to the
 * typed body. The body can skip itself, and when tracing is on it brackets its work with trace
 * events.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.VideoLibraryKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

public final class DownloadsIconContent implements Function2 {

  public static final DownloadsIconContent INSTANCE = new DownloadsIconContent();

  /**
   * Boxed entry point: it forwards to the typed invoke and always returns Unit.INSTANCE.
   */
  @Override
  public final Object invoke(Object composer, Object changed) {
    invoke((Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }
  
  @Composable
  @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
  public final void invoke(Composer $composer, int $changed) {
    // The body emits nothing when the change flags match the pattern tested here and the composer
    // allows skipping.
    if ((($changed & 3) == 2) && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
      return;
    }
    // Each trace call runs only while a trace is in progress. Otherwise the body pays only for the
    // check.
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(599064811, $changed, -1, "com.dortevio.elimika.ui.screens.ComposableSingletons$DownloadsScreenKt.lambda-4.<anonymous> (DownloadsScreen.kt:101)");
    }
    // Passing a null description draws the icon without accessibility text. The size modifier
    // fixes it at 18 dp.
    IconKt.Icon_ww6aTOc(
        VideoLibraryKt.getVideoLibrary(Icons.INSTANCE.getDefault()),
        (String) null,
        SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(18)),
        0L,
        $composer,
        432,
        8);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
  }
}
