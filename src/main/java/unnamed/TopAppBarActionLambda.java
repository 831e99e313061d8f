/*
 * Composable lambda for the top app bar's action slot. It draws one IconButton with a fixed icon
 * and a click action that does nothing. A single shared instance is used, and the boxed call only
 * unpacks its arguments and forwards them.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class TopAppBarActionLambda implements Function3 {
   /**
    * Holds no state, so one instance serves every composition.
    */
   public static final TopAppBarActionLambda instance = new TopAppBarActionLambda();

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      invoke((RowScope)scope, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   @Composable
   @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
   public final void invoke(RowScope scope, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(scope, "$this$TopAppBar");
      // When the change bits show nothing new and the composer allows skipping, the whole body is
      // skipped and the previous output is kept.
      if ((changed & 17) == 16 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1229803994, changed, -1, "com.dortevio.elimika.ui.screens.ComposableSingletons$TimetableScreenKt.lambda-4.<anonymous> (TimetableScreen.kt:76)");
         }

         // The click action is created only the first time, while the remembered slot is empty,
         // and then stored. Later recompositions get the same instance back, so the button does
         // not see a new callback each time.
         composer.startReplaceGroup(628797668);
         Object result$iv = composer.rememberedValue();
         if (result$iv == Composer.Companion.getEmpty()) {
            result$iv = new NoOpAction2(15);
            composer.updateRememberedValue(result$iv);
         }

         Function0 onClick = (Function0)result$iv;
         composer.endReplaceGroup();
         // The fixed arguments are passed as they stand. Only the click action and the icon
         // content are supplied; the other parameters are null or false.
         IconButtonKt.IconButton(onClick, null, false, null, null, NoOpAction.ICON, composer, 196614, 30);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

   }
}
