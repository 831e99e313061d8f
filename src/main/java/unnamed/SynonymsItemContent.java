/*
 * Lazy-list item content that shows a dictionary entry's synonyms. It is a start-aligned column
 * with a bold heading in the primary colour, a 4 dp spacer and the entry's synonyms in body style.
 * The column's layout node is emitted inline, so the calls from startReusableNode to endNode must
 * stay in this order and stay balanced.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.unit.Dp;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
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

public final class SynonymsItemContent implements Function3 {
    /**
     * Entry whose synonyms are shown. It is read on each composition of this item, so a changed
     * synonyms value appears only when the item recomposes.
     */
    public final DictionaryEntry item;

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        invoke((LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(LazyItemScope $this$item, Composer composer, int i) {
        // The receiver scope must be non-null, or Intrinsics throws.
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // The item is skipped when the mask reports nothing to redo and the composer allows it;
        // the previous output stays in place.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1513573233, i, -1, "com.example.elimika.ui.screens.DictionaryDetailDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DictionaryScreen.kt:632)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // Top arrangement with start alignment. The plain Modifier.Companion is used, so no
        // padding or size is added to the column.
        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        // Read before the node opens, so they can be pushed onto it below.
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, companion);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 constructor = nodeCompanion.getConstructor();
        // A node can be emitted only with an applier; invalidApplier throws otherwise.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        // Opens the node that endNode closes. The heading, the spacer and the synonyms text
        // emitted in between become its children.
        composer.startReusableNode();
        // A new node is created when inserting; otherwise the node from the previous composition
        // is reused.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = Updater.constructor_impl(composer);
        // set_impl pushes a value only when the node is new or the value differs from the
        // remembered one.
        Updater.set_impl(updater, policy, (Function2) nodeCompanion.getSetMeasurePolicy()); Updater.set_impl(updater, currentCompositionLocalMap, (Function2) nodeCompanion.getSetResolvedCompositionLocals()); Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The key hash follows the same rule, checked directly against the remembered value.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
            updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash)); updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
        }
        Updater.set_impl(updater, materializeModifier, (Function2) nodeCompanion.getSetModifier());
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        MaterialTheme theme = MaterialTheme.INSTANCE;
        int themeStable = MaterialTheme.$stable;
        // The heading uses the labelLarge style, with bold weight passed separately so that it
        // overrides the style's weight.
        TextStyle labelLarge = theme.getTypography(composer, themeStable).getLabelLarge();
        FontWeight bold = FontWeight.Companion.getBold();
        // The heading is a fixed bilingual label in the primary colour, not a resource.
        TextKt.Text__4IGK_g("Visawe / Synonyms:", null, theme.getColorScheme(composer, themeStable).getPrimary_0d7_KjU(), 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelLarge, composer, 196614, 0, 65498);
        // 4 dp gap between the heading and the synonyms.
        SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, Dp.constructor_impl(4)), composer, 6);
        // The synonyms string goes to Text as it is, with no formatting or check.
        String synonyms = this.item.getSynonyms();
        TextStyle bodyMedium = theme.getTypography(composer, themeStable).getBodyMedium();
        TextKt.Text__4IGK_g(synonyms, null, theme.getColorScheme(composer, themeStable).getOnSurfaceVariant_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, composer, 0, 0, 65530);
        // Closes the column node opened by startReusableNode.
        composer.endNode();
        // Paired with the gated traceEventStart above.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public SynonymsItemContent(DictionaryEntry dictionaryEntry) {
        this.item = dictionaryEntry;
    }
}
