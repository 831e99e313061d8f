/*
 * Draws the dialog's single create button. Its click handler comes from CreateGroupAction, which
 * is given every form state holder, the current user and the language flag. The handler is
 * remembered, so it is rebuilt only when currentUser, isSwahili, scope or onCreated change. Edits
 * to the form text do not rebuild it, because the holders themselves are passed rather than their
 * values.
 */
package unnamed

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.CoroutineScope

@Composable
fun CreateGroupDialogContent(
    currentUser: State<FirebaseUser?>,
    isSwahili: Boolean,
    scope: CoroutineScope,
    onCreated: (String, String) -> Unit,
    errorMessage: MutableState<String?>,
    groupCount: MutableState<Int>,
    groupName: MutableState<String>,
    subject: MutableState<String>,
    isCreating: MutableState<Boolean>,
    description: MutableState<String>,
    selectedType: MutableState<GroupType>
) {
    Button(
        onClick = remember(currentUser, isSwahili, scope, onCreated) { CreateGroupAction(
                scope,
                onCreated,
                errorMessage,
                groupCount,
                groupName,
                subject,
                isCreating,
                description,
                selectedType,
                currentUser,
                isSwahili
            ) },
        enabled = !isCreating.value,
        content = { CreateGroupButtonContent(isCreating, isSwahili) }
    )
}
