/*
 * Renders a red delete button for one chat group and runs the deletion in a coroutine on the
 * caller's scope. A tap sets the caller-owned isDeleting state, which disables the button and
 * swaps its label for a small spinner. It then launches deleteGroupAction, which calls the
 * repository. On success the caller's back navigation runs; on failure it writes a localized
 * error, re-enables the button and closes the confirmation flag.
 */
package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun ConfirmDeleteLambda(
    scope: CoroutineScope,
    onNavigateBack: () -> Unit,
    isDeleting: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    showDeleteConfirm: MutableState<Boolean>,
    groupId: String,
    isSwahili: Boolean
) {
    Button(
        onClick = remember(scope, groupId, onNavigateBack, isSwahili) {
            {
                // Set before launching, so the next recomposition disables the button before the
                // repository call finishes.
                isDeleting.value = true
                scope.launch {
                    deleteGroupAction(groupId, onNavigateBack, isSwahili, errorMessage, isDeleting, showDeleteConfirm)
                }
            }
        },
        enabled = !isDeleting.value,
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.error
        )
    ) { ButtonLabelLambda(isDeleting, isSwahili) }
}
@Composable
private fun ButtonLabelLambda(isDeleting: MutableState<Boolean>, isSwahili: Boolean) {
    if (isDeleting.value) CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
    else Text(if (isSwahili) "Futa" else "Delete")
}

private suspend fun deleteGroupAction(
    groupId: String, onNavigateBack: () -> Unit, isSwahili: Boolean,
    errorMessage: MutableState<String?>, isDeleting: MutableState<Boolean>,
    showDeleteConfirm: MutableState<Boolean>
) {
    val result = ChatGroupRepository.deleteGroup(groupId)
    // isDeleting stays true on success, so the spinner remains while the screen navigates back.
    result.onSuccess { onNavigateBack() }
        .onFailure {
            // These three writes run only on failure.
            errorMessage.value = if (isSwahili) "Imeshindwa kufuta" else "Failed to delete"
            isDeleting.value = false
            showDeleteConfirm.value = false
        }
}
