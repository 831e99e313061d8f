/*
 * Renders a top-bar action that shows only while selectedItems is non-empty, plus an AlertDialog
 * gated by a remembered boolean. The icon button and the dialog's dismiss request both pass that
 * same flag to ClickLambda. The dialog's button, title and text lambdas also receive canSelect.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

class ReadingHistoryTopBar(val selectedItems: State<List<Any?>>, val canSelect: Boolean) {
    @Composable
    operator fun RowScope.invoke() {
        if (selectedItems.value.isNotEmpty()) {
            // Remembered inside the non-empty branch, so the flag is discarded when the selection
            // empties and restarts at false when it comes back.
            val showDeleteDialog = remember {
                mutableStateOf(false)
            }
            IconButton(
                onClick = remember {
                    ClickLambda(9, showDeleteDialog)
                },
                content = IconHolder.actionIcon
            )
            if (showDeleteDialog.value) {
                AlertDialog(onDismissRequest = remember {
                    ClickLambda(10, showDeleteDialog)
                }, confirmButton = DialogConfirmLambda(showDeleteDialog, canSelect), dismissButton = DialogDismissLambda(
                    showDeleteDialog, canSelect
                ), title = DialogTitleLambda(canSelect), icon = IconHolder.dialogIcon, text = DialogTextLambda(
                    canSelect
                ))
            }
        }
    }
}
