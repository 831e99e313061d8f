/*
 * Holds three prebuilt composable lambdas, one for each chat room menu entry. Each lambda wraps a
 * MenuIcon whose kind picks the vector it draws. The lambdas are created once when the class
 * loads, so every composition of the menu reuses the same instances instead of building new ones.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The chat room menu's leading icons, built once and shared: details, edit, delete.
 */
public final class ChatRoomScreenSingletons {
    /**
     * Passing false requests an untracked lambda instance. Kinds 0, 1 and 2 select the info, edit
     * and delete vectors.
     */
    public static final Function2 firstMenuIcon = ComposableLambdaKt.composableLambdaInstance(-1411340950, false, new MenuIcon(0));
    public static final Function2 secondMenuIcon = ComposableLambdaKt.composableLambdaInstance(-535045539, false, new MenuIcon(1));
    public static final Function2 thirdMenuIcon = ComposableLambdaKt.composableLambdaInstance(341249872, false, new MenuIcon(2));

    /**
     * The private constructor stops the class from being instantiated; callers use only its static
     * fields.
     */
    private ChatRoomScreenSingletons() {
    }

    /** One menu icon; kind 0 is details, 1 edit, 2 delete. */
    public static final class MenuIcon implements Function2 {
        public final int kind;

        public MenuIcon(int kind) {
            this.kind = kind;
        }

        @Override
        public final Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        public final void invoke(Composer composer, int i) {
            // When the low two bits equal 2 and the composer is skipping, nothing the icon depends
            // on has changed, so the previous output is kept.
            if ((i & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1411340950 + this.kind, i, -1, "unnamed.ChatRoomScreenSingletons.MenuIcon");
            }
            // Any kind other than 0 or 1 falls through to delete, so kinds 2, 3 and -1 all draw
            // the delete icon.
            ImageVector icon = this.kind == 0 ? InfoKt.getInfo(Icons.INSTANCE.getDefault())
                    : this.kind == 1 ? EditKt.getEdit(Icons.INSTANCE.getDefault()) : DeleteKt.getDelete(Icons.INSTANCE.getDefault());
            // The null content description leaves the icon without an accessibility label.
            IconKt.Icon_ww6aTOc(icon, null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
