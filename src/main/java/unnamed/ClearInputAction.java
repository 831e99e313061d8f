/*
 * When invoked, writes the stored text into textState, then the color SubjectColors.colorFor gives
 * for that same text into colorState, then false into flagState. The color always follows the text
 * passed in at construction, not whatever textState held before.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ClearInputAction implements Function0 {
    public final String text;
    public final MutableState textState;
    public final MutableState colorState;
    public final MutableState flagState;

    public ClearInputAction(String text, MutableState textState, MutableState colorState, MutableState flagState) {
        this.text = text;
        this.textState = textState;
        this.colorState = colorState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        this.textState.setValue(this.text);
        SubjectColors.INSTANCE.getClass();
        this.colorState.setValue(SubjectColors.colorFor(this.text));
        this.flagState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
