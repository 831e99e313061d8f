/*
 * Content lambda for an outlined button row. It lays out a menu-book icon, an 8 dp horizontal
 * spacer and the text "Back to Dictionary", in that order. The generic three-argument invoke casts
 * its arguments to RowScope, Composer and an int of change flags before delegating to the typed
 * invoke.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.unit.Dp;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MenuBookKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

public final class BackToDictionaryLabel implements Function3 {
    public static final BackToDictionaryLabel instance = new BackToDictionaryLabel();

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RowScope scope, Composer composer, int i) {
        // The row scope receiver must be non-null; a null one throws before anything is drawn.
        Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
        // Mask 17 tests bits 0 and 4 of the change flags. The body is skipped only when those bits
        // read exactly 16 and the composer can skip.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1108023093, i, -1, "com.dortevio.elimika.ui.screens.ComposableSingletons$DictionaryGameScreenKt.lambda-5.<anonymous> (DictionaryGameScreen.kt:540)");
        }
        // With a null content description the icon adds no label of its own; the text beside it
        // names the button.
        IconKt.Icon_ww6aTOc(MenuBookKt.getMenuBook(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
        // The spacer is only 8 dp wide, which keeps a fixed gap between the icon and the text.
        SpacerKt.Spacer(SizeKt.width_3ABfNKs(Modifier.Companion, Dp.constructor_impl(8)), composer, 6);
        TextKt.Text__4IGK_g("Back to Dictionary", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
