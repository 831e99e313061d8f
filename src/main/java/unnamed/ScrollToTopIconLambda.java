/*
 * A composable slot that draws the default KeyboardArrowUp icon with the description Scroll to
 * top. The Object invoke unboxes the composer and change flags and calls the typed invoke, which
 * skips when nothing changed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyboardArrowUpKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ScrollToTopIconLambda implements Function2 {
   public static final ScrollToTopIconLambda INSTANCE = new ScrollToTopIconLambda();

   @Override
   public final Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void invoke(Composer composer, int changed) {
      // When changed & 3 equals 2 and the composer is skipping, the call is skipped. Other values,
      // for example 0, draw the icon again.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-494180837, changed, -1, "com.sampledev.elimika.ui.screens.ComposableSingletons$HomeScreenKt.lambda-18.<anonymous> (HomeScreen.kt:488)");
         }

         // The description string is what accessibility services read for this icon, unlike an
         // icon given a null description.
         IconKt.Icon_ww6aTOc(KeyboardArrowUpKt.getKeyboardArrowUp(Icons.INSTANCE.getDefault()), "Scroll to top", null, 0L, composer, 48, 12);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         composer.skipToGroupEnd();
      }
   }
}
