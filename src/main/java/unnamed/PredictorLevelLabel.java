/*
 * Composable content for a Button row that shows a school icon, a gap and a localized label for
 * the education level held in level. The translation key comes from the state's current string,
 * and any unrecognized value falls back to predictor.levelOther. The three-argument invoke unboxes
 * the change flags and forwards them to the typed invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SchoolKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

public final class PredictorLevelLabel implements Function3 {

    /**
     * Must hold a String; the cast fails for any other type, and a null value makes the switch
     * throw NullPointerException.
     */
    public final MutableState level;

    public PredictorLevelLabel(MutableState level) {
        this.level = level;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        this.invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RowScope rowScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // Skipped only when the masked flag bits equal 16 and the composer allows skipping;
        // otherwise the icon and text are emitted again.
        if ((i & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-963463529, i, -1, "com.dortevio.elimika.ui.screens.PerformancePredictorScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PerformancePredictorScreen.kt:107)");
            }
            // A null content description is passed, so the icon is not described on its own for
            // accessibility.
            IconKt.Icon_ww6aTOc(SchoolKt.getSchool(Icons.INSTANCE.getDefault()), (String) null, (Modifier) null, 0L, composer, 48, 12);
            CancellerFactory.spacer(8, Modifier.Companion, composer, 6);
            // Reading the state during composition means a new level value recomposes this
            // content.
            String str = (String) this.level.getValue();
            String label;
            // Example: "college" maps to predictor.levelCollege, while "College" hits the default
            // and gives predictor.levelOther, since matching is case-sensitive.
            switch (str) {
                case "secondary":
                    label = Localizer.translate("predictor.levelSecondary");
                    break;
                case "primary":
                    label = Localizer.translate("predictor.levelPrimary");
                    break;
                case "university":
                    label = Localizer.translate("predictor.levelUniversity");
                    break;
                case "college":
                    label = Localizer.translate("predictor.levelCollege");
                    break;
                default:
                    label = Localizer.translate("predictor.levelOther");
                    break;
            }
            TextKt.Text__4IGK_g(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
