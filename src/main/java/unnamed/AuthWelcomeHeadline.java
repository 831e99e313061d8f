/*
 * Renders the headline inside an AnimatedContent transition, picking a translated greeting from
 * whether the user is returning. The singleton is the content lambda. Its generic invoke unboxes
 * the Boolean and the changed int, then calls the typed overload, which draws the text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

/* compiled from: AuthScreen.kt */
public final class AuthWelcomeHeadline implements Function4 {
    public static final AuthWelcomeHeadline INSTANCE = new AuthWelcomeHeadline();

    @Override
    public final Object invoke(Object scope, Object returningUser, Object composer, Object changed) {
        invoke((AnimatedContentScope) scope, ((Boolean) returningUser).booleanValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope animatedContentScope, boolean isReturningUser, Composer composer, int changed) {
        // The AnimatedContent receiver must be non-null, or this throws before anything is drawn.
        Intrinsics.checkNotNullParameter(animatedContentScope, "$this$AnimatedContent");
        // Trace markers are written only while tracing runs, and the start and end checks must
        // pair.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-170167644, changed, -1, "com.example.app.ui.screens.ComposableSingletons$AuthScreenKt.lambda-3.<anonymous> (AuthScreen.kt:91)");
        }
        // The boolean is the animated target state, so changing it swaps between the two message
        // keys.
        String translate = Localizer.translate(isReturningUser ? "auth.welcomeBack" : "auth.welcomeNew");
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int themeStable = MaterialTheme.$stable;
        TextStyle headlineMedium = materialTheme.getTypography(composer, themeStable).getHeadlineMedium();
        FontWeight extraBold = FontWeight.Companion.getExtraBold();
        // The text takes its size from headlineMedium, while the explicit extra-bold weight and
        // primary colour override the style's own values.
        TextKt.Text__4IGK_g(translate, null, materialTheme.getColorScheme(composer, themeStable).getPrimary_0d7_KjU(), 0L, null, extraBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineMedium, composer, 196608, 0, 65498);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
