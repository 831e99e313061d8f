/*
 * Draws a rounded card that takes 92% of the available width, with 8 dp padding, 22 dp corners,
 * the theme's surface color and 10 dp elevation, and fills it with a PackageSelectionCardContent
 * lambda. The six captured values (title, subtitle, two callbacks and two mutable states) go
 * through unchanged to that content, so this class only sets up the card frame. Compose calls the
 * two-argument invoke, which unboxes the change flags and forwards them to the composable body.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

public final class PackageSelectionCard implements Function2 {
	public final String $title;
	public final Function1 $callback;
	public final String $subtitle;
	public final Function0 $onSelect;
	/**
	 * State objects are held, not snapshots of their values, so the content receives the live
	 * objects.
	 */
	public final MutableState $selected;
	public final MutableState $expanded;

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// Generic entry point: casts the composer, unboxes the Number into the int change flags,
		// and returns Unit because the body yields nothing.
		invoke((Composer) obj, ((Number) obj2).intValue());
		return Unit.INSTANCE;
	}

	@Composable
	@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
	public final void invoke(Composer composer, int i) {
		// When the low two flag bits equal 2 and the composer reports that it may skip, the
		// previous output is kept and nothing is rebuilt.
		if ((i & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
			return;
		}
		// Trace events are emitted only while a trace is recording, and the start here must be
		// paired with the end at the bottom.
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(-1906037510, i, -1, "com.example.elimika.ui.components.PackageSelectionDialog.<anonymous> (PackageSelectionDialog.kt:57)");
		}
		RoundedCornerShape roundedCornerShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(22));
		CardDefaults cardDefaults = CardDefaults.INSTANCE;
		long color = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getSurface_0d7_KjU();
		int cardStable = CardDefaults.$stable;
		CardColors cardColors = cardDefaults.cardColors_ro_MJ88(color, 0L, 0L, 0L, composer, cardStable << 12, 14);
		CardElevation cardElevation = cardDefaults.cardElevation_aqJV_2Y(Dp.constructor_impl(10), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composer, (cardStable << 18) | 6, 62);
		Modifier modifier = Modifier.Companion;
		float padding = 8;
		// fillMaxWidth comes before padding, so the 8 dp is taken inside the 92% width rather than
		// being added to it.
		Modifier cardModifier = PaddingKt.padding_3ABfNKs(SizeKt.fillMaxWidth(modifier, 0.92f), Dp.constructor_impl(padding));
		Function1 callback = this.$callback;
		Function0 onSelect = this.$onSelect;
		String title = this.$title;
		String subtitle = this.$subtitle;
		MutableState selected = this.$selected;
		MutableState expanded = this.$expanded;
		// The content lambda is remembered under a fixed key, so recomposition reuses the same
		// instance instead of creating a new one each time.
		CardKt.Card(cardModifier, roundedCornerShape, cardColors, cardElevation, null, ComposableLambdaKt.rememberComposableLambda(1863708396, true, new PackageSelectionCardContent(title, callback, subtitle, onSelect, selected, expanded), composer, 54), composer, 196614, 16);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
	}

	public PackageSelectionCard(String title, Function1 callback, String subtitle, Function0 onSelect, MutableState selected, MutableState expanded) {
		this.$title = title;
		this.$callback = callback;
		this.$subtitle = subtitle;
		this.$onSelect = onSelect;
		this.$selected = selected;
		this.$expanded = expanded;
	}
}
