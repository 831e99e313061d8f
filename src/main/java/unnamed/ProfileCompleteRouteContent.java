/*
 * Draws the profile-completion destination of a navigation graph. On each composition it takes a
 * remembered ProfileActionAdapter built from the captured NavHostController and passes it to
 * ProfileCompletionScreen. The typed invoke does the work; the four-argument invoke only casts and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ProfileCompleteRouteContent implements Function4 {

    // Captured; handed to the remembered profile action
    public final NavHostController callbacks;

    public ProfileCompleteRouteContent(NavHostController callbacks) {
        this.callbacks = callbacks;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(final AnimatedContentScope screen, final NavBackStackEntry entry,
            Composer $composer, int $changed) {
        // Tracing starts only when this check returns true, and it ends at the bottom only if
        // tracing is in progress.
        if (ComposerCache.checkParamsAndTrace(screen, "$this$composable", entry, "it")) {
            ComposerKt.traceEventStart(133977629, $changed, -1,
                    "com.example.elimika.ui.ElimikaApp.<anonymous>.<anonymous>.<anonymous>.<anonymous> " +
                    "(ElimikaApp.kt:258)");
        }

        $composer.startReplaceGroup(-831011983);
        Function0 profileAction;

        {
            final NavHostController callbacksCaptured = this.callbacks;
            boolean changedAdapter  = $composer.changedInstance(callbacksCaptured);
            Object rememberedAdapter = $composer.rememberedValue();

            // The adapter is rebuilt when the controller instance changed or nothing is remembered
            // yet, as on first composition. Otherwise the same function object is reused, so the
            // screen gets a stable argument across recompositions.
            if (changedAdapter || rememberedAdapter == Composer.Companion.getEmpty()) {

                rememberedAdapter = new ProfileActionAdapter(callbacksCaptured, 10);
                $composer.updateRememberedValue(rememberedAdapter);
            }
            profileAction = (Function0) rememberedAdapter;
        }

        $composer.endReplaceGroup();
        ProfileCompletionScreenKt.ProfileCompletionScreen(profileAction, $composer, 0);
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        // p3 must be a Number and p0 to p2 of the stated types, or the casts throw
        // ClassCastException.
        invoke((AnimatedContentScope) p0, (NavBackStackEntry) p1, (Composer) p2,
                ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
