package unnamed;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Label of the home menu's predictor item, drawn for the key it is given: the ordinal of the
 * user's education level, which the label shows under the title.
 */
public final class ThemeCallback implements Function2 {
    public final int key;

    public ThemeCallback(int key) {
        this.key = key;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        FabIconsKt.PredictorMenuLabel(this.key, composer, 0);
    }
}
