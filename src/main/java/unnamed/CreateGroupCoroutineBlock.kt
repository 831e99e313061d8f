package unnamed

import androidx.compose.runtime.MutableState
import com.google.firebase.auth.FirebaseUser
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine block that CreateGroupAction launches: runs [createGroupCoroutine] with the
 * dialog's states. The trailing continuation is the decompiled lambda's slot and is unused.
 */
class CreateGroupCoroutine(
    private val user: FirebaseUser,
    private val groupName: MutableState<String>,
    private val description: MutableState<String>,
    private val selectedType: MutableState<GroupType>,
    private val subject: MutableState<String>,
    private val onCreated: (String, String) -> Unit,
    private val isSwahili: Boolean,
    private val errorMessage: MutableState<String?>,
    private val isCreating: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.createGroupCoroutine(
            user, groupName, description, selectedType, subject, onCreated, isSwahili, errorMessage, isCreating
        )
    }
}
