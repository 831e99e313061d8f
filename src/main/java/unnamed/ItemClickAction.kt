package unnamed

import android.os.Vibrator
import androidx.compose.runtime.MutableState

/**
 * Tap on a constant card: inserts the constant's value at the cursor and closes the constants
 * dialog.
 */
class ItemClickAction(
    private val value: String,
    private val vibrator: Vibrator,
    private val expression: MutableState<String>,
    private val cursorPosition: MutableState<Int>,
    private val modifierState: MutableState<ShiftState>,
    private val showConstantsDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        insertAtCursor(vibrator, expression, cursorPosition, modifierState, value)
        showConstantsDialog.value = false
    }
}
