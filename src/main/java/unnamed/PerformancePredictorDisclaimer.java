/*
 * Renders a disclaimer row inside a Card: an info icon, an 8dp gap and the translated
 * "predictor.disclaimer" text in the small body style, both in the surface-variant color and
 * padded by 12dp. The generic three-argument invoke unboxes the scope, composer and flags, then
 * calls the typed invoke. That body builds the Row layout node by hand. First it gathers the
 * measure policy, key hash, composition locals and modifier. Then it creates or reuses a node,
 * configures it, emits the two children and the spacer, and closes the node with endNode.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.InfoKt;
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
import androidx.compose.ui.unit.Dp;

public final class PerformancePredictorDisclaimer implements Function3 {
    public static final PerformancePredictorDisclaimer INSTANCE = new PerformancePredictorDisclaimer();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(ColumnScope card, Composer composer, int i) {
        // card is the Card's column scope, acting as the receiver, hence the name "$this$Card".
        Intrinsics.checkNotNullParameter(card, "$this$Card");
        // If the masked flags equal 16 (bit 0 clear, bit 4 set) and the composer is skipping, the
        // group is skipped and the previous row stays.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1382849899, i, -1, "com.example.app.ui.screens.ComposableSingletons$PerformancePredictorScreenKt.lambda-6.<anonymous> (PerformancePredictorScreen.kt:277)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // Start arrangement with top alignment places the children one after another from the
        // start edge, aligned to the top.
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
        // The key hash, locals and padded modifier are read before startReusableNode, so they
        // describe this position in the composition.
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, PaddingKt.padding_3ABfNKs(companion, Dp.constructor_impl(12)));
        ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
        Function0 constructor = companion2.getConstructor();
        // A missing applier is reported before any node is started or created.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        // startReusableNode must be balanced by the endNode below. While inserting, a new node is
        // built with the ComposeUiNode constructor; otherwise the node already at this position is
        // reused.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer constructor_impl = Updater.constructor_impl(composer);
        // setupNode applies the measure policy and composition locals to the node and returns the
        // setter that the key hash update needs.
        Function2 i2 = ComposeNodeHelper.setupNode(companion2, constructor_impl, rowMeasurePolicy, constructor_impl, currentCompositionLocalMap);
        // The key hash is written only on first insertion or when the remembered value differs
        // from the current hash, which avoids redundant updates on recomposition.
        if (constructor_impl.getInserting() || !Intrinsics.areEqual(constructor_impl.rememberedValue(), currentCompositeKeyHash)) {
            ComposeGroupHelper.updateCompositeKey(currentCompositeKeyHash, constructor_impl, currentCompositeKeyHash, i2);
        }
        // The padded modifier is applied to the node last, after the policy, locals and key hash.
        Updater.set_impl(constructor_impl, materializeModifier, (Function2) companion2.getSetModifier());
        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
        // The icon has a null description and takes its tint from the current theme's color
        // scheme.
        IconKt.Icon_ww6aTOc(InfoKt.getInfo(Icons.INSTANCE.getDefault()), (String) null, (Modifier) null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurfaceVariant_0d7_KjU(), composer, 48, 4);
        SpacerKt.Spacer(SizeKt.width_3ABfNKs(companion, Dp.constructor_impl(8)), composer, 6);
        // The text is looked up by key on every composition of this body.
        String translate = Localizer.translate("predictor.disclaimer");
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int i3 = MaterialTheme.$stable;
        // Only the text, the color and the bodySmall style are given; the other arguments are null
        // or zero.
        TextKt.Text__4IGK_g(translate, null, materialTheme.getColorScheme(composer, i3).getOnSurfaceVariant_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, materialTheme.getTypography(composer, i3).getBodySmall(), composer, 0, 0, 65530);
        // Closes the node opened by startReusableNode; the trace end comes only after this.
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
