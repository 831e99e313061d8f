/*
 * Builds the drawer's layout from shared Compose state. It places a top button, a divider and a
 * bold history heading, then either a placeholder text or a lazy list of past sessions read from
 * ChatHistoryStore.chatSessions. The coroutine scope, drawer state, message list, conversation id,
 * input and attachment holders are handed to the button's action and to each history row, so those
 * children work on the same state objects as the screen.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.DrawerState
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

// Content of the AI screen's drawer sheet: an action button and the conversation history.
class AiDrawerContent(
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val messages: SnapshotStateList<ChatMessage>,
    private val convId: MutableState<String>,
    private val input: MutableState<String>,
    private val attachedFile: MutableState<Any?>
) {

    @Composable
    operator fun ColumnScope.invoke() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The click handler is a ToggleFocusAction object built over all six holders, and its
            // label comes from ComposableLambdas2.lambda4.
            TextButton(
                onClick = ToggleFocusAction(
                    scope,
                    drawerState,
                    messages,
                    convId,
                    input,
                    attachedFile
                ),
                content = ComposableLambdas2.lambda4
            )

            HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))

            // Both the heading and the placeholder text are looked up through Localizer by key.
            val historyTitle = Localizer.translate("ai.history")
            Text(
                text = historyTitle,
                modifier = Modifier.padding(start = 8.dp, bottom = 4.dp),
                fontWeight = FontWeight.Bold
            )

            // The emptiness check reads the store directly, so when there are no sessions the
            // localized no-history message replaces the list entirely.
            if (ChatHistoryStore.chatSessions.isEmpty()) {
                Text(
                    text = Localizer.translate("ai.noHistory"),
                    modifier = Modifier.padding(8.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            } else {
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    val history = ChatHistoryStore.chatSessions
                    // Each index gets a fresh HistoryItemContent over the same history list. Its
                    // invoke is an extension on LazyItemScope, so inside apply it takes the row
                    // object as dispatch receiver and the item scope from this lambda as extension
                    // receiver.
                    items(count = history.size) { index ->
                        HistoryItemContent(
                            history,
                            scope,
                            drawerState,
                            messages,
                            convId,
                            attachedFile,
                            input
                        ).apply { invoke(index) }
                    }
                }
            }
        }
    }
}
