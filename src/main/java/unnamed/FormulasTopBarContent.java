/*
 * Composable lambda that draws the formulas screen's top app bar with a fixed container color. It
 * has a title lambda that reads titleState and a navigation lambda built from the navigation
 * callback and the same state. Both inner lambdas are remembered under fixed keys so recomposition
 * reuses them. The bridge invoke(Object, Object) unboxes its arguments and calls the typed invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.ColorKt;

public final class FormulasTopBarContent implements Function2 {
    public final Function0 $navigationIcon;
    public final MutableState $titleState;

    public FormulasTopBarContent(Function0 nodeFactory, MutableState mutableState) {
        this.$titleState = mutableState;
        this.$navigationIcon = nodeFactory;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // When (i & 3) == 2 no input has changed, so if the composer allows skipping, the whole
        // body is skipped.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Tracing is bracketed: the start here runs only while a trace is in progress, and
        // traceEventEnd below closes it under the same check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1344473187, i, -1, "com.example.studyapp.ui.screens.FormulasScreen.<anonymous> (FormulasScreen.kt:50)");
        }
        MutableState titleState = this.$titleState;
        // titleState is shared by the title and navigation lambdas, so both see the same value.
        // Only the first color is given explicitly; the other color arguments fall back to the
        // defaults from TopAppBarDefaults.
        AppBarKt.TopAppBar_GHTll3U((Function2) ComposableLambdaKt.rememberComposableLambda(2138354785, true, new FormulasTopBarTitle(titleState), composer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(-710031645, true, new FormulasTopBarNavigation(this.$navigationIcon, titleState), composer, 54), null, 0.0f, null, TopAppBarDefaults.INSTANCE.topAppBarColors_zjMxDiM(ColorKt.Color(4278851112L), 0L, 0L, 0L, 0L, composer, (TopAppBarDefaults.$stable << 15) | 6, 30), null, composer, 390, 186);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
