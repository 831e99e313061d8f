/*
 * Draws the content of an outlined test-alarm button on the reading reminder screen: a
 * notifications icon, a gap, then a fixed bilingual label. The lambda keeps no state, so a single
 * shared instance serves every use. The typed invoke does the drawing, and the untyped overload
 * casts its arguments and forwards to it.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.NotificationsKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

public final class TestAlarmButtonContent implements Function3 {
    /**
     * One instance is enough because invoke reads nothing from fields.
     */
    public static final TestAlarmButtonContent INSTANCE = new TestAlarmButtonContent();

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(RowScope RowScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(RowScope, "$this$OutlinedButton");
        // When the change flags show nothing new (bit 1 clear, bit 16 set) and the composer allows
        // skipping, the previous output is kept.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Tracing runs only while a trace is in progress, and the traceEventEnd below closes
            // the same event.
            ComposerKt.traceEventStart(-1360027864, i, -1, "com.example.elimika.ui.screens.ComposableSingletons$ReadingReminderScreenKt.lambda-4.<anonymous> (ReadingReminderScreen.kt:176)");
        }
        // The icon is 18 dp and has a null content description, so it carries no accessibility
        // label of its own; the text next to it names the action.
        IconKt.Icon_ww6aTOc(NotificationsKt.getNotifications(Icons.INSTANCE.getDefault()), (String) null, SizeKt.size_3ABfNKs(Modifier.Companion, androidx.compose.ui.unit.Dp.constructor_impl(18)), 0L, composer, 432, 8);
        // An 8 dp gap separates the icon from the label.
        SpacerKt.Spacer(SizeKt.width_3ABfNKs(Modifier.Companion, androidx.compose.ui.unit.Dp.constructor_impl(8)), composer, 6);
        // The label is a fixed string holding both languages, unlike CreateButtonContent, which
        // picks one.
        TextKt.Text__4IGK_g("Jaribu Kikumbusho Sasa (Test Alarm)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Untyped bridge for Function3; it casts the three arguments and always returns Unit.
     */
    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
