/*
 * Content of a Compose button row. While isLoading holds true it shows a 24 dp circular progress
 * indicator in the theme's onPrimary colour; otherwise it shows a bold label translated from a key
 * chosen by isLoginMode. The generic Function3 entry unpacks its arguments and calls the typed
 * invoke. Both states are read during composition, so a change to either one makes this content
 * recompose.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;

public final class AuthButtonContent implements Function3 {
    /**
     * Boolean state; true shows the progress indicator instead of the label.
     */
    public final MutableState isLoading;
    /**
     * Boolean state selecting the login or the register label key.
     */
    public final MutableState isLoginMode;

    public AuthButtonContent(MutableState mutableState, MutableState mutableState2) {
        this.isLoading = mutableState;
        this.isLoginMode = mutableState2;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // arg3 carries the changed bitmask as a Number.
        invoke((RowScope) arg1, (Composer) arg2, ((Number) arg3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RowScope rowScope, Composer composer, int i) {

        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");

        // Skips only when bit 0 is clear and bit 4 is set, and the composer allows skipping. For
        // example, i = 16 gives 16 & 17 = 16 and may skip; with bit 0 set, as in 17, the body
        // always runs.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(427111953, i, -1, "com.dortevio.elimika.ui.screens.AuthScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AuthScreen.kt:189)");
        }

        if (((Boolean) this.isLoading.getValue()).booleanValue()) {
            // Each branch has its own replace-group key, so switching between spinner and label
            // replaces the group's content instead of reusing the other branch's slots.
            composer.startReplaceGroup(48314939);

            ProgressIndicatorKt.CircularProgressIndicator_LxG7B9w(SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(24)), MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnPrimary_0d7_KjU(), 0.0F, 0L, 0, composer, 6, 28);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(48478650);

            // The key flips between "auth.loginBtn" and "auth.registerBtn", and
            // Localizer.translate turns it into the displayed text.
            TextKt.Text__4IGK_g(Localizer.translate(((Boolean) this.isLoginMode.getValue()).booleanValue() ? "auth.loginBtn" : "auth.registerBtn"), null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
            composer.endReplaceGroup();
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
