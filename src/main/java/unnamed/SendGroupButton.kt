/*
 * Builds the group save button, whose click handler, enabled state and content all read the shared
 * edit states passed in.
 */
package unnamed

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope

class SendGroupButton(
    private val scope: CoroutineScope,
    private val groupId: String,
    private val isSwahili: Boolean,
    private val isUpdating: MutableState<Boolean>,
    private val editName: MutableState<String>,
    private val editDescription: MutableState<String>,
    private val editSubject: MutableState<String>,
    private val showEditDialog: MutableState<Boolean>,
    private val groupData: MutableState<GroupData?>,
    private val errorMessage: MutableState<String>
) {
    @Composable
    fun Content() {
        Button(
            onClick = remember(scope, groupId, isSwahili) {
                SaveGroupClickHandler(scope, isUpdating, editName, editDescription, editSubject, showEditDialog, groupData, errorMessage, groupId, isSwahili)
            },
            enabled = !isUpdating.value && !editName.value.isBlank() && !editSubject.value.isBlank(),
            content = ButtonContentLambda2(isUpdating, isSwahili)
        )
    }
}
