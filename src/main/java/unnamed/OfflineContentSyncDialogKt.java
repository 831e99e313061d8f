/*
 * Shows a dialog whose content comes from OfflineSyncDialogContent, which holds the download-now,
 * dismiss and download-later callbacks. It follows Compose's restartable-group pattern. Change
 * bits for the three callbacks are gathered in $dirty, and the body is skipped when all three are
 * unchanged and the composer allows skipping. A restart scope registered at the end recomposes
 * with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;

public abstract class OfflineContentSyncDialogKt {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void OfflineContentSyncDialog(final Function0 onDismiss, final Function0 onDownloadNow, final Function0 onDownloadLater, Composer $composer, final int $changed) {
        int $dirty;
        Composer $composer2;
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onDownloadNow, "onDownloadNow");
        Intrinsics.checkNotNullParameter(onDownloadLater, "onDownloadLater");
        Composer $composer3 = $composer.startRestartGroup(-1552944446);
        // Each callback has two bits: onDismiss uses 2 and 4 (mask 6), onDownloadNow 16 and 32
        // (mask 48), onDownloadLater 128 and 256 (mask 384). When the caller left a pair clear,
        // changedInstance picks the higher bit for changed and the lower for unchanged.
        if ((6 & $changed) == 0) {
            $dirty = $changed | ($composer3.changedInstance(onDismiss) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if ((48 & $changed) == 0) {
            $dirty |= $composer3.changedInstance(onDownloadNow) ? 32 : 16;
        }
        if ((384 & $changed) == 0) {
            $dirty |= $composer3.changedInstance(onDownloadLater) ? 256 : 128;
        }
        // 147 masks bit 0 plus the three unchanged bits, 2 + 16 + 128 = 146. The body is skipped
        // only when all three callbacks are unchanged, bit 0 is clear and the composer is
        // skipping.
        if (($dirty & 147) != 146 || !$composer3.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1552944446, $dirty, -1, "com.example.elimika.ui.components.OfflineContentSyncDialog (OfflineContentSyncDialog.kt:25)");
            }
            // Back press dismisses and outside taps do not. The third flag keeps its default,
            // true.
            DialogProperties properties = new DialogProperties(true, false, true);
            // Keeps onDismiss's bits (mask 14) for Dialog's first argument and adds the constant
            // 432 for the properties and content arguments.
            int i = ($dirty & 14) | 432;
            $composer2 = $composer3;
            // rememberComposableLambda keeps the content lambda across recompositions under key
            // -1798997863.
            AndroidDialog_androidKt.Dialog(onDismiss, properties, (Function2) ComposableLambdaKt.rememberComposableLambda(-1798997863, true, new OfflineSyncDialogContent(onDownloadNow, onDismiss, onDownloadLater), $composer3, 54), $composer2, i, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2 = $composer3;
            $composer2.skipToGroupEnd();
        }
        // endRestartGroup may return null, and then no restart scope is registered; otherwise
        // AuthScreenUpdater recomposes with the same callbacks and $changed.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new AuthScreenUpdater(onDismiss, onDownloadNow, onDownloadLater, $changed, 1));
        }
    }
}
