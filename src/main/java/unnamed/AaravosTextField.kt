/*
 * Wraps Material 3's OutlinedTextField and passes every argument straight through, so the dialogs
 * share one field style.
 */
package unnamed

import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app's outlined text field, with the slots the dialogs pass. */
@Composable
fun AaravosTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    supportingText: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1
) {
    // maxLines is derived from singleLine: true gives 1, and false gives Int.MAX_VALUE with
    // minLines 1. With singleLine true, OutlinedTextField keeps one line even if a larger maxLines
    // is passed.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = label,
        placeholder = placeholder,
        supportingText = supportingText,
        isError = isError,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines
    )
}
