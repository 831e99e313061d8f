/*
 * Draws the label of a button in a group creation dialog. The label is in Swahili or English, and
 * a small spinner is shown in front of it while the shared loading state reports loading. The
 * loading state is read on each composition, so a change to it redraws the content.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

public final class CreateButtonContent implements Function3 {
    /**
     * When true, the label reads "Unda"; otherwise it reads "Create".
     */
    public final boolean useSwahili;
    /**
     * Read through CreateGroupDialogKt.isLoading on every composition, so the spinner follows this
     * state.
     */
    public final MutableState loadingState;

    public CreateButtonContent(MutableState mutableState, boolean z) {
        this.useSwahili = z;
        this.loadingState = mutableState;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(RowScope RowScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(RowScope, "$this$Button");
        // Compose change flags: when bit 1 is clear and bit 16 is set, and the composer allows
        // skipping, the previous output is reused and nothing is drawn again.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-671712511, i, -1, "com.example.elimika.ui.screens.CreateGroupDialog.<anonymous>.<anonymous> (CreateGroupDialog.kt:264)");
        }
        // The spinner and spacer sit in a replaceable group, so the composer can tell when they
        // appear or vanish between compositions.
        composer.startReplaceGroup(-621878536);
        if (CreateGroupDialogKt.isLoading(this.loadingState)) {
            Modifier.Companion companion = Modifier.Companion;
            // Draws an 18 dp spinner with a 2 dp stroke, followed by an 8 dp gap before the label.
            ProgressIndicatorKt.CircularProgressIndicator_LxG7B9w(SizeKt.size_3ABfNKs(companion, androidx.compose.ui.unit.Dp.constructor_impl(18)), 0L, androidx.compose.ui.unit.Dp.constructor_impl(2), 0L, 0, composer, 390, 26);
            SpacerKt.Spacer(SizeKt.width_3ABfNKs(companion, androidx.compose.ui.unit.Dp.constructor_impl(8)), composer, 6);
        }
        composer.endReplaceGroup();
        TextKt.Text__4IGK_g(this.useSwahili ? "Unda" : "Create", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
