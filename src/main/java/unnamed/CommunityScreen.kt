/*
 * Shows a searchable list of public groups plus a set of dialogs for group creation, account
 * status, package choice and payment. A LaunchedEffect collects groups from CommunityManager into
 * local state, and a remembered filter derives the visible list from that state and the search
 * query. Each dialog is shown while its own boolean MutableState is true. The Scaffold parts and
 * dialog callbacks receive these state holders, sometimes several at once: the status confirm
 * button gets showPackageDialog, and the payment success handler gets showCreateDialog. GroupCard
 * renders one group as a full-width clickable card.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

@Composable
fun CommunityScreen(
    onNavigateToChat: (groupId: String, groupName: String) -> Unit,
    onNavigateBack: () -> Unit,
    onCreateGroupRequest: () -> Unit = {}
) {
    val context = LocalContext.current
    // Read on every recomposition rather than held as state, so a language change shows only once
    // something else makes this screen recompose.
    val isSwahili = Localizer.getLanguage() == "sw"
    val currentUser = AuthRepository.currentUser.collectAsState()
    val scope = rememberCoroutineScope()

    // All of these use remember, not rememberSaveable, so they reset to their initial values if
    // the composition is recreated.
    val groups = remember { mutableStateOf<List<GroupData>>(emptyList()) }
    val showCreateDialog = remember { mutableStateOf(false) }
    val showInfoDialog = remember { mutableStateOf(false) }
    val showStatusDialog = remember { mutableStateOf(false) }
    val showPackageDialog = remember { mutableStateOf(false) }
    val showPaymentDialog = remember { mutableStateOf(false) }
    val selectedPackageForPayment = remember { mutableStateOf<SubscriptionPackage?>(null) }
    val searchQuery = remember { mutableStateOf("") }
    // Starts true and is cleared only by the first emission of the groups flow, so a flow that
    // never emits leaves the screen loading.
    val isLoading = remember { mutableStateOf(true) }
    val errorMessage = remember { mutableStateOf<String?>(null) }

    // Fetch groups from CommunityManager
    LaunchedEffect(Unit) {
        // Keyed on Unit, so collection starts once when the screen enters composition and is
        // cancelled when it leaves; each emission replaces the whole list.
        CommunityManager.getPublicGroupsFlow().collect { fetchedGroups ->
            groups.value = fetchedGroups
            isLoading.value = false
        }
    }

    // Keyed on both the list and the query, so filtering reruns only when one of them changes, not
    // on every recomposition.
    val filteredGroups = remember(groups.value, searchQuery.value) {
        // A blank query such as "  " returns the full list unfiltered; otherwise a group matches
        // if its name, description or subject contains the query ignoring case, e.g. "math"
        // matches subject "Mathematics".
        if (searchQuery.value.isBlank()) groups.value
        else groups.value.filter { group: GroupData ->
            group.name.contains(searchQuery.value, ignoreCase = true) ||
                group.description.contains(searchQuery.value, ignoreCase = true) ||
                group.subject.contains(searchQuery.value, ignoreCase = true)
        }
    }

    Scaffold(
        topBar = {
            TopBarLambda(isSwahili, onNavigateBack)
        },
        floatingActionButton = {
            CommunityFab(currentUser, scope, showInfoDialog, showCreateDialog, showStatusDialog, isSwahili)
        },
        content = {
            CommunityContent(filteredGroups, onNavigateToChat, isSwahili, searchQuery, isLoading, errorMessage)
        }
    )

    // Create Group Dialog
    if (showCreateDialog.value) {
        // The dialogs are declared after the Scaffold so they draw above it; on dismiss, a
        // ResetStateAction is built with the dialog's flag and invoked at once.
        CreateGroupDialog(
            isSwahili = isSwahili,
            onDismiss = { ResetStateAction(6, showCreateDialog)() },
            onCreated = CreateGroupLambda(showCreateDialog, onNavigateToChat)
        )
    }

    // Info dialog
    if (showInfoDialog.value) {
        AlertDialog(
            onDismissRequest = { ResetStateAction(7, showInfoDialog)() },
            confirmButton = { ConfirmLambda(onCreateGroupRequest, showInfoDialog) },
            dismissButton = { DismissLambda(showInfoDialog) },
            icon = { InfoDialogIcon() },
            title = { InfoDialogTitle() },
            text = { InfoDialogText() }
        )
    }

    // Status dialog
    if (showStatusDialog.value) {
        AlertDialog(
            onDismissRequest = { ResetStateAction(8, showStatusDialog)() },
            confirmButton = { StatusConfirmLambda(showStatusDialog, showPackageDialog) },
            dismissButton = { StatusDismissLambda(showStatusDialog) },
            icon = { StatusDialogIcon() },
            title = { StatusDialogTitle() },
            text = { StatusDialogText() }
        )
    }

    // Package Selection Dialog
    if (showPackageDialog.value) {
        // The chosen-package state and both the package and payment flags go to ResultsBuilder
        // together, so it can act on all three from one selection.
        PackageSelectionDialog(
            title = "Chagua Kifurushi cha Elimika",
            subtitle = "Chagua kifurushi ili ufungue uwezo wa kuunda vikundi vya masomo",
            onDismiss = { ResetStateAction(9, showPackageDialog)() },
            onPackageSelected = ResultsBuilder(
                selectedPackageForPayment as androidx.compose.runtime.MutableState<Any?>, showPackageDialog as androidx.compose.runtime.MutableState<Any?>, showPaymentDialog as androidx.compose.runtime.MutableState<Any?>, 1
            )
        )
    }

    // Payment Dialog
    if (showPaymentDialog.value && selectedPackageForPayment.value != null) {
        // Requires both the flag and a selected package; the null check in this condition is what
        // lets the !! below succeed.
        PaymentDialog(
            package_ = selectedPackageForPayment.value!!,
            onDismiss = ClickHandler2(showPaymentDialog, selectedPackageForPayment, 8),
            onPaymentSuccess = PaymentClickHandler(
                context, showPaymentDialog, selectedPackageForPayment, showCreateDialog, 1
            )
        )
    }
}

@Composable
fun GroupCard(
    group: GroupData,
    onClick: () -> Unit,
    isSwahili: Boolean
) {
    // Padding comes before clickable in the modifier chain, so the outer 16/6 dp margin is not
    // part of the touch target.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 6.dp)
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface
        )
    ) {
        GroupCardContent(group, isSwahili)
    }
}
