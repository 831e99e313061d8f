/*
 * Lays out three full-width text fields (title, body and answer) in a column spaced 12 dp apart.
 * Each field reads its own MutableState and passes that state to a remembered TextStateUpdater as
 * its change handler. All three fields are disabled while enabledState holds true.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ChatRoomFieldsContent(
    titleState: MutableState<String>,
    enabledState: MutableState<Boolean>,
    bodyState: MutableState<String>,
    answerState: MutableState<String>,
    isExpanded: Boolean,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        OutlinedTextField(
            value = titleState.value,
            onValueChange =
                remember {
                    // remember has no keys, so the first handler built is kept for the life of
                    // this composition; if a different titleState is passed later, the handler
                    // still holds the old one.
                    TextStateUpdater(3, titleState as MutableState<Any?>)
                },
            modifier = Modifier.fillMaxWidth(),
            enabled = !(enabledState.value),
            label = { TitleFieldLabel(isExpanded) },
            singleLine = true,
        )
        OutlinedTextField(
            value = bodyState.value,
            onValueChange =
                remember {
                    TextStateUpdater(4, bodyState as MutableState<Any?>)
                },
            modifier = Modifier.fillMaxWidth(),
            enabled = !(enabledState.value),
            label = { BodyFieldLabel(isExpanded) },
            singleLine = true,
        )
        // Only the answer field is multiline: it shows at least two lines and grows to four before
        // its content scrolls.
        OutlinedTextField(
            value = answerState.value,
            onValueChange =
                remember {
                    TextStateUpdater(5, answerState as MutableState<Any?>)
                },
            modifier = Modifier.fillMaxWidth(),
            enabled = !(enabledState.value),
            label = { AnswerFieldLabel(isExpanded) },
            singleLine = false,
            maxLines = 4,
            minLines = 2,
        )
    }
}
