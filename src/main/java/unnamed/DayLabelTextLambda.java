/*
 * Text button content that shows the display name of the weekday captured at construction. The
 * Object overload unboxes the change flags and delegates to the typed invoke, which runs inside
 * the button's RowScope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class DayLabelTextLambda implements Function3 {
    /**
     * Fixed for the life of the lambda, so showing a different day needs a new instance.
     */
    public final WeekDay $day;

    public DayLabelTextLambda(WeekDay weekDay) {
        this.$day = weekDay;
    }

    @Override
    public final Object invoke(Object rowScope, Object composer, Object num) {
        invoke((RowScope) rowScope, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RowScope TextButton, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Only the flag bits under mask 17 are tested: i = 16 may skip when the composer allows
        // it, while i = 17 or i = 0 always draws the text.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Tracing is opened only while a trace is running, and each start is matched by the end
        // call after the text.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(399748407, i, -1, "com.dortevio.elimika.ui.screens.AddTimetableEntryDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TimetableDialogs.kt:399)");
        }
        // The name is read from $day on every run that is not skipped.
        TextKt.Text__4IGK_g(this.$day.getDisplayName(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
