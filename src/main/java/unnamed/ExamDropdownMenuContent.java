/*
 * Fills an exposed dropdown menu with one item for each ExamType, in the order values() returns
 * them. Each item gets a remembered label lambda built from the type. It also gets a click handler
 * that captures the type with the expanded and selected states. The handler is rebuilt only when
 * the type at that position changes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ExamDropdownMenuContent implements Function3 {
    public final MutableState expandedState;
    public final MutableState selectedState;

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        invoke((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(ColumnScope $this$ExposedDropdownMenu, Composer composer, int i) {
        // The column scope receiver must be non-null, otherwise this call throws before any
        // composing.
        Intrinsics.checkNotNullParameter($this$ExposedDropdownMenu, "$this$ExposedDropdownMenu");
        // Recomposes unless the flags show nothing changed and the composer may skip. In that case
        // the previous menu items stay as they were.
        if ((i & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1087981279, i, -1, "com.dortevio.elimika.ui.screens.AddExamDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ExamDialogs.kt:128)");
            }
            // values() returns a fresh array on each call, so the loop covers every constant in
            // declaration order.
            for (ExamType examType : ExamType.values()) {
                // Wraps ExamTypeLabel for this type in a remembered composable lambda, which
                // becomes the item's text.
                ComposableLambda rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(2026608852, true, new ExamTypeLabel(examType), composer, 54);
                composer.startReplaceGroup(1214398479);
                boolean changed = composer.changed(examType);
                Object rememberedValue = composer.rememberedValue();
                // Keying on examType means that if the constant at this loop position differs from
                // the last composition, a new MenuItemClick replaces the stale one. Otherwise the
                // stored handler is reused.
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new MenuItemClick(examType, expandedState, selectedState, 5);
                    composer.updateRememberedValue(rememberedValue);
                }
                composer.endReplaceGroup();
                // Only the label and click handler are supplied, and the remaining item parameters
                // take their defaults.
                AndroidMenu_androidKt.DropdownMenuItem((kotlin.jvm.functions.Function2) rememberComposableLambda, (Function0) rememberedValue, null, null, null, false, null, null, null, composer, 6, 508);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Keeps the previously composed items when this group is skipped.
        composer.skipToGroupEnd();
    }

    public ExamDropdownMenuContent(MutableState expandedState, MutableState selectedState) {
        this.expandedState = expandedState;
        this.selectedState = selectedState;
    }
}
