/*
 * Shows the offline-sync dialog body inside a full-width, padded card that uses the theme's large
 * shape and surface color.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun OfflineSyncDialogContent(
    onDismissRequest: () -> Unit,
    saveData: () -> Unit,
    cancelAction: () -> Unit
) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        shape = MaterialTheme.shapes.large,
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface
        )
    ) {
        // Callbacks are remapped: onConfirm runs onDismissRequest, onDismiss runs saveData, and
        // onLater runs cancelAction.
        OfflineSyncContent(
            onConfirm = onDismissRequest,
            onDismiss = saveData,
            onLater = cancelAction
        )
    }
}
