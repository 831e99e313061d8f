/*
 * Singleton Compose content for a button row that draws one bold Text styled with the theme's
 * titleSmall typography.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;

public final class ButtonTitleSmallLambda implements Function3 {
    public static final ButtonTitleSmallLambda instance = new ButtonTitleSmallLambda();

    /**
     * The generic Function3 entry point unboxes the Composer and change flags, calls the typed
     * overload, and returns Unit.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(
            applier = "androidx.compose.ui.UiComposable"
    )
    @Composable
    public final void invoke(RowScope $this$Button, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // The body is skipped only when the masked flags equal 16 and the composer is skipping.
        // For $changed 16, 16 & 17 is 16, so it skips; for 0 the result is 0 and the text is
        // drawn.
        if (($changed & 17) != 16 || !$composer.getSkipping()) {
            // Trace events are emitted only while a trace is running, and each start is paired
            // with the end call below.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(988435024, $changed, -1, "com.dortevio.elimika.ui.screens.ComposableSingletons$ProfileScreenKt.lambda-10.<anonymous> (ProfileScreen.kt:550)");
            }

            TextKt.Text__4IGK_g("", null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getTitleSmall(), $composer, 196614, 0, 65502);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }

    }

}
