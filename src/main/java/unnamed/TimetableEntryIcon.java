/*
 * Composable lambda body that draws one 18 dp icon chosen by the stored TimetableType. The generic
 * invoke unboxes the Composer and change flags and delegates to the typed invoke. The typed invoke
 * skips when its inputs are unchanged and otherwise emits the icon between optional trace markers.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.HomeKt;
import androidx.compose.material.icons.filled.SchoolKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

// Icon in AddTimetableEntryDialog: a school icon for school entries, a home icon otherwise.
public final class TimetableEntryIcon implements Function2 {

    public final TimetableType kind;

    public TimetableEntryIcon(TimetableType kind) {
        this.kind = kind;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Low two bits equal to 2 mean nothing changed, so the previous output is kept when
        // skipping is allowed.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1984334049, changed, -1, "com.dortevio.elimika.ui.screens.AddTimetableEntryDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TimetableDialogs.kt:107)");
        }
        // Only TimetableType.SCHOOL gets the school icon; every other value, including null, falls
        // to the home icon. The null content description leaves the icon without accessibility
        // text.
        IconKt.Icon_ww6aTOc((kind == TimetableType.SCHOOL ? SchoolKt.getSchool(Icons.INSTANCE.getDefault()) : HomeKt.getHome(Icons.INSTANCE.getDefault())), null, SizeKt.size_3ABfNKs(Modifier.Companion, androidx.compose.ui.unit.Dp.constructor_impl(18)), 0L, composer, 432, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Returns Unit because Function2 must yield an object.
        this.invoke((Composer)composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }
}
