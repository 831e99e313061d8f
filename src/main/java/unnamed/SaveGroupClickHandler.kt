package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Save click of the edit-group dialog: marks the dialog as updating, then runs
 * [GroupUpdateSuspend], which clears the flag when it ends.
 */
class SaveGroupClickHandler(
    private val scope: CoroutineScope,
    private val isUpdating: MutableState<Boolean>,
    private val editName: MutableState<String>,
    private val editDescription: MutableState<String>,
    private val editSubject: MutableState<String>,
    private val showEditDialog: MutableState<Boolean>,
    private val groupData: MutableState<GroupData?>,
    private val errorMessage: MutableState<String>,
    private val groupId: String,
    private val isSwahili: Boolean
) : () -> Unit {
    override fun invoke() {
        isUpdating.value = true
        scope.launch {
            GroupUpdateSuspend(
                groupId, editName, editDescription, editSubject, showEditDialog, groupData, isSwahili,
                errorMessage, isUpdating
            )
        }
    }
}
