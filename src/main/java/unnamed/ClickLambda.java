package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handlers that set one dialog flag. kind 9: the reading history's delete icon opens its
 * confirmation; 6 (the profile's delete-account dialog), 10 (the history's confirmation) and 21
 * (a settings dialog's button) close theirs.
 */
public final class ClickLambda implements Function0<Unit> {
    public final int kind;
    public final MutableState state;

    public ClickLambda(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Unit invoke() {
        this.state.setValue(Boolean.valueOf(this.kind == 9));
        return Unit.INSTANCE;
    }
}
