/*
 * Builds a top app bar as composable content. The title is SubscriptionScreenLambdas.lambda1, and
 * the navigation icon wraps onNavigateBack in a BackIconButtonContent passed through
 * rememberComposableLambda. The colours come from the current MaterialTheme scheme. The boxed
 * invoke forwards to the typed body, which skips when allowed and traces its work when tracing is
 * on.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SubscriptionAppBarContent implements Function2 {
  /**
   * The back action reaches the UI only through the BackIconButtonContent built in the body.
   */
  public final Function0 onNavigateBack;

  public SubscriptionAppBarContent(Function0 onNavigateBack) {
    this.onNavigateBack = onNavigateBack;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    invoke((Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }
  
  @Composable
  @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
  public final void invoke(Composer $composer, int $changed) {
    // The body emits nothing when the change flags match the tested pattern and the composer
    // allows skipping.
    if ((($changed & 3) == 2) && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
      return;
    }
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(578964580, $changed, -1,
          "com.dortevio.elimika.ui.screens.SubscriptionPackagesScreen.<anonymous> (SubscriptionPackagesScreen.kt:51)");
    }
    Function2 lambda7 = SubscriptionScreenLambdas.lambda1;
    // A new BackIconButtonContent is built on each run of the body and handed to
    // rememberComposableLambda under its own key, with true as the second argument.
    Function2 navigationIcon = ComposableLambdaKt.rememberComposableLambda(-1844145750, true, new BackIconButtonContent(this.onNavigateBack), $composer, 54);
    TopAppBarDefaults topAppBarDefaults = TopAppBarDefaults.INSTANCE;
    // The colour scheme is read once per colour. Primary becomes the container colour, and
    // onPrimary becomes both the navigation icon colour and the title colour. The two 0L slots are
    // left unset here.
    TopAppBarColors defaultTopAppBarColors =
        topAppBarDefaults.topAppBarColors_zjMxDiM(
            MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable)
                .getPrimary_0d7_KjU(),
            0L,
            MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable)
                .getOnPrimary_0d7_KjU(),
            MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable)
                .getOnPrimary_0d7_KjU(),
            0L, $composer, TopAppBarDefaults.$stable << 15, 18);
    // Only the title, navigation icon and colours are supplied. Every other parameter is passed as
    // null or 0.0f.
    AppBarKt.TopAppBar_GHTll3U(
        lambda7,
        null,
        navigationIcon,
        null,
        0.0f,
        null,
        defaultTopAppBarColors,
        null,
        $composer,
        390,
        186);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
  }
}
