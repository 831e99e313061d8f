/*
 * Composable lambda that renders the dismiss action of the app update dialog. It reads the current
 * update info and, only when the update is not forced, shows a text button whose click runs a
 * ResetStateAction built over dismissState. The untyped invoke adapts the Function2 call to the
 * typed composable body.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import com.dortevio.elimika.ui.AppUpdateInfo;

public final class AppUpdateDialogContent implements Function2 {
    public final MutableState updateInfo;
    public final MutableState dismissState;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer composer, int changed) {
        // When the low two bits of changed equal 2 and the composer allows skipping, the whole
        // group is skipped and nothing is emitted anew.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2120213287, changed, -1, "com.dortevio.elimika.ui.AppUpdateDialog.<anonymous> (ElimikaApp.kt:502)");
        }
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) this.updateInfo.getValue();
        // updateInfo must hold a value here; a null value throws instead of rendering.
        Intrinsics.checkNotNull(appUpdateInfo);
        // Forced updates offer no way to dismiss the dialog
        if (!appUpdateInfo.getForceUpdate()) {
            composer.startReplaceGroup(869765979);
            // The click action is created once and stored in the composition, so recompositions
            // reuse the same instance instead of allocating a new one.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ResetStateAction(26, this.dismissState);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composer.endReplaceGroup();
            ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, ElimikaAppSingletons.textButtonContent, composer, 805306374, 510);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public AppUpdateDialogContent(MutableState updateInfo, MutableState dismissState) {
        this.updateInfo = updateInfo;
        this.dismissState = dismissState;
    }
}
