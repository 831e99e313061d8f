/*
 * Saves the trimmed edit fields through ChatGroupRepository, then closes the dialog and reloads
 * the group into groupData, or sets a localized error on failure; isUpdating is cleared at the end
 * either way.
 */
package unnamed

import androidx.compose.runtime.MutableState

suspend fun GroupUpdateSuspend(
    groupId: String,
    editName: MutableState<String>,
    editDescription: MutableState<String>,
    editSubject: MutableState<String>,
    showEditDialog: MutableState<Boolean>,
    groupData: MutableState<GroupData?>,
    isSwahili: Boolean,
    errorMessage: MutableState<String>,
    isUpdating: MutableState<Boolean>
) {
    val result = ChatGroupRepository.updateGroup(
        groupId = groupId,
        name = editName.value.trim(),
        description = editDescription.value.trim(),
        subject = editSubject.value.trim()
    )
    if (result.isSuccess) {
        showEditDialog.value = false
        // If this reload fails, the dialog stays closed and groupData keeps its old value, with no
        // error shown.
        val refreshed = ChatGroupRepository.getGroup(groupId)
        if (refreshed.isSuccess) groupData.value = refreshed.getOrNull()
    }
    if (result.isFailure) {
        errorMessage.value = if (isSwahili) "Imeshindwa kubadilisha" else "Failed to update"
    }
    isUpdating.value = false
}
