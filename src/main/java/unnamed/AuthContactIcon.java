/*
 * Chooses the leading icon for a contact input. On each composition it reads the current text from
 * the shared mutable state and shows a phone icon or an email icon. Because the state's value is
 * read here, a change to the text makes Compose run this again, so the icon follows the input.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EmailKt;
import androidx.compose.material.icons.filled.PhoneKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import java.util.NoSuchElementException;

public final class AuthContactIcon implements Function2 {
	public final MutableState $contact;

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
			ComposerKt.traceEventStart(-1651774855, i, -1, "com.example.elimika.ui.screens.AuthScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AuthScreen.kt:107)");
		}
		MutableState mutableState = this.$contact;
		// Phone icon for input starting with a digit or '+', email icon otherwise
		showIcon:
		{
			// The length test guards the charAt(0) below; an empty string goes on to the '+'
			// check, fails it and gets the email icon.
			if (((String) mutableState.getValue()).length() > 0) {
				String str = (String) mutableState.getValue();
				Intrinsics.checkNotNullParameter(str, "<this>");
				if (!(str.length() != 0)) {
					throw new NoSuchElementException("Char sequence is empty.");
				}
				if (Character.isDigit(str.charAt(0))) {
					// Both phone branches use the same group key, so moving between a digit start
					// and a '+' start keeps one group, while the email branch's different key
					// replaces it.
					composer.startReplaceGroup(43745787);
					IconKt.Icon_ww6aTOc(PhoneKt.getPhone(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
					composer.endReplaceGroup();
					// Leaving the labeled block skips the '+'/email test below; without the break,
					// "5" would fail the '+' check and also draw an email icon.
					break showIcon;
				}
			}
			if (StringsKt.startsWith((String) mutableState.getValue(), "+", false)) {
				composer.startReplaceGroup(43745787);
				IconKt.Icon_ww6aTOc(PhoneKt.getPhone(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(43845979);
				IconKt.Icon_ww6aTOc(EmailKt.getEmail(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
				composer.endReplaceGroup();
			}
		}
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
	}

	public AuthContactIcon(MutableState mutableState) {
		this.$contact = mutableState;
	}
}
