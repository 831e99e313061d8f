/*
 * Builds the pieces of the study groups screen: the top bar, the create-group button, the
 * searchable group list and card body, the texts and buttons of the info and paywall dialogs, and
 * the labels and icons of the create and edit forms. All state lives in holders passed in by the
 * caller, and these functions read or set it on clicks and input. The create button sends a guest
 * to the info dialog and on to sign-in. For a signed-in user it starts a coroutine that picks the
 * create dialog or the status dialog, and the status dialog leads to the package dialog.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.MenuBook
import androidx.compose.material.icons.filled.Group
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The study groups' top bar: the title and a back arrow. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBarLambda(isSwahili: Boolean, onNavigateBack: () -> Unit) {
    // The arrow calls onNavigateBack directly and touches no state.
    TopAppBar(
        title = { Text(if (isSwahili) "Vikundi vya Masomo" else "Study Groups") },
        navigationIcon = { IconButton(onClick = onNavigateBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) } }
    )
}

/**
 * The create-group button: a guest gets the info dialog; a signed-in user gets the create dialog
 * with an active subscription, else the status dialog, which leads to a package (ShowDialogEffect).
 */
@Composable
fun CommunityFab(
    currentUser: State<FirebaseUser?>,
    scope: CoroutineScope,
    showInfoDialog: MutableState<Boolean>,
    showCreateDialog: MutableState<Boolean>,
    showStatusDialog: MutableState<Boolean>,
    isSwahili: Boolean
) {
    // currentUser is read when the button is tapped, not when it is composed, so a sign-in that
    // finishes after composition is seen on the next tap.
    FloatingActionButton(onClick = {
        val user = currentUser.value
        if (user == null) {
            showInfoDialog.value = true
        } else {
            // The choice between the create and status dialogs runs in a coroutine on the passed
            // scope. It completes after the click handler returns and is cancelled along with the
            // scope.
            scope.launch { ShowDialogEffect(showCreateDialog, showStatusDialog) }
        }
    }) { Icon(Icons.Default.Add, contentDescription = if (isSwahili) "Unda Kikundi" else "Create Group") }
}

/** The list of public groups under a search field, or a spinner, an error, or an empty notice. */
@Composable
fun CommunityContent(
    groups: List<GroupData>,
    onNavigateToChat: (String, String) -> Unit,
    isSwahili: Boolean,
    searchQuery: MutableState<String>,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>
) {
    // With zero padding, the body's own 64dp top offset is the only inset, so the search field
    // starts 64dp below where this content is placed.
    CommunityContentBody(PaddingValues(0.dp), groups, onNavigateToChat, isSwahili, searchQuery, isLoading, errorMessage)
}

@Composable
private fun CommunityContentBody(
    padding: PaddingValues,
    groups: List<GroupData>,
    onNavigateToChat: (String, String) -> Unit,
    isSwahili: Boolean,
    searchQuery: MutableState<String>,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>
) {
    // The two paddings add up: a caller passing 16dp of top padding would push the field down
    // 80dp.
    Column(modifier = Modifier.fillMaxSize().padding(padding).padding(top = 64.dp)) {
        // The field writes only searchQuery; the list below is drawn as passed and is not filtered
        // here.
        OutlinedTextField(
            value = searchQuery.value,
            onValueChange = { searchQuery.value = it },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
            placeholder = { Text(if (isSwahili) "Tafuta vikundi..." else "Search groups...") },
            singleLine = true
        )
        val error = errorMessage.value
        // The branches are tried in order: loading beats an error, and an error beats an empty
        // list. With isLoading true and errorMessage set, only the spinner shows; the error
        // appears once loading is cleared.
        when {
            isLoading.value -> CircularProgressIndicator(modifier = Modifier.padding(24.dp))
            error != null -> Text(error, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(16.dp))
            groups.isEmpty() -> Text(if (isSwahili) "Hakuna vikundi bado" else "No groups yet", modifier = Modifier.padding(16.dp))
            else -> LazyColumn {
                // Items are addressed by index with no keys, so a card is identified by its
                // position, not by its group id, when the list changes.
                items(groups.size) { index ->
                    val group = groups[index]
                    // The click passes this group's id and name to onNavigateToChat.
                    GroupCard(group, { onNavigateToChat(group.id, group.name) }, isSwahili)
                }
            }
        }
    }
}

