/*
 * Composable singleton that renders the bold label "POPULAR" at 11 sp in the theme's onSecondary
 * colour, padded 16 dp horizontally and 6 dp vertically. The Object-typed invoke casts its
 * arguments, delegates to the typed body and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

public final class PopularBadgeText implements Function2 {
    public static final PopularBadgeText instance = new PopularBadgeText();

@Override
public final Object invoke(Object composer, Object changed) {
    invoke((Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
}

@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
public final void invoke(Composer composer, int changed) {
    // Low two bits equal to 2 mean nothing changed; with a skipping composer the method returns
    // early and the existing label is reused.
    if ((changed & 3) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
        return;
    }
    
    if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(243987852, changed, -1, "com.dortevio.elimika.ui.screens.ComposableSingletons$SubscriptionPackagesScreenKt.lambda-16.<anonymous> (SubscriptionPackagesScreen.kt:486)");
    }
    // The null and zero arguments leave the remaining Text parameters at their defaults. The
    // trailing integers are the composer's change and default flags, so adding or removing an
    // argument requires keeping them in step.
    TextKt.Text__4IGK_g("POPULAR", PaddingKt.padding_VpY3zN4(Modifier.Companion, Dp.constructor_impl(16), Dp.constructor_impl(6)), MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSecondary_0d7_KjU(), TextUnitKt.getSp(11), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199734, 0, 131024);
    if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
    }
}
}
