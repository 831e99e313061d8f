package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A dialog's dismiss button. kind 20: the notebook's delete confirmation, which forgets the note
 * to delete; 29: a planner dialog, whose visibility flag goes off.
 */
public final class DismissCallback implements Function0<Unit> {
    public final int kind;
    public final MutableState state;

    public DismissCallback(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Unit invoke() {
        if (this.kind == 20) {
            this.state.setValue(null);
        } else {
            this.state.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
