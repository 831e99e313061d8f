/*
 * A composable button body that shows one text label: Swahili when Localizer reports the language
 * sw, and English otherwise. The Object invoke unboxes the Function3 arguments and calls the typed
 * invoke, which either skips the group or emits the Text.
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

public final class PaymentButtonTextLambda implements Function3 {
   public static final PaymentButtonTextLambda INSTANCE = new PaymentButtonTextLambda();

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      this.invoke((RowScope)scope, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void invoke(RowScope $this$Button, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
      // When changed & 17 equals 16 and the composer is skipping, the whole body is skipped. Any
      // other combination, for example changed 0, runs the body.
      if ((changed & 17) != 16 || !composer.getSkipping()) {
         // The trace start here and the trace end after Text run only while a trace is in
         // progress, so they stay paired.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1174160241, changed, -1, "com.sampledev.elimika.ui.screens.ComposableSingletons$PaymentHistoryScreenKt.lambda-3.<anonymous> (PaymentHistoryScreen.kt:147)");
         }

         String label;
         // Intrinsics.areEqual accepts null, so a null language falls through to the English
         // label.
         if (Intrinsics.areEqual(Localizer.getLanguage(), "sw")) {
            label = "Tazama Vifurushi";
         } else {
            label = "View Packages";
         }

         // Only the label is supplied; the final mask tells Text which of its other parameters use
         // their defaults.
         TextKt.Text__4IGK_g(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         composer.skipToGroupEnd();
      }
   }
}