/** A group card's body: name, subject, members and the last message. */
@Composable
fun GroupCardContent(group: GroupData, isSwahili: Boolean) {
    Column(modifier = Modifier.padding(16.dp)) {
        Text(group.name, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
        // Builds a line such as "Fizikia • 12 wanachama" for subject Fizikia with 12 members in
        // Swahili, or "Physics • 12 members" in English.
        Text("${group.subject} • ${group.memberCount} " + (if (isSwahili) "wanachama" else "members"),
            style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.primary)
        // isNotBlank also hides a description made only of spaces, so such a group shows no
        // description line.
        if (group.description.isNotBlank()) Text(group.description, style = MaterialTheme.typography.bodyMedium)
        // lastMessage is drawn even when it is empty.
        Text(group.lastMessage, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

// The info dialog: creating groups needs an account.
@Composable
fun ConfirmLambda(onCreateGroupRequest: () -> Unit, showInfoDialog: MutableState<Boolean>) {
    // The dialog is closed before the sign-in request runs, so it is already hidden whatever the
    // request does next.
    TextButton(onClick = { showInfoDialog.value = false; onCreateGroupRequest() }) { Text("Ingia / Sign in") }
}

@Composable
fun DismissLambda(showInfoDialog: MutableState<Boolean>) {
    // Closing only clears the flag; no sign-in is requested.
    TextButton(onClick = { showInfoDialog.value = false }) { Text("Funga") }
}

@Composable
fun InfoDialogIcon() {
    Icon(Icons.Default.Info, contentDescription = null)
}

@Composable
fun InfoDialogTitle() {
    // The info dialog's title and text take no language flag, so they are always Swahili.
    Text("Vikundi vya Masomo", fontWeight = FontWeight.Bold)
}

@Composable
fun InfoDialogText() {
    Text("Ingia kwenye akaunti yako ili kuunda kikundi cha masomo.")
}

// The status dialog (the paywall): creating a group takes a package.
@Composable
fun StatusConfirmLambda(showStatusDialog: MutableState<Boolean>, showPackageDialog: MutableState<Boolean>) {
    // One click swaps the paywall for the package dialog. Both flags are written in the same
    // handler, so the next recomposition sees both changes together.
    TextButton(onClick = { showStatusDialog.value = false; showPackageDialog.value = true }) { Text("Chagua Kifurushi") }
}

@Composable
fun StatusDismissLambda(showStatusDialog: MutableState<Boolean>) {
    TextButton(onClick = { showStatusDialog.value = false }) { Text("Funga") }
}

@Composable
fun StatusDialogIcon() {
    Icon(Icons.Default.Lock, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
}

@Composable
fun StatusDialogTitle() {
    // Like the info dialog, the paywall's title and text are Swahili only.
    Text("Kifurushi Kinahitajika", fontWeight = FontWeight.Bold)
}

@Composable
fun StatusDialogText() {
    Text("Chagua kifurushi ili ufungue uwezo wa kuunda vikundi vya masomo.")
}

/** A created group: the create dialog closes and its chat opens. */
class CreateGroupLambda(private val showCreateDialog: MutableState<Boolean>, private val onNavigateToChat: (String, String) -> Unit) : (String, String) -> Unit {
    /**
     * The dialog closes first, then the new group's chat opens with the id and name handed in.
     */
    override fun invoke(groupId: String, groupName: String) {
        showCreateDialog.value = false
        onNavigateToChat(groupId, groupName)
    }
}

/** A paid package (kind 1): the payment dialog closes and the create dialog opens. */
class PaymentClickHandler(
    private val context: Context,
    private val showPaymentDialog: MutableState<Boolean>,
    private val selectedPackage: MutableState<SubscriptionPackage?>,
    private val showCreateDialog: MutableState<Boolean>,
    private val kind: Int
) : () -> Unit {
    /**
     * Clearing selectedPackage means the payment dialog starts with no package chosen if it is
     * opened again.
     */
    override fun invoke() {
        showPaymentDialog.value = false
        selectedPackage.value = null
        showCreateDialog.value = true
        // The completion toast is in Swahili only, whatever language the screen uses.
        Toast.makeText(context, "Malipo yamekamilika", Toast.LENGTH_SHORT).show()
    }
}

// The create-group form's labels and placeholders (CreateGroupDialogContent2): name, subject, description.
fun NameLabelContent(swahili: Boolean): @Composable () -> Unit = { Text(if (swahili) "Jina la Kikundi *" else "Group Name *") }

/**
 * Each call builds a new lambda, so a caller that invokes these on every recomposition gets a
 * fresh instance each time.
 */
fun NamePlaceholderContent(swahili: Boolean): @Composable () -> Unit = { Text(if (swahili) "mf. Wanafizikia Kidato cha 4" else "e.g. Form 4 Physics") }

fun TypeLabelContent(swahili: Boolean): @Composable () -> Unit = { Text(if (swahili) "Somo *" else "Subject *") }

fun TypePlaceholderContent(swahili: Boolean): @Composable () -> Unit = { Text(if (swahili) "mf. Fizikia" else "e.g. Physics") }

fun ExtraLabelContent(swahili: Boolean): @Composable () -> Unit = { Text(if (swahili) "Maelezo" else "Description") }

fun ExtraPlaceholderContent(swahili: Boolean): @Composable () -> Unit = { Text(if (swahili) "Kikundi hiki ni cha nini?" else "What is this group about?") }

/** The create-group form's leading icons. */
object TextFieldIcons {
    /**
     * These are built once, when the object is first used, and shared by every form that shows
     * them.
     */
    val nameLeadingIcon: @Composable () -> Unit = { Icon(Icons.Default.Group, contentDescription = null) }
    val descriptionLeadingIcon: @Composable () -> Unit = { Icon(Icons.Default.MenuBook, contentDescription = null) }
    val extraLeadingIcon: @Composable () -> Unit = { Icon(Icons.Default.Description, contentDescription = null) }
}

/** The create-group form's error card: the message in the error colour. */
fun ErrorTextContent(errorMessage: MutableState<String?>): @Composable ColumnScope.() -> Unit = {
    Text(errorMessage.value.orEmpty(), color = MaterialTheme.colorScheme.onErrorContainer, modifier = Modifier.padding(12.dp))
}

// The edit-group form's labels (ChatRoomFieldsContent): name, subject, description.
@Composable
fun TitleFieldLabel(isSwahili: Boolean) {
    // Unlike the create form's labels, these have no trailing asterisk.
    Text(if (isSwahili) "Jina la Kikundi" else "Group Name")
}

@Composable
fun BodyFieldLabel(isSwahili: Boolean) {
    Text(if (isSwahili) "Somo" else "Subject")
}

@Composable
fun AnswerFieldLabel(isSwahili: Boolean) {
    Text(if (isSwahili) "Maelezo" else "Description")
}
