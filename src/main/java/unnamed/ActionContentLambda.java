/*
 * Composable lambda object that holds the arguments for DictionaryScreens.showSetupScreen and
 * replays them when invoked with a Composer and an int. The incoming int is only unboxed. The
 * change mask forwarded is the captured changed field, so every call uses the mask given at
 * construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ActionContentLambda implements Function2 {
    public final int titleResId;
    public final int subtitleResId;
    public final GameMode colors;
    public final Function1 onTap;
    public final Function1 onLongPress;
    public final Function1 onDismiss;
    public final Function0 onConfirm;
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        Function0 function0 = this.onConfirm;
        int i = this.changed;
        DictionaryScreens.showSetupScreen(this.titleResId, this.subtitleResId, this.colors, this.onTap, this.onLongPress, this.onDismiss, function0, composer, i);
        return Unit.INSTANCE;
    }

    /**
     * Arguments map in order onto the fields. The three Function1 values become onTap, onLongPress
     * and onDismiss, in that order.
     */
    public ActionContentLambda(int i, int i2, GameMode gameMode, Function1 valueCallback, Function1 valueCallback2, Function1 valueCallback3, Function0 function0, int i3) {
        this.titleResId = i;
        this.subtitleResId = i2;
        this.colors = gameMode;
        this.onTap = valueCallback;
        this.onLongPress = valueCallback2;
        this.onDismiss = valueCallback3;
        this.onConfirm = function0;
        this.changed = i3;
    }
}
