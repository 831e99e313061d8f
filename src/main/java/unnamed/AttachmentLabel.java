/*
 * Draws a compact row: an attach-file icon beside the attached file name of a chat message. The
 * untyped invoke unboxes the composer and flags, delegates, and returns Unit. The typed invoke
 * skips when nothing changed. Otherwise it emits a row layout node by hand: it creates or reuses
 * the node and sets its measure policy, composition locals, key hash and modifier. It then emits
 * the icon and text children and closes the node.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AttachFileKt;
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
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

public final class AttachmentLabel implements Function2 {
    /**
     * Its attachedFileName is the only value read, as the label text.
     */
    public final ChatMessage state;

    @Override
    public final Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Returns early only when the low two flag bits equal 2, meaning unchanged, and the
        // composer allows skipping. For example, i = 2 with skipping allowed keeps the old output,
        // while i = 0 recomposes.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(387694168, i, -1, "com.dortevio.elimika.ui.screens.AiScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AiScreen.kt:492)");
        }
        // 10 dp of horizontal padding and 4 dp of vertical padding around the whole row.
        Modifier paddedModifier = PaddingKt.padding_VpY3zN4(Modifier.Companion, Dp.constructor_impl(10), Dp.constructor_impl(4));
        // Children are spaced 4 dp apart and centred vertically; this policy is installed on the
        // node below.
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.spacedBy_0680j_4(Dp.constructor_impl(4)), Alignment.Companion.getCenterVertically(), composer, 54);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0 constructor = companion.getConstructor();
        // A missing applier means this is running outside a UI composition, and it is reported as
        // an error before any node work.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition a new layout node is built; on recomposition the existing one is
        // reused.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer nodeComposer = Updater.constructor_impl(composer);
        Function2 setCompositeKeyHash = ComposeNodeHelper.setupNode(companion, nodeComposer, rowMeasurePolicy, nodeComposer, currentCompositionLocalMap);
        // The key hash is written only on insertion or when the remembered value differs, which
        // avoids redundant updates.
        if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), currentCompositeKeyHash)) {
            ComposeGroupHelper.updateCompositeKey(currentCompositeKeyHash, nodeComposer, currentCompositeKeyHash, setCompositeKeyHash);
        }
        Updater.set_impl(nodeComposer, materializeModifier, (Function2) companion.getSetModifier());
        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
        Modifier.Companion companion2 = Modifier.Companion;
        // A 14 dp icon with no content description, tinted with the theme's primary colour.
        IconKt.Icon_ww6aTOc(AttachFileKt.getAttachFile(Icons.INSTANCE.getDefault()), null, SizeKt.size_3ABfNKs(companion2, Dp.constructor_impl(14)), MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getPrimary_0d7_KjU(), composer, 432, 0);
        // The file name at 12 sp in medium weight; the mask leaves every other parameter at its
        // default.
        TextKt.Text__4IGK_g(this.state.attachedFileName, null, 0L, TextUnitKt.getSp(12), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
        // Closes the node opened by startReusableNode; the two calls must stay paired.
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public AttachmentLabel(ChatMessage chatMessage) {
        this.state = chatMessage;
    }
}
