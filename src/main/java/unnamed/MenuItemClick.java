package unnamed;

import android.os.Vibrator;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click on a choice in a menu or list. kind picks the screen: 1 is the calculator's right-arrow
 * key, 2 a group type in the create-group dialog, 5 an exam type and 6 a subject grade in the
 * exam dialogs, 12 a day in the timetable's day picker.
 */
public final class MenuItemClick implements Function0<Unit> {
    public final Object item;
    public final Object first;
    public final Object second;
    public final int kind;

    public MenuItemClick(Object item, Object first, Object second, int kind) {
        this.item = item;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 1: {
                // ► leaves the shown result and goes back to editing the expression, which stays
                // as it was.
                CalculatorScreenKt.vibrateTick((Vibrator) this.item);
                ((MutableState) this.second).setValue("");
                return Unit.INSTANCE;
            }
            case 2: {
                // While the form is locked (saving) the choice does not change.
                if (!((Boolean) ((MutableState) this.first).getValue()).booleanValue()) {
                    ((MutableState) this.second).setValue(this.item);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                // The day is chosen and its picker closes.
                ((MutableState) this.first).setValue(this.item);
                ((MutableState) this.second).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                // Kinds 5 and 6: the item is chosen and the dropdown closes.
                ((MutableState) this.second).setValue(this.item);
                ((MutableState) this.first).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
