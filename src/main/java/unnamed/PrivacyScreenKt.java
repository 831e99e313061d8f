/*
 * Renders the privacy screen as a Compose scaffold whose top bar is built from the onBack callback
 * and whose body is a shared static lambda. The function follows the Compose restart-group
 * protocol. It records in the change bits whether onBack changed and skips its body when nothing
 * changed and the composer allows skipping. It registers an updater so the runtime can call it
 * again with the same arguments on recomposition.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PrivacyScreenKt {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void PrivacyScreen(Function0 onBack, Composer composer, int i) {
        int i2;
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Composer startRestartGroup = composer.startRestartGroup(1830862497);
        // If the caller left the onBack bits (mask 6) unset, they are computed here: 4 if the
        // instance changed, 2 if it did not.
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changedInstance(onBack) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // (i2 & 3) == 2 means no parameter changed, and only then, with the composer skipping, is
        // the body skipped.
        if ((i2 & 3) != 2 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1830862497, i2, -1, "com.dortevio.elimika.ui.screens.PrivacyScreen (PrivacyScreen.kt:27)");
            }
            // Remembered under a fixed key, so the top bar lambda is kept across recompositions
            // rather than rebuilt each time.
            ComposableLambda rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(121400925, true, new PrivacyScreenTopBar(onBack), startRestartGroup, 54);
            ScaffoldKt.Scaffold_TvnljyQ(null, (Function2) rememberComposableLambda, null, null, null, 0, 0L, 0L, null, PrivacyScreenSingletons.lambda, startRestartGroup, 805306416, 509);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Registered even on the skip path, so the runtime can always recompose this scope
            // with the same onBack and change bits.
            endRestartGroup.updateScope(new ProfileScreenUpdater(i, 9, onBack));
        }
    }
}
