/*
 * Reads the trimmed form values from Compose state and asks ChatGroupRepository to create the
 * group under the signed-in user's uid. On success it hands the new group id and trimmed name to
 * onCreated; on failure it shows an error and clears the creating flag.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.createGroupCoroutine(
    user: FirebaseUser,
    groupName: MutableState<String>,
    description: MutableState<String>,
    selectedType: MutableState<GroupType>,
    subject: MutableState<String>,
    onCreated: (String, String) -> Unit,
    isSwahili: Boolean,
    errorMessage: MutableState<String?>,
    isCreating: MutableState<Boolean>
) {
    val name = groupName.value.trim()
    val desc = description.value.trim()
    val type = selectedType.value
    val subj = subject.value.trim()
    val uid = user.uid
    // Users with no display name are stored as "User".
    val displayName = user.displayName ?: "User"

    val result = ChatGroupRepository.createGroup(name, desc, type, subj, uid, displayName)

    result.onSuccess { groupId ->
        onCreated(groupId, groupName.value.trim())
    }
    result.onFailure { e ->
        errorMessage.value = e.message ?: if (isSwahili) "Hitilafu imetokea" else "An error occurred"
        // Clearing the flag re-enables the create button, whose enabled state is !isCreating.
        isCreating.value = false
    }
}
