/*
 * Singleton Card body for the payment section of the subscription screen. It is a padded,
 * horizontally centred column holding an info icon, a small spacer and a centred Swahili notice.
 * The notice says how payment is made and that a confirmation message follows. The column's layout
 * node is emitted inline, so the calls from startReusableNode to endNode must stay in this order
 * and stay balanced.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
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
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

public final class PaymentInfoContent implements Function3 {
    /**
     * The lambda captures nothing, so this one shared object serves every use.
     */
    public static final PaymentInfoContent instance = new PaymentInfoContent();

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        invoke((ColumnScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(ColumnScope $this$Card, Composer composer, int i) {
        // The receiver scope must be non-null; Intrinsics throws otherwise.
        Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
        // When the mask shows nothing to redo and the composer can skip, the group's previous
        // output is kept.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1694532936, i, -1, "com.example.elimika.ui.screens.ComposableSingletons$SubscriptionPackagesScreenKt.lambda-5.<anonymous> (SubscriptionPackagesScreen.kt:116)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // 16 dp of padding on every side of the column.
        Modifier modifier = PaddingKt.padding_3ABfNKs(companion, androidx.compose.ui.unit.Dp.constructor_impl(16));
        Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
        // Measure policy that stacks children from the top and centres each one horizontally.
        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
        // The key hash, the local map and the materialized modifier are read before the node
        // opens, so they can be pushed onto it below.
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, modifier);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 constructor = nodeCompanion.getConstructor();
        // A node can be emitted only with an applier; invalidApplier throws when there is none.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        // Must be matched by the endNode at the end; everything emitted in between becomes this
        // node's children.
        composer.startReusableNode();
        // On first composition a new node is built from the constructor; on recomposition the
        // existing node is reused.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = Updater.constructor_impl(composer);
        // set_impl pushes a value onto the node only when the node is new or the value differs
        // from the remembered one.
        Updater.set_impl(updater, policy, (Function2) nodeCompanion.getSetMeasurePolicy()); Updater.set_impl(updater, currentCompositionLocalMap, (Function2) nodeCompanion.getSetResolvedCompositionLocals()); Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The key hash follows the same rule, checked directly against the remembered value.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
            updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash)); updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
        }
        Updater.set_impl(updater, materializeModifier, (Function2) nodeCompanion.getSetModifier());
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        ImageVector info = InfoKt.getInfo(Icons.INSTANCE.getDefault());
        MaterialTheme theme = MaterialTheme.INSTANCE;
        int themeStable = MaterialTheme.$stable;
        // Info icon tinted with the theme's primary colour. The null content description gives it
        // no accessibility label.
        IconKt.Icon_ww6aTOc(info, null, null, theme.getColorScheme(composer, themeStable).getPrimary_0d7_KjU(), composer, 48, 4);
        // 8 dp vertical gap between the icon and the text.
        SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, androidx.compose.ui.unit.Dp.constructor_impl(8)), composer, 6);
        long sp = TextUnitKt.getSp(14);
        int center = TextAlign.Companion.getCenter_e0LSkKk();
        // 14 sp text, centred, in the theme's onSurfaceVariant colour. The notice is a fixed
        // literal, not a resource.
        TextKt.Text__4IGK_g("Malipo yanafanywa kupitia M-Pesa. Utapokea ujumbe wa uthibitisho baada ya malipo kukamilika.", null, theme.getColorScheme(composer, themeStable).getOnSurfaceVariant_0d7_KjU(), sp, null, null, null, 0L, null, TextAlign.box_impl(center), 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 130546);
        // Closes the node opened by startReusableNode.
        composer.endNode();
        // Paired with the gated traceEventStart above.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
