/*
 * Draws the profile screen title as bold white text, in Swahili or English depending on the
 * current Localizer language. The singleton is a content lambda; its generic invoke unboxes the
 * changed int and delegates to the typed Compose overload.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.font.FontWeight;

/* compiled from: ProfileScreen.kt */
public final class ProfileTitleContent implements Function2 {
    public static final ProfileTitleContent INSTANCE = new ProfileTitleContent();

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // The text is drawn unless the changed bits masked with 3 equal 2 and the composer allows
        // skipping, in which case the previous output stays.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1597665071, changed, -1, "com.example.app.ui.screens.ComposableSingletons$ProfileScreenKt.lambda-1.<anonymous> (ProfileScreen.kt:126)");
            }
            // Only the code sw picks the Swahili title; any other language, including null, gets
            // the English one, because areEqual compares without throwing.
            TextKt.Text__4IGK_g(Intrinsics.areEqual(Localizer.getLanguage(), "sw") ? "Wasifu Wangu" : "My Profile", null, Color.Companion.getWhite_0d7_KjU(), 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
