/*
 * Shows a dialog that lets the signed-in user create a chat group, capped at five groups that user
 * administers. When a user is known, a LaunchedEffect counts the groups they administer and shows
 * a spinner until that count succeeds or fails; the count then picks between a blocking notice and
 * the creation form. The form keeps name, subject, description and group type in remembered state.
 * The Create button counts again on a coroutine before calling createGroup, so the cap is checked
 * even if the first count is old or failed. On success the new group id and name go to onCreated,
 * and failures are shown inline.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Block
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch

/**
 * Dialog for creating a new study group
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CreateGroupDialog(
    isSwahili: Boolean,
    onDismiss: () -> Unit,
    onCreated: (groupId: String, groupName: String) -> Unit
) {
    // Collected as state, so the dialog recomposes and the limit check below starts again whenever
    // the signed-in user changes.
    val auth by AuthRepository.currentUser.collectAsState()
    var name by remember { mutableStateOf("") }
    var description by remember { mutableStateOf("") }
    var subject by remember { mutableStateOf("") }
    var selectedType by remember { mutableStateOf(GroupType.STUDY_GROUP) }
    var nameError by remember { mutableStateOf(false) }
    // Holds the message of the last failed count or create call; null hides the error text in the
    // form.
    var error by remember { mutableStateOf<String?>(null) }
    // Set while a create coroutine runs: it disables the button and makes repeated clicks return
    // early, and invokeOnCompletion clears it however the coroutine ends.
    var isCreating by remember { mutableStateOf(false) }
    
    // Number of groups the user already administers; it stays 0 if the count fails, so the form is
    // shown and the check made on click becomes the only limit check.
    var userGroupCount by remember { mutableStateOf(0) }
    // Starts true so the spinner shows before the first count returns, which avoids briefly
    // showing the form to a user who is already at the limit.
    var isCheckingLimit by remember { mutableStateOf(true) }
    
    LaunchedEffect(auth) {
        // With no user id, the elvis branch only ends loading and leaves the count at 0.
        auth?.uid?.let { uid ->
            ChatGroupRepository.countGroupAdmins(uid).onSuccess {
                userGroupCount = it
                isCheckingLimit = false
            }.onFailure {
                isCheckingLimit = false
            }
        } ?: run {
            isCheckingLimit = false
        }
    }
    
    // This scope is tied to the composition, so a create call still running is cancelled when the
    // dialog leaves the screen.
    val scope = rememberCoroutineScope()
    
    AlertDialog(
        onDismissRequest = {
            nameError = false
            onDismiss()
        },
        title = { Text(if (isSwahili) "Unda Kikundi Kipya" else "Create New Group") },
        text = {
            if (isCheckingLimit) {
                 Box(Modifier.fillMaxWidth().height(100.dp), contentAlignment = Alignment.Center) {
                     CircularProgressIndicator()
                 }
            } else if (userGroupCount >= 5) {
                 // Shown when the user administers five or more groups: a count of 5 shows this
                 // notice and hides the Create button, while a count of 4 shows the form.
                 Column(
                     modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                     horizontalAlignment = Alignment.CenterHorizontally,
                     verticalArrangement = Arrangement.spacedBy(8.dp)
                 ) {
                     Icon(
                         imageVector = Icons.Default.Block,
                         contentDescription = null,
                         modifier = Modifier.size(48.dp),
                         tint = MaterialTheme.colorScheme.error
                     )
                     Text(
                         text = if (isSwahili) "Umefikia idadi ya juu" else "Maximum Reached",
                         style = MaterialTheme.typography.titleMedium,
                         fontWeight = FontWeight.Bold,
                         textAlign = TextAlign.Center
                     )
                     Text(
                         text = if (isSwahili) 
                            "Unaweza kuwa msimamizi wa vikundi 5 pekee. Ondoka au futa kikundi kufanya nafasi." 
                         else "You can only create/admin 5 groups max. Please leave or delete a group to make space.",
                         textAlign = TextAlign.Center,
                         fontSize = 14.sp
                     )
                 }
            } else {
                Column(
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Typing clears nameError, so the required-name message disappears as soon as
                    // the user edits the field.
                    AaravosTextField(
                        value = name,
                        onValueChange = { name = it; nameError = false },
                        label = { Text(if (isSwahili) "Jina la Kikundi" else "Group Name") },
                        placeholder = { Text(if (isSwahili) "mfano: Wachumi 2026" else "e.g. Economics Study Group") },
                        singleLine = true,
                        isError = nameError,
                        supportingText = { if (nameError) Text(if (isSwahili) "Jina ni lazima" else "Name is required") },
                        modifier = Modifier.fillMaxWidth()
                    )
                    
                    AaravosTextField(
                        value = subject,
                        onValueChange = { subject = it },
                        label = { Text(if (isSwahili) "Somo (Hiari)" else "Subject (Optional)") },
                        placeholder = { Text(if (isSwahili) "mfano: Biolojia" else "e.g. Biology") },
                        singleLine = true,
                        modifier = Modifier.fillMaxWidth()
                    )
                    
                    AaravosTextField(
                        value = description,
                        onValueChange = { description = it },
                        label = { Text(if (isSwahili) "Maelezo (Hiari)" else "Description (Optional)") },
                        placeholder = {
                            Text(if (isSwahili) "Kusudi la kundi hili" else "What is this group about?")
                        },
                        minLines = 2,
                        maxLines = 3,
                        modifier = Modifier.fillMaxWidth()
                    )
                    
                    // Group type selection
                    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        Text(
                            if (isSwahili) "Aina ya Kikundi" else "Group Type",
                            fontWeight = FontWeight.SemiBold,
                            fontSize = 14.sp
                        )
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // Each chip pairs a GroupType with its label, and only one can be
                            // selected at a time; only the selected chip gets the check icon, and
                            // STUDY_GROUP is selected when the dialog opens.
                            listOf(
                                GroupType.STUDY_GROUP to if (isSwahili) "Kundi la Kusoma" else "Study Group",
                                GroupType.PUBLIC_DISCUSSION to if (isSwahili) "Timu" else "Team",
                                GroupType.ANNOUNCEMENTS to if (isSwahili) "Jamii" else "Community"
                            ).forEach { (type, label) ->
                                FilterChip(
                                    selected = selectedType == type,
                                    onClick = { selectedType = type },
                                    label = { Text(label, fontSize = 12.sp) },
                                    leadingIcon = if (selectedType == type) {
                                        { Icon(Icons.Default.Check, null, modifier = Modifier.size(14.dp)) }
                                    } else null
                                )
                            }
                        }
                    }
                    
                    // Shows the message from a failed count or create call; it stays until a later
                    // failure replaces it.
                    if (error != null) {
                        Text(error!!, color = MaterialTheme.colorScheme.error, fontSize = 12.sp)
                    }
                }
            }
        },
        confirmButton = {
            if (userGroupCount < 5) {
                // At the limit the button is left out entirely rather than disabled, which leaves
                // only Cancel.
                Button(
                    onClick = {
                        if (name.isBlank()) {
                            // A blank name marks the field as an error instead of starting the
                            // create call.
                            nameError = true
                            return@Button
                        }
                        if (isCreating) return@Button
                        isCreating = true
                        scope.launch {
                            // Without a signed-in user the coroutine returns at once, and
                            // invokeOnCompletion still resets isCreating.
                            val userId = auth?.uid ?: return@launch
                            // Falls back to "User" when the account has no display name; the value
                            // is passed to createGroup as the creator's name.
                            val nm = auth?.displayName ?: "User"
                            
                            // Re-check the admin limit before creating
                            ChatGroupRepository.countGroupAdmins(userId).onSuccess { count ->
                                if (count >= 5) {
                                    // This fresh count can differ from the one taken when the
                                    // dialog opened; at 5 or more, no group is created and only
                                    // this message is set.
                                    error = if (isSwahili) "Umefikia kikomo cha vikundi 5" else "Limit reached: you can only admin 5 groups max"
                                    return@launch
                                }
                                
                                // This runs only if the re-count succeeds; a failed re-count
                                // shows its message in the form. A failure with a null message sets
                                // error to null, so no text is shown.
                                ChatGroupRepository.createGroup(name, description, selectedType, subject, userId, nm)
                                    .onSuccess { groupId -> onCreated(groupId, name) }
                                    .onFailure { error = it.message }
                            }.onFailure { error = it.message }
                        }.invokeOnCompletion { isCreating = false }
                    },
                    enabled = name.isNotBlank() && !isCreating
                ) {
                    Text(if (isSwahili) "Unda" else "Create")
                }
            }
        },
        dismissButton = {
            TextButton(onClick = {
                nameError = false
                onDismiss()
            }) { Text(if (isSwahili) "Ghairi" else "Cancel") }
        }
    )
}
