/*
 * Skip label for a text button on the onboarding screen, shared as INSTANCE. The Object overload
 * unboxes the change flags and delegates to the typed invoke, which runs inside the button's
 * RowScope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class OnboardingSkipTextLambda implements Function3 {
    public static final OnboardingSkipTextLambda INSTANCE = new OnboardingSkipTextLambda();

    @Override
    public final Object invoke(Object rowScope, Object composer, Object num) {
        invoke((RowScope) rowScope, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RowScope TextButton, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Only the flag bits under mask 17 are tested: i = 16 may skip when the composer allows
        // it, while i = 17 always redraws.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Tracing is opened only while a trace is running, and each start is matched by the
        // traceEventEnd call below.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1028708144, i, -1, "com.dortevio.elimika.ui.screens.ComposableSingletons$OnboardingScreenKt.lambda-1.<anonymous> (OnboardingScreen.kt:67)");
        }
        // The label is looked up by Localizer under the key onboarding.skip and tinted with the
        // current theme's onSurfaceVariant color, which is read through the composer so that a
        // theme change recomposes it.
        TextKt.Text__4IGK_g(Localizer.translate("onboarding.skip"), null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurfaceVariant_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
