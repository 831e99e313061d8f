/*
 * Composable content for a card column that shows subscription status. It shows a spinner while
 * loading. For a currently valid subscription it shows a check icon with the package name, the
 * formatted expiry date and the days left. Otherwise it shows an error-colored cross with a
 * prompt. The generic invoke unboxes its arguments and calls the typed overload. That overload
 * opens a padded, centered column node and emits one of three replace groups inside it, or skips
 * entirely when nothing changed.
 */
package unnamed;

import com.google.firebase.Timestamp;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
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
import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ProgressIndicatorKt;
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
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * This Function3 receives the ColumnScope receiver, the Composer and the changed-flags int,
 * matching the content lambda of Card.
 */
public final class CurrentSubscriptionCard implements Function3 {
    /**
     * When this is true, only the progress indicator is drawn and subscription is not read.
     */
    public final boolean isLoading;
    /**
     * This may be null; a null value is shown the same way as a subscription that is not currently
     * valid.
     */
    public final UserSubscription subscription;

    public CurrentSubscriptionCard(boolean z, UserSubscription userSubscription) {
        this.isLoading = z;
        this.subscription = userSubscription;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument must be a Number; any other type fails with ClassCastException.
        invoke((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(ColumnScope Card, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(Card, "$this$Card");
        // When (i & 17) equals 16 and the composer allows skipping, the previous output is kept.
        // For example, i = 16 with skipping on goes to skipToGroupEnd, while i = 17 always
        // recomposes.
        if ((i & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Trace events are recorded only while a trace runs, and each start is paired with
                // the traceEventEnd below.
                ComposerKt.traceEventStart(-551772785, i, -1, "com.dortevio.elimika.ui.screens.CurrentSubscriptionCard.<anonymous> (SubscriptionPackagesScreen.kt:189)");
            }
            // The inner column gets 20 dp of padding on every side.
            Modifier paddedModifier = PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20));
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // Children stack from the top and are centered horizontally.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer, 48);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            // Emitting a node needs an applier, so composition fails here without one.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a new layout node is created; on later compositions the
            // existing node is reused. endNode must close it after the children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.constructor_impl(composer);
            Updater.set_impl(updater, measurePolicy, (Function2) companion.getSetMeasurePolicy()); Updater.set_impl(updater, currentCompositionLocalMap, (Function2) companion.getSetResolvedCompositionLocals()); Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The key hash is rewritten only on insert or when it differs from the remembered
            // value, which avoids redundant writes on recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash)); updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializedModifier, (Function2) companion.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // Each of the three states uses its own replace group with a distinct key, so the
            // composer swaps content cleanly when the state flips between loading, valid and
            // invalid.
            if (this.isLoading) {
                composer.startReplaceGroup(-752532996);
                ProgressIndicatorKt.CircularProgressIndicator_LxG7B9w(null, 0L, 0.0f, 0L, 0, composer, 0, 31);
                composer.endReplaceGroup();
            } else {
                UserSubscription userSubscription = this.subscription;
                // This branch needs both a non-null subscription and isCurrentlyValid(); anything
                // else falls to the invalid branch.
                if (userSubscription != null && userSubscription.isCurrentlyValid()) {
                    composer.startReplaceGroup(-752385343);
                    ImageVector checkCircle = CheckCircleKt.getCheckCircle(Icons.INSTANCE.getDefault());
                    // The icon and the heading share the same fixed ARGB color.
                    long Color = ColorKt.Color(4283215696L);
                    IconKt.Icon_ww6aTOc(checkCircle, (String) null, SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(48)), Color, composer, 3504, 0);
                    SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(12)), composer, 6);
                    TextKt.Text__4IGK_g("Usajili Hai", (Modifier) null, ColorKt.Color(4283215696L), TextUnitKt.getSp(20), (FontStyle) null, FontWeight.Companion.getBold(), (FontFamily) null, 0L, (TextDecoration) null, (TextAlign) null, 0L, 0, false, 0, 0, (Function1) null, (TextStyle) null, composer, 200070, 0, 131026);
                    TextKt.Text__4IGK_g(userSubscription.getPackageName(), (Modifier) null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurface_0d7_KjU(), TextUnitKt.getSp(16), (FontStyle) null, (FontWeight) null, (FontFamily) null, 0L, (TextDecoration) null, (TextAlign) null, 0L, 0, false, 0, 0, (Function1) null, (TextStyle) null, composer, 3072, 0, 131058);
                    SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(8)), composer, 6);
                    // Month names follow the sw-TZ locale. A new formatter is created on each
                    // recomposition of this branch, so no instance is shared.
                    DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", new Locale("sw", "TZ"));
                    Timestamp expiry = userSubscription.getExpiryDate();
                    String format;
                    // No expiry date shows an empty date
                    if (expiry == null || (format = dateFormat.format(expiry.toDate())) == null) {
                        format = "";
                    }
                    // The days count drives both the label text and its color below.
                    int daysRemaining = userSubscription.getDaysRemaining();
                    TextKt.Text__4IGK_g("Inaisha: " + format, (Modifier) null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurfaceVariant_0d7_KjU(), TextUnitKt.getSp(14), (FontStyle) null, (FontWeight) null, (FontFamily) null, 0L, (TextDecoration) null, (TextAlign) null, 0L, 0, false, 0, 0, (Function1) null, (TextStyle) null, composer, 3072, 0, 131058);
                    FontWeight medium = FontWeight.Companion.getMedium();
                    // Less than a week left is shown in the error color
                    long statusColor;
                    // With 6 days left the error color is chosen, and with 7 the primary color.
                    // Zero or negative counts also take the error branch.
                    if (daysRemaining < 7) {
                        composer.startReplaceGroup(-24224624);
                        statusColor = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getError_0d7_KjU();
                    } else {
                        composer.startReplaceGroup(-24223438);
                        statusColor = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getPrimary_0d7_KjU();
                    }
                    // A single endReplaceGroup closes whichever of the two color groups was
                    // started, which keeps the group stack balanced.
                    composer.endReplaceGroup();
                    TextKt.Text__4IGK_g("Siku " + daysRemaining + " zimesalia", (Modifier) null, statusColor, TextUnitKt.getSp(14), (FontStyle) null, medium, (FontFamily) null, 0L, (TextDecoration) null, (TextAlign) null, 0L, 0, false, 0, 0, (Function1) null, (TextStyle) null, composer, 199680, 0, 131026);
                    // Closes the valid-subscription group opened at its start.
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-750856826);
                    ImageVector close = CloseKt.getClose(Icons.INSTANCE.getDefault());
                    long errorColor = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getError_0d7_KjU();
                    // The cross icon uses the theme error color, matching the heading below.
                    IconKt.Icon_ww6aTOc(close, (String) null, SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(48)), errorColor, composer, 432, 0);
                    SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(12)), composer, 6);
                    TextKt.Text__4IGK_g("Hakuna Usajili Hai", (Modifier) null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getError_0d7_KjU(), TextUnitKt.getSp(20), (FontStyle) null, FontWeight.Companion.getBold(), (FontFamily) null, 0L, (TextDecoration) null, (TextAlign) null, 0L, 0, false, 0, 0, (Function1) null, (TextStyle) null, composer, 199686, 0, 131026);
                    // This prompt is the only text here that sets center alignment.
                    TextKt.Text__4IGK_g("Chagua kifurushi ili kuendelea kusoma", (Modifier) null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurfaceVariant_0d7_KjU(), TextUnitKt.getSp(14), (FontStyle) null, (FontWeight) null, (FontFamily) null, 0L, (TextDecoration) null, TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()), 0L, 0, false, 0, 0, (Function1) null, (TextStyle) null, composer, 3078, 0, 130546);
                    composer.endReplaceGroup();
                }
            }
            // Closes the column node opened by startReusableNode; every child above was emitted
            // between the two calls.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                // Pairs with the traceEventStart at the top of the body.
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Reached only when the skip check above found nothing changed and skipping was allowed.
        composer.skipToGroupEnd();
    }
}
