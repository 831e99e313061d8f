/*
 * Content lambda for AnimatedContent, shared through INSTANCE, that renders a centered column
 * whose text depends on a boolean target state. When the flag is true it shows a large extra-bold
 * confirmation heading in a fixed color and a two-line description. When it is false it shows a
 * bold waiting heading, an instruction line and a pulsing step indicator. The column node is
 * opened by hand, filled by whichever branch runs, and closed once with endNode.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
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
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentStatusContent implements Function4<AnimatedContentScope, Boolean, Composer, Integer, Unit> {
    public static final PaymentStatusContent INSTANCE = new PaymentStatusContent();

    public PaymentStatusContent() {
    }

    @Override // kotlin.jvm.functions.Function4
    public Unit invoke(AnimatedContentScope animatedContentScope, Boolean bool, Composer composer, Integer num) {
        // Bridges the generic Function4 call by unboxing its arguments, so a null Boolean or
        // Integer throws NullPointerException.
        invoke(animatedContentScope, bool.booleanValue(), composer, num.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope AnimatedContent, boolean z, Composer composer, int i) {
        // Rejects a null scope receiver with an exception naming the receiver parameter, before
        // anything is emitted.
        Intrinsics.checkNotNullParameter(AnimatedContent, "$this$AnimatedContent");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(256303624, i, -1, "com.dortevio.elimika.ui.components.ComposableSingletons$PaymentSuccessAnimationKt.lambda-1.<anonymous> (PaymentSuccessAnimation.kt:129)");
        }
        Modifier.Companion companion = Modifier.Companion;
        Arrangement arrangement = Arrangement.INSTANCE;
        // The column centers each child horizontally, and together with the centered TextAlign
        // this keeps multi-line text centered.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 48);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, companion);
        ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = companion2.getConstructor();
        // Fails fast when no applier is present, since the node below cannot be created or reused
        // without one.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // First composition creates the node; later recompositions reuse the existing one.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer constructor_impl = Updater.constructor_impl(composer);
        // Measure policy and composition locals are set through Updater.set_impl, which applies a
        // value only when it differs from what the node already holds.
        Updater.set_impl(constructor_impl, measurePolicy, (Function2) companion2.getSetMeasurePolicy()); Updater.set_impl(constructor_impl, currentCompositionLocalMap, (Function2) companion2.getSetResolvedCompositionLocals()); Function2 setKeyHash = companion2.getSetCompositeKeyHash();
        // The composite key hash is applied only on first insert or when it changed. The
        // remembered value is updated before apply, so the next comparison sees the new hash.
        if (constructor_impl.getInserting() || !Intrinsics.areEqual(constructor_impl.rememberedValue(), currentCompositeKeyHash)) {
            constructor_impl.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash)); constructor_impl.apply(Integer.valueOf(currentCompositeKeyHash), setKeyHash);
        }
        Updater.set_impl(constructor_impl, materializeModifier, (Function2) companion2.getSetModifier());
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        // z picks the branch. Each branch has its own replace-group key, so toggling z replaces
        // the children rather than matching slots across branches.
        if (z) {
            composer.startReplaceGroup(759340407);
            long sp = TextUnitKt.getSp(22);
            FontWeight extraBold = FontWeight.Companion.getExtraBold();
            // A fixed color literal rather than a theme color, so this heading keeps the same
            // color whatever the theme.
            long Color = ColorKt.Color(4281236786L);
            TextAlign.Companion companion3 = TextAlign.Companion;
            TextKt.Text__4IGK_g("Malipo Yamekamilika! \ud83c\udf89", null, Color, sp, null, extraBold, null, 0L, null, TextAlign.box_impl(companion3.getCenter_e0LSkKk()), 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 130514);
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, androidx.compose.ui.unit.Dp.constructor_impl(6)), composer, 6);
            long sp2 = TextUnitKt.getSp(14);
            long onSurfaceVariant = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurfaceVariant_0d7_KjU();
            int center_e0LSkKk = companion3.getCenter_e0LSkKk();
            // A 20 sp line height on 14 sp text spaces out the two lines split by the newline.
            long sp3 = TextUnitKt.getSp(20);
            TextKt.Text__4IGK_g("Usajili wako umewashwa papo hapo!\nUnaweza kusoma na kufungua majibu yote.", null, onSurfaceVariant, sp2, null, null, null, 0L, null, TextAlign.box_impl(center_e0LSkKk), sp3, 0, false, 0, 0, null, null, composer, 3078, 6, 129522);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(760234261);
            long sp4 = TextUnitKt.getSp(21);
            FontWeight bold = FontWeight.Companion.getBold();
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int i2 = MaterialTheme.$stable;
            long onSurface = materialTheme.getColorScheme(composer, i2).getOnSurface_0d7_KjU();
            TextAlign.Companion companion4 = TextAlign.Companion;
            TextKt.Text__4IGK_g("Inasubiri Malipo...", null, onSurface, sp4, null, bold, null, 0L, null, TextAlign.box_impl(companion4.getCenter_e0LSkKk()), 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 130514);
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, androidx.compose.ui.unit.Dp.constructor_impl(8)), composer, 6);
            long sp5 = TextUnitKt.getSp(13);
            long onSurfaceVariant2 = materialTheme.getColorScheme(composer, i2).getOnSurfaceVariant_0d7_KjU();
            int center_e0LSkKk2 = companion4.getCenter_e0LSkKk();
            // 13 sp text with a 19 sp line height, slightly smaller than the success branch's 14
            // on 20.
            long sp6 = TextUnitKt.getSp(19);
            TextKt.Text__4IGK_g("Angalia simu yako na uweke PIN ya M-Pesa / Tigo / Airtel ili kuthibitisha.", null, onSurfaceVariant2, sp5, null, null, null, 0L, null, TextAlign.box_impl(center_e0LSkKk2), sp6, 0, false, 0, 0, null, null, composer, 3078, 6, 129522);
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, androidx.compose.ui.unit.Dp.constructor_impl(14)), composer, 6);
            // Only the waiting branch shows the pulsing indicator, 14 dp below the instruction
            // text.
            PaymentAnimationsKt.PulsingStepIndicator(composer, 0);
            composer.endReplaceGroup();
        }
        // Pairs with startReusableNode above whichever branch ran, closing the column once.
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
