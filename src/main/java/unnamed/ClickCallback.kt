package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * The solved-exam gate's unlock button (PostDetailContent builds it as kind 9): with no one signed
 * in (selectedState is empty) it opens the sign-in dialog, otherwise the package choice.
 */
class ClickCallback(
    private val selectedState: State<Any?>,
    private val dialogState: MutableState<Any?>,
    private val sheetState: MutableState<Any?>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        if (selectedState.value == null) {
            dialogState.value = true
        } else {
            sheetState.value = true
        }
    }
}
