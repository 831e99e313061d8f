/*
 * Draws a top app bar with a shared title and a navigation slot that holds a
 * PrivacyScreenBackButton built from the stored navigator callback. Compose calls the two-argument
 * invoke, which unboxes the change flags and forwards them to the composable body; the body
 * returns early when the composer can skip.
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
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class PrivacyScreenTopBar implements Function2 {
	public final Function0 $navigator;

	@Override
	public final Object invoke(Object obj, Object obj2) {
		invoke((Composer) obj, ((Number) obj2).intValue());
		return Unit.INSTANCE;
	}

	@Composable
	@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
	public final void invoke(Composer composer, int i) {
		if ((i & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
			return;
		}
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(121400925, i, -1, "com.example.elimika.ui.screens.PrivacyScreen.<anonymous> (PrivacyScreen.kt:30)");
		}
		// The back-button lambda is remembered under a fixed key, so recomposition reuses it, and
		// the title comes from PrivacyScreenSingletons rather than being rebuilt here.
		AppBarKt.TopAppBar_GHTll3U(PrivacyScreenSingletons.title, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1755031773, true, new PrivacyScreenBackButton(this.$navigator), composer, 54), null, 0.0f, null, null, null, composer, 390, 250);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
	}

	public PrivacyScreenTopBar(Function0 function0) {
		this.$navigator = function0;
	}
}
