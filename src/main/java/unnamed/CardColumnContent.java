/*
 * Content lambda for a card that lays out a column, arranged from the top and aligned to the
 * start, and emits the caller's content into it. It builds the layout node inline. First it
 * gathers the measure policy, composite key hash, composition locals and materialized modifier.
 * Then it creates the node on first composition or reuses it later, writes those values through
 * Updater, runs the content with the column scope and closes the node. When the composer allows
 * skipping and the flags show no change, the whole group is skipped.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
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

/* compiled from: SettingsScreen.kt */
public final class CardColumnContent implements Function3 {
    /**
     * The caller's column content, invoked once per composition inside the emitted node.
     */
    public final Function3 $content;

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        invoke((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(ColumnScope columnScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
        // The body runs unless the changed bits masked with 17 equal 16 and the composer reports
        // skipping. In that case the previous output is kept.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-454689839, changed, -1, "com.example.app.ui.screens.SettingsSection.<anonymous>.<anonymous> (SettingsScreen.kt:807)");
            }
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            // A null applier fails through invalidApplier before any node is started.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // startReusableNode must be matched by the endNode call further down. Between them the
            // node is created when inserting, otherwise the existing one is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(composer);
            Function2 setCompositeKeyHash = ComposeNodeHelper.setupNode(nodeCompanion, nodeComposer, measurePolicy, nodeComposer, localMap);
            // The key hash is written only on insert or when the remembered value differs, so
            // unchanged recompositions skip that update.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                ComposeGroupHelper.updateCompositeKey(compositeKeyHash, nodeComposer, compositeKeyHash, setCompositeKeyHash);
            }
            // The materialized modifier is written to the node through its setModifier setter.
            Updater.set_impl(nodeComposer, modifier, (Function2) nodeCompanion.getSetModifier());
            // The content runs between start and end of the node, so whatever it emits becomes
            // children of this column.
            this.$content.invoke(ColumnScopeInstance.INSTANCE, composer, 6);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    public CardColumnContent(Function3 content) {
        this.$content = content;
    }
}
