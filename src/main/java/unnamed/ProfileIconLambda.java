/*
 * A composable slot that draws the default Person icon from the Material icon set with no content
 * description. The Object invoke unboxes the composer and change flags and calls the typed invoke,
 * which skips when nothing changed.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PersonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ProfileIconLambda implements Function2 {
   public static final ProfileIconLambda INSTANCE = new ProfileIconLambda();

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
      // for example 0, draw the icon.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1047747734, changed, -1, "com.sampledev.elimika.ui.screens.ComposableSingletons$ProfileCompletionScreenKt.lambda-4.<anonymous> (ProfileCompletionScreen.kt:162)");
         }

         // A null content description leaves the icon without a text label for accessibility
         // services.
         IconKt.Icon_ww6aTOc(PersonKt.getPerson(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         composer.skipToGroupEnd();
      }
   }
}
