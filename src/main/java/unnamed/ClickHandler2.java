package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Click handlers that set two states. kind 5, 6 and 7: a chat room's overflow menu item closes
 * the menu (first state) and opens its own panel (second state); 8: the payment dialog is
 * dismissed and the chosen package cleared; 10 and 14: the dictionary's and the search screen's
 * clear buttons empty the query and the results.
 */
public final class ClickHandler2 implements Function0<Unit> {
    public final MutableState first;
    public final MutableState second;
    public final int kind;

    public ClickHandler2(MutableState first, MutableState second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 8:
                this.first.setValue(Boolean.FALSE);
                this.second.setValue(null);
                return Unit.INSTANCE;
            case 10:
            case 14:
                this.first.setValue("");
                this.second.setValue(CollectionsKt.emptyList());
                return Unit.INSTANCE;
            default:
                this.first.setValue(Boolean.FALSE);
                this.second.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
