/*
 * Builds the items of an exposed dropdown menu inside a ColumnScope, one for each ExamSubject in
 * declaration order. Each item gets a remembered label lambda built from its subject, and a click
 * handler built from the subject plus the expanded and selected states. Both are passed to the
 * Material 3 DropdownMenuItem. The Function3 entry unboxes its three arguments into the typed
 * composable invoke and returns Unit.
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

public final class ExposedMenuContent implements Function3 {
    public final MutableState $selected$delegate;
    public final MutableState $expanded$delegate;

    /**
     * The first argument becomes expanded and the second becomes selected, which is the reverse of
     * the order the fields are declared in.
     */
    public ExposedMenuContent(MutableState mutableState, MutableState mutableState2) {
        this.$expanded$delegate = mutableState;
        this.$selected$delegate = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(ColumnScope columnScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(columnScope, "$this$ExposedDropdownMenu");
        // Skips the whole body when the change flags masked with 17 equal 16 and the composer
        // reports that it may skip.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace events are emitted only while a trace is in progress, and the same check at the
        // end pairs the start with its end.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-750588841, i, -1, "com.example.app.ui.screens.AddSubjectDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ExamDialogs.kt:440)");
        }
        ExamSubject[] subjs = ExamSubject.values();
        MutableState expanded = this.$expanded$delegate;
        MutableState selected = this.$selected$delegate;

        for (ExamSubject sub : subjs) {
            ComposableLambda itemText = ComposableLambdaKt.rememberComposableLambda(-826431801, true, new MenuItemLabel(sub), composer, 54);
            // The replace group gives each loop pass its own slot for the remembered click
            // handler.
            composer.startReplaceGroup(-1600115583);
            boolean changedSel = composer.changed(sub);
            Object rememberedItem = composer.rememberedValue();
            // A new MenuItemClick is made and stored when the subject differs from the remembered
            // one or the slot is empty. Otherwise the cached handler is reused across
            // recompositions.
            if (changedSel || rememberedItem == Composer.Companion.getEmpty()) {
                rememberedItem = new MenuItemClick(sub, expanded, selected, 6);
                composer.updateRememberedValue(rememberedItem);
            }
            Function0 onItemClick = (Function0) rememberedItem;
            composer.endReplaceGroup();

            // Only the text and onClick are supplied; the other parameters are passed as null or
            // false.
            AndroidMenu_androidKt.DropdownMenuItem(
                (kotlin.jvm.functions.Function2) itemText,
                onItemClick, null, null, null,
                false, null, null, null,
                composer, 6, 508
            );
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
