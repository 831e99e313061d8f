/*
 * Composable singleton that draws the filled AccountCircle icon from the default Material icon set
 * at 36 dp, tinted with the theme's primary color. The untyped invoke unboxes its arguments and
 * forwards them to the typed one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AccountCircleKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;

public final class AccountCircleIconLambda implements Function2 {
    public static final AccountCircleIconLambda INSTANCE = new AccountCircleIconLambda();

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument arrives boxed and must be a Number.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // When the changed bits equal 2 and the composer allows skipping, the earlier output is
        // kept and nothing is emitted.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace start and end run only while tracing is active and always as a pair.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1165799480, i, -1, "com.example.elimika.ui.screens.ComposableSingletons$SubscriptionPackagesScreenKt.lambda-9.<anonymous> (SubscriptionPackagesScreen.kt:142)");
        }
        ImageVector accountCircle = AccountCircleKt.getAccountCircle(Icons.INSTANCE.getDefault());
        // A null content description gives accessibility services no label for the icon.
        IconKt.Icon_ww6aTOc(accountCircle, null, SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(36)), MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getPrimary_0d7_KjU(), composer, 432, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
