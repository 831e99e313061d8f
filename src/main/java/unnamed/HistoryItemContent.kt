/*
 * Renders one entry of the history list by index, reading its ChatThread from the list passed in.
 * A tap on the row runs ScreenActionLambda with the thread and the scope, drawer, message,
 * conversation id and attachment holders. The trailing icon button runs StateUpdateAction with the
 * thread, conversation id, messages, input and attachment. Both actions are built fresh on every
 * click.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

// One row of the history list: opens the conversation on click, with an action button on the right.
class HistoryItemContent(
    private val items: List<ChatThread>,
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val messages: SnapshotStateList<ChatMessage>,
    private val convId: MutableState<String>,
    private val attachedFile: MutableState<Any?>,
    private val input: MutableState<String>
) {

    @Composable
    fun LazyItemScope.invoke(index: Int) {
        // items[index] throws if the index is out of range; the drawer passes indices below the
        // list's size.
        val thread = items[index]
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = { ScreenActionLambda(scope, thread, drawerState, messages, convId, attachedFile)() })
                .padding(horizontal = 8.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 gives the title all free width and pushes the icon button to the row's end;
            // long titles are cut to one line with an ellipsis.
            Text(
                text = thread.title,
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium
            )
            IconButton(
                onClick = { StateUpdateAction(thread, convId, messages, input, attachedFile)() },
                content = ComposableLambdas2.lambda5
            )
        }
    }
}
