/*
 * Composable that draws a button tinted with the theme's error color. Its click handler is built
 * once for each scope, context and note, and is reused across recompositions. The button's content
 * comes from NotebookScreenLambdas.deleteButtonContent.
 */
package unnamed

import android.content.Context
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope

@Composable
fun DeleteNoteButton(
    scope: CoroutineScope,
    context: Context,
    note: StudyNote,
    noteToDelete: MutableState<StudyNote?>
) {
    // noteToDelete is deliberately not a key of the remembered click handler
    val onDelete = remember(scope, context, note) {
        // The handler is passed straight to onClick, so ModelSelectionAction must be a no-argument
        // function returning Unit.
        ModelSelectionAction(scope, context, note, noteToDelete, 5)
    }
    Button(
        onClick = onDelete,
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.error
        ),
        content = NotebookScreenLambdas.deleteButtonContent
    )
}
