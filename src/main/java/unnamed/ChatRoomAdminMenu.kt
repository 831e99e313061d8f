/*
 * Loads the group's Firestore document for each group and user and decides from its adminIds list
 * whether this user may manage the group; nothing else is composed until that is true. The
 * three-dot menu's content receives the info, edit and delete flags, and each flag shows its own
 * AlertDialog. Saving edits and deleting run on this composable's coroutine scope through
 * SendGroupButton and ConfirmDeleteLambda, which share progress, error and visibility states with
 * their dialogs; ConfirmDeleteLambda also receives onNavigateBack.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.tasks.await

/**
 * The chat room's menu for the group's admin (the user who created it): the group's details, the
 * edit dialog (name, subject, description) and deleting the group, which goes back on success.
 * Shows nothing for other users.
 */
@Composable
fun ChatRoomAdminMenu(groupId: String, userId: String?, isSwahili: Boolean, onNavigateBack: () -> Unit) {
    val scope = rememberCoroutineScope()
    // Keyed on group and user, so switching either one resets admin to false until the new
    // document loads.
    val isAdmin = remember(groupId, userId) { mutableStateOf(false) }
    val groupData = remember(groupId) { mutableStateOf<GroupData?>(null) }
    LaunchedEffect(groupId, userId) {
        // A failed read becomes null and changes nothing, so the menu stays hidden.
        val doc = runCatching { ChatGroupRepository.groupsCollection.document(groupId).get().await() }.getOrNull()
        if (doc != null) {
            groupData.value = GroupData.fromDocument(doc)
            // True only for a signed-in user whose uid appears in an adminIds list; a missing
            // field, a field of another type or a null userId all give false.
            isAdmin.value = userId != null && (doc.get("adminIds") as? List<*>)?.contains(userId) == true
        }
    }
    // The states below are remembered only once the user is known to be an admin.
    if (!isAdmin.value) return
    val menuOpen = remember { mutableStateOf(false) }
    val showInfo = remember { mutableStateOf(false) }
    val showEdit = remember { mutableStateOf(false) }
    val showDelete = remember { mutableStateOf(false) }
    val editName = remember { mutableStateOf("") }
    val editSubject = remember { mutableStateOf("") }
    val editDescription = remember { mutableStateOf("") }
    val isUpdating = remember { mutableStateOf(false) }
    val isDeleting = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf("") }
    val deleteError = remember { mutableStateOf<String?>(null) }
    Box {
        IconButton(onClick = { menuOpen.value = true }) {
            // The decompiled MoreVert icon singleton, run with this composition's composer.
            MoreVertIconContent.INSTANCE.invoke(currentComposer as Any, 0 as Any)
        }
        DropdownMenu(expanded = menuOpen.value, onDismissRequest = { menuOpen.value = false }) {
            ExpandedDropdownMenuContent(menuOpen, showInfo, showEdit, showDelete, isSwahili).invoke(this as Any, currentComposer as Any, 0 as Any)
        }
    }
    val group = groupData.value
    // The info dialog needs the loaded group; without it, the flag has no visible effect.
    if (showInfo.value && group != null) {
        AlertDialog(
            onDismissRequest = { showInfo.value = false },
            confirmButton = { TextButton(onClick = { showInfo.value = false }) { Text(if (isSwahili) "Sawa" else "OK") } },
            title = { Text(group.name) },
            text = {
                Column {
                    Text((if (isSwahili) "Somo: " else "Subject: ") + group.subject)
                    Text((if (isSwahili) "Wanachama: " else "Members: ") + group.memberCount)
                    if (group.description.isNotBlank()) Text(group.description)
                }
            }
        )
    }
    if (showEdit.value) {
        // Keyed on Unit inside the if, so it runs on each opening of the edit dialog and refills
        // the fields from the loaded group, discarding unsaved edits; a missing group gives empty
        // fields.
        LaunchedEffect(Unit) {
            editName.value = group?.name.orEmpty()
            editSubject.value = group?.subject.orEmpty()
            editDescription.value = group?.description.orEmpty()
        }
        AlertDialog(
            onDismissRequest = { showEdit.value = false },
            confirmButton = {
                SendGroupButton(scope, groupId, isSwahili, isUpdating, editName, editDescription, editSubject, showEdit, groupData, errorMessage).Content()
            },
            dismissButton = { TextButton(onClick = { showEdit.value = false }) { Text(if (isSwahili) "Ghairi" else "Cancel") } },
            title = { Text(if (isSwahili) "Hariri Kikundi" else "Edit Group") },
            text = {
                Column {
                    ChatRoomFieldsContent(editName, isUpdating, editSubject, editDescription, isSwahili)
                    // Shown only while the error text is non-empty; SendGroupButton receives the
                    // same state.
                    if (errorMessage.value.isNotEmpty()) Text(errorMessage.value)
                }
            }
        )
    }
    if (showDelete.value) {
        AlertDialog(
            onDismissRequest = { showDelete.value = false },
            confirmButton = { ConfirmDeleteLambda(scope, onNavigateBack, isDeleting, deleteError, showDelete, groupId, isSwahili) },
            dismissButton = { TextButton(onClick = { showDelete.value = false }) { Text(if (isSwahili) "Ghairi" else "Cancel") } },
            title = { Text(if (isSwahili) "Futa kikundi?" else "Delete group?") },
            text = { Text(if (isSwahili) "Kikundi na mazungumzo yake vitafutwa." else "The group and its chat will be deleted.") }
        )
    }
}
