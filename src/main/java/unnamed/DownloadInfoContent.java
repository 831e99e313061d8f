/*
 * Draws a fixed information block about a full offline download, shared through INSTANCE. It shows
 * a bold heading, four bullet lines, a row that pairs a warning icon with the size estimate in the
 * theme's error color, a data-usage warning in the secondary color, and a note about running in
 * the background. Layout nodes are emitted by hand: a column node opens, a row node opens inside
 * it and closes after the size text, and the column closes last, so each start has a matching
 * endNode in that order. Nothing depends on parameters, so the output varies only with the theme.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.WarningKt;
import androidx.compose.material3.IconKt;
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
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadInfoContent implements Function2<Composer, Integer, Unit> {
    public static final DownloadInfoContent INSTANCE = new DownloadInfoContent();

    public DownloadInfoContent() {
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips the whole block when no inputs changed and the composer allows skipping.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(622854068, i, -1, "com.dortevio.elimika.ui.screens.ComposableSingletons$SettingsScreenKt.lambda-23.<anonymous> (SettingsScreen.kt:627)");
        }
        Modifier.Companion companion = Modifier.Companion;
        Arrangement arrangement = Arrangement.INSTANCE;
        // The column stacks children from the top and aligns them to the start edge. This policy
        // becomes the node's measure policy in setupNode below.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), Alignment.Companion.getStart(), composer, 0);
        // Hash, locals and modifier are captured before the node starts, because they describe the
        // current composition position that the node must record.
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, companion);
        ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = companion2.getConstructor();
        // Fails fast when no applier is present, since a node can be neither created nor reused
        // without one.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // First composition creates a fresh ComposeUiNode; later recompositions reuse the node
        // already held in the slot table.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer constructor_impl = Updater.constructor_impl(composer);
        Function2 setKeyHash = ComposeNodeHelper.setupNode(companion2, constructor_impl, measurePolicy, constructor_impl, currentCompositionLocalMap);
        // The composite key is written only on insert or when the remembered hash differs. This
        // avoids a redundant update on every recomposition.
        if (constructor_impl.getInserting() || !Intrinsics.areEqual(constructor_impl.rememberedValue(), currentCompositeKeyHash)) {
            ComposeGroupHelper.updateCompositeKey(currentCompositeKeyHash, constructor_impl, currentCompositeKeyHash, setKeyHash);
        }
        Updater.set_impl(constructor_impl, materializeModifier, (Function2) companion2.getSetModifier());
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        // f = 12 serves both the gap after the heading and the explicit Spacer after the bullet
        // list, so changing it changes both gaps.
        float f = 12;
        TextKt.Text__4IGK_g("This will download ALL exam materials for complete offline access:", null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
        SpacerHelper.heightSpacer(f, companion, composer, 6);
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        // The same $stable flags are passed to every theme lookup below.
        int i2 = MaterialTheme.$stable;
        TextKt.Text__4IGK_g("• NECTA past papers (2020-2023)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, materialTheme.getTypography(composer, i2).getBodySmall(), composer, 6, 0, 65534);
        TextKt.Text__4IGK_g("• Mock exams for all subjects", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, materialTheme.getTypography(composer, i2).getBodySmall(), composer, 6, 0, 65534);
        TextKt.Text__4IGK_g("• Study notes and guides", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, materialTheme.getTypography(composer, i2).getBodySmall(), composer, 6, 0, 65534);
        TextKt.Text__4IGK_g("• Complete syllabus documents", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, materialTheme.getTypography(composer, i2).getBodySmall(), composer, 6, 0, 65534);
        SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, androidx.compose.ui.unit.Dp.constructor_impl(f)), composer, 6);
        // The row centers its children vertically, so the 16 dp icon and the size text share one
        // center line.
        MeasurePolicy measurePolicy2 = RowKt.rowMeasurePolicy(arrangement.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
        int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
        Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(composer, companion);
        Function0<ComposeUiNode> constructor2 = companion2.getConstructor();
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor2);
        } else {
            composer.useNode();
        }
        Composer constructor_impl2 = Updater.constructor_impl(composer);
        Function2 setKeyHash2 = ComposeNodeHelper.setupNode(companion2, constructor_impl2, measurePolicy2, constructor_impl2, currentCompositionLocalMap2);
        if (constructor_impl2.getInserting() || !Intrinsics.areEqual(constructor_impl2.rememberedValue(), currentCompositeKeyHash2)) {
            ComposeGroupHelper.updateCompositeKey(currentCompositeKeyHash2, constructor_impl2, currentCompositeKeyHash2, setKeyHash2);
        }
        Updater.set_impl(constructor_impl2, materializeModifier2, (Function2) companion2.getSetModifier());
        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
        IconKt.Icon_ww6aTOc(WarningKt.getWarning(Icons.INSTANCE.getDefault()), null, SizeKt.size_3ABfNKs(companion, androidx.compose.ui.unit.Dp.constructor_impl(16)), materialTheme.getColorScheme(composer, i2).getError_0d7_KjU(), composer, 432, 0);
        CancellerFactory.widthSpacer(4, companion, composer, 6);
        TextStyle bodySmall = materialTheme.getTypography(composer, i2).getBodySmall();
        FontWeight bold = FontWeight.Companion.getBold();
        // Error color and bold weight match the icon and set the size estimate apart from the
        // plain bullet lines.
        TextKt.Text__4IGK_g("Size: ~2-3 GB", null, materialTheme.getColorScheme(composer, i2).getError_0d7_KjU(), 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 196614, 0, 65498);
        // Closes the row node; the spacers and texts after it belong to the column again.
        composer.endNode();
        // f2 = 8 gives the same gap before and after the WiFi warning.
        float f2 = 8;
        SpacerHelper.heightSpacer(f2, companion, composer, 6);
        TextStyle bodySmall2 = materialTheme.getTypography(composer, i2).getBodySmall();
        TextKt.Text__4IGK_g("⚠️ WiFi highly recommended! This download will use significant mobile data if not on WiFi.", null, materialTheme.getColorScheme(composer, i2).getSecondary_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall2, composer, 6, 0, 65530);
        SpacerHelper.heightSpacer(f2, companion, composer, 6);
        TextKt.Text__4IGK_g("Download runs in background. You can use the app while downloading.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, materialTheme.getTypography(composer, i2).getBodySmall(), composer, 6, 0, 65534);
        // Closes the column opened above. It must come after the row's endNode, or the node
        // nesting breaks.
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        // Unboxes the Integer flags, so a null num throws NullPointerException.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }
}
