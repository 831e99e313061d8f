/*
 * Composable lambda that shows one of three status indicators, chosen from two boolean state
 * holders read during composition. Loading wins over downloading. While loading it shows a 20 dp
 * circular progress indicator with a 2 dp stroke. Otherwise it shows a primary-tinted download
 * icon while downloading, and otherwise a secondary-tinted check circle. Reading the states here
 * subscribes this lambda, so a change to either value recomposes it.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.material.icons.filled.DownloadKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DownloadStatusIcon2 implements Function2<Composer, Integer, Unit> {
    /**
     * Loading flag; when true it overrides the downloading flag.
     */
    public final MutableState<Boolean> $isLoading$delegate;
    public final MutableState<Boolean> $isDownloading$delegate;

    public DownloadStatusIcon2(MutableState<Boolean> mutableState, MutableState<Boolean> mutableState2) {
        this.$isLoading$delegate = mutableState;
        this.$isDownloading$delegate = mutableState2;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-159194656, i, -1, "com.dortevio.elimika.ui.screens.SettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:559)");
        }
        // Each branch sits in its own replace group with a distinct key, so switching states swaps
        // the emitted content instead of reusing the other branch's slots. For example, isLoading
        // false and isDownloading true draws the download icon, while isLoading true draws the
        // progress indicator whatever isDownloading holds.
        if (this.$isLoading$delegate.getValue()) {
            composer.startReplaceGroup(-109496134);
            ProgressIndicatorKt.CircularProgressIndicator_LxG7B9w(SizeKt.size_3ABfNKs(Modifier.Companion, androidx.compose.ui.unit.Dp.constructor_impl(20)), 0L, androidx.compose.ui.unit.Dp.constructor_impl(2), 0L, 0, composer, 390, 26);
            composer.endReplaceGroup();
        } else if (this.$isDownloading$delegate.getValue()) {
            composer.startReplaceGroup(-109241593);
            IconKt.Icon_ww6aTOc(DownloadKt.getDownload(Icons.INSTANCE.getDefault()), null, null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getPrimary_0d7_KjU(), composer, 48, 4);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-108958718);
            IconKt.Icon_ww6aTOc(CheckCircleKt.getCheckCircle(Icons.INSTANCE.getDefault()), null, null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getSecondary_0d7_KjU(), composer, 48, 4);
            composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }
}
