/*
 * Composable lambda given to the offline-sync dialog as its content. It stores three callbacks
 * and, when composed, hands them to the OfflineSyncDialogContent composable. The generic invoke
 * unboxes the change flags and forwards them to the typed one.
 */
package unnamed;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Content of the offline-sync Dialog: the OfflineSyncDialogContent card with "download now"
 * (then dismiss) and "later" (then dismiss).
 */
public final class OfflineSyncDialogContent implements Function2 {
    /**
     * The three callbacks are kept unchanged and forwarded in constructor order: download now,
     * dismiss, download later.
     */
    public final Function0 onDownloadNow;
    public final Function0 onDismiss;
    public final Function0 onDownloadLater;

    public OfflineSyncDialogContent(Function0 onDownloadNow, Function0 onDismiss, Function0 onDownloadLater) {
        this.onDownloadNow = onDownloadNow;
        this.onDismiss = onDismiss;
        this.onDownloadLater = onDownloadLater;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Nothing here changes between calls, so a skipping composer skips the body.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1798997863, changed, -1, "com.example.elimika.ui.components.OfflineContentSyncDialog.<anonymous> (OfflineContentSyncDialog.kt:33)");
        }
        // This lambda calls none of the callbacks itself; it only passes them on, with no change
        // flags set.
        OfflineSyncDialogContentKt.OfflineSyncDialogContent(this.onDownloadNow, this.onDismiss, this.onDownloadLater, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
