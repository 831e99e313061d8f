package unnamed

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope

@Composable
fun CreateGroupDialogContent(
    groupName: State<String>,
    isSwahili: Boolean,
    scope: CoroutineScope,
    onCreated: (String, String) -> Unit,
    description: MutableState<String>,
    selectedType: MutableState<GroupType>,
    subject: MutableState<String>,
    errorMessage: MutableState<String?>,
    isCreating: MutableState<Boolean>,
    groupNameHolder: MutableState<String>,
    descriptionHolder: MutableState<String>
) {
    // Only these four values are remember keys. The MutableState holders are captured once, so
    // passing new holder instances later keeps the old ones in the action.
    Button(
        onClick = remember(groupName, isSwahili, scope, onCreated) { CreateGroupAction(
                scope,
                onCreated,
                description,
                selectedType,
                subject,
                errorMessage,
                isCreating,
                groupNameHolder,
                descriptionHolder,
                groupName,
                isSwahili
            ) },
        enabled = !isCreating.value,
        content = { CreateGroupButtonContent(isCreating, isSwahili) }
    )
}
