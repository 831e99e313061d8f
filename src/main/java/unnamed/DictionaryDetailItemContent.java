/*
 * Composable lazy-list item body that shows one dictionary entry's Swahili definition under a
 * heading. The Function3 entry point unboxes the scope, composer and change flags and calls the
 * typed invoke. That method emits a Column node whose children are a bold, primary-coloured label
 * "Maana (Kiswahili):", a 4 dp spacer, and the definition text in the bodyMedium style. The entry
 * is captured once at construction and read at each composition.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.unit.Dp;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

public final class DictionaryDetailItemContent implements Function3 {
    /**
     * Only getSwahiliDefinition is read from this entry.
     */
    public final DictionaryEntry $entry;

    public DictionaryDetailItemContent(DictionaryEntry dictionaryEntry) {
        this.$entry = dictionaryEntry;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // The third argument arrives boxed as a Number and is unwrapped to the int flags the typed
        // overload expects; the return value is always Unit.
        invoke((LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skips the whole body only when bit 4 of the flags is set, bit 0 is clear and the
        // composer reports that it may skip; otherwise the content is recomposed.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace start and end are both guarded by the same check, so their events stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1645347103, i, -1, "com.dortevio.elimika.ui.screens.DictionaryDetailDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DictionaryScreen.kt:577)");
        }
        Modifier.Companion companion = Modifier.Companion;
        Arrangement arrangement = Arrangement.INSTANCE;
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), Alignment.Companion.getStart(), composer, 0);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, companion);
        ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
        Function0 constructor = companion2.getConstructor();
        // Calls invalidApplier when the composer has no applier, before any node is started.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition a new UI node is created; on recomposition the existing node at
        // this position is reused instead.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer composer_impl = Updater.constructor_impl(composer);
        Updater.set_impl(composer_impl, measurePolicy, (Function2) companion2.getSetMeasurePolicy()); Updater.set_impl(composer_impl, currentCompositionLocalMap, (Function2) companion2.getSetResolvedCompositionLocals()); Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
        // The composite key hash is pushed to the node only when inserting or when it differs from
        // the remembered value, so unchanged recompositions skip that update.
        if (composer_impl.getInserting() || !Intrinsics.areEqual(composer_impl.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            composer_impl.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash)); composer_impl.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
        }
        Updater.set_impl(composer_impl, materializeModifier, (Function2) companion2.getSetModifier());
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int stable = MaterialTheme.$stable;
        TextStyle labelLarge = materialTheme.getTypography(composer, stable).getLabelLarge();
        FontWeight.Companion companion3 = FontWeight.Companion;
        // Everything emitted between startReusableNode and endNode becomes a child of this Column,
        // laid out top to bottom from the start edge by the measure policy built above.
        TextKt.Text__4IGK_g("Maana (Kiswahili):", null, materialTheme.getColorScheme(composer, stable).getPrimary_0d7_KjU(), 0L, null, companion3.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, labelLarge, composer, 196614, 0, 65498);
        // The 4 dp gap separates the heading from the definition.
        SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, Dp.constructor_impl(4)), composer, 6);
        String swahiliDefinition = this.$entry.getSwahiliDefinition();
        TextStyle bodyMedium = materialTheme.getTypography(composer, stable).getBodyMedium();
        TextKt.Text__4IGK_g(swahiliDefinition, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, composer, 0, 0, 65534);
        // Closes the node opened by startReusableNode; it must come after all children so they
        // attach to this Column.
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
