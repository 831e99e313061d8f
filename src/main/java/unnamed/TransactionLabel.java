/*
 * Shows a short text label in bold small-label style with a color supplied by the caller, padded 6
 * dp horizontally and 2 dp vertically. The text and color are fixed at construction. Compose calls
 * the two-argument invoke, which unboxes the change flags, and the body is skipped when the low
 * two flag bits equal 2 and the composer can skip.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;

public final class TransactionLabel implements Function2 {
	public final String $text;
	/**
	 * Color in the packed long form that Compose uses, passed straight to Text.
	 */
	public final long $color;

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
			ComposerKt.traceEventStart(559313099, i, -1, "com.example.elimika.ui.screens.TransactionCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PaymentHistoryScreen.kt:308)");
		}
		TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelSmall();
		FontWeight bold = FontWeight.Companion.getBold();
		Modifier modifier = PaddingKt.padding_VpY3zN4(Modifier.Companion, Dp.constructor_impl(6), Dp.constructor_impl(2));
		// The explicit color and bold weight take effect over the labelSmall style's own color and
		// weight; the style supplies the rest.
		TextKt.Text__4IGK_g(this.$text, modifier, this.$color, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196656, 0, 65496);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
	}

	public TransactionLabel(String text, long color) {
		this.$text = text;
		this.$color = color;
	}
}
