/*
 * Composable body that renders a Material 3 IconButton wired to the stored click handler, using
 * NoOpAction.b as its content. It skips work when Compose reports nothing changed and brackets the
 * call with trace events when tracing is on.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class TimetableIconLambda implements Function2 {
    public final Function0 onClick;

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // When the low two bits equal 2, no inputs changed; if the composer is also skipping, the
        // previous output is reused and nothing renders.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace start and end must pair; both are guarded by the same check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1887514319, changed, -1, "com.dortevio.elimika.ui.screens.TimetableScreen.<anonymous>.<anonymous> (TimetableScreen.kt:71)");
        }
        ComposableLambda composableLambda = NoOpAction.b;
        IconButtonKt.IconButton(this.onClick, null, false, null, null, (kotlin.jvm.functions.Function2) composableLambda, composer, 196608, 30);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public TimetableIconLambda(Function0 function0) {
        this.onClick = function0;
    }

    @Override
    public /* bridge */ Object invoke(Object object, Object object2) {
        // Unboxes the change flags; a non-Composer first argument throws ClassCastException.
        invoke((Composer) object, ((Number) object2).intValue());
        return Unit.INSTANCE;
    }
}
