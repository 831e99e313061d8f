/*
 * Shows a full-width dialog of subscription packages, starting with the built-in list and swapping
 * in the fetched list when the fetch succeeds with at least one package. Selection state lives
 * here and is passed to the card, which reports picks back; confirming forwards the selection only
 * when one exists.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.launch

@Composable
fun PackageSelectionDialog(
    title: String = "Chagua Kifurushi cha Elimika",
    subtitle: String = "Chagua kifurushi kinachokufaa ili ufungue maudhui yote",
    onDismiss: () -> Unit,
    onPackageSelected: (SubscriptionPackage) -> Unit,
) {
    var packages by remember { mutableStateOf(SubscriptionPackage.availablePackages) }
    // Null only when the list is empty, in which case confirming does nothing.
    var selectedPackage by remember { mutableStateOf(packages.firstOrNull()) }
    val scope = rememberCoroutineScope()

    LaunchedEffect(Unit) {
        scope.launch {
            // A failed fetch is swallowed by runCatching, so the default list stays shown.
            runCatching { SubscriptionRepo.fetchPackages() }.onSuccess { fetched ->
                if (fetched.isNotEmpty()) {
                    packages = fetched
                    // Keep the current selection only if it is still offered.
                    if (selectedPackage == null || fetched.none { it.id == selectedPackage?.id }) {
                        selectedPackage = fetched.firstOrNull()
                    }
                }
            }
        }
    }

    Dialog(
        onDismissRequest = onDismiss,
        properties =
            DialogProperties(
                usePlatformDefaultWidth = false,
            ),
    ) {
        PackageSelectionCard(
            title = title,
            subtitle = subtitle,
            packages = packages,
            selectedPackage = selectedPackage,
            onSelectPackage = { selectedPackage = it },
            onDismiss = onDismiss,
            onConfirm = {
                selectedPackage?.let { onPackageSelected(it) }
            },
        )
    }
}
