/*
 * Button row content made of a refresh icon, an 8dp spacer and the localized "predictor.refresh"
 * text. These are placed in order inside the RowScope the Button supplies. One shared INSTANCE is
 * used, and the generic invoke unboxes the flags and forwards them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

public final class RefreshButtonContent implements Function3 {
    public static final RefreshButtonContent INSTANCE = new RefreshButtonContent();

    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        invoke((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(RowScope $this$Button, Composer prevChange, int changed) {
        // A null RowScope throws here before anything is composed.
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // When the flags masked with 17 equal 16 and the composer is skipping, the earlier content
        // is kept and none of the three children are emitted.
        if ((changed & 17) == 16 && prevChange.getSkipping()) {
            prevChange.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1015112549, changed, -1, "com.dortevio.elimika.ui.screens.ComposableSingletons$PerformancePredictorScreenKt.lambda-5.<anonymous> (PerformancePredictorScreen.kt:265)");
        }
        // No content description is given to the icon, so the text beside it is what describes the
        // button.
        IconKt.Icon_ww6aTOc(RefreshKt.getRefresh(Icons.INSTANCE.getDefault()), null, null, 0L, prevChange, 48, 12);
        // The spacer sets only the gap between icon and text; changing its width shifts the label
        // without touching the icon.
        SpacerKt.Spacer(SizeKt.width_3ABfNKs(Modifier.Companion, androidx.compose.ui.unit.Dp.constructor_impl(8)), prevChange, 6);
        // The label is looked up through Localizer on every composition that runs this body, so it
        // reflects the language Localizer reports at that time.
        TextKt.Text__4IGK_g(Localizer.translate("predictor.refresh"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, prevChange, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
