/*
 * Draws the filled AccountCircle Material icon at 36 dp, tinted with the theme's primary colour
 * and given no content description, as a reusable composable singleton. The Object-typed invoke
 * unboxes the composer and the change flags, runs the typed body and returns Unit.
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

public final class AccountCircleIcon implements Function2 {
    public static final AccountCircleIcon instance = new AccountCircleIcon();

@Override
public final Object invoke(Object composer, Object changed) {
    invoke((Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
}

@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
public final void invoke(Composer composer, int changed) {
    // When the low two bits of changed equal 2, the caller reports no change, so a skipping
    // composer can reuse the previous output and the icon is not rebuilt.
    if ((changed & 3) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
    } else {
        // Trace events are emitted only while a composition trace is running, and each start is
        // paired with the end below.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(555668321, changed, -1, "com.dortevio.elimika.ui.screens.ComposableSingletons$PostDetailScreenKt.lambda-5.<anonymous> (PostDetailScreen.kt:217)");
        }
        ImageVector accountCircle = AccountCircleKt.getAccountCircle(Icons.INSTANCE.getDefault());
        long primary_0d7_KjU = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getPrimary_0d7_KjU();
        IconKt.Icon_ww6aTOc(accountCircle, null, SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(36)), primary_0d7_KjU, composer, 432, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
}
