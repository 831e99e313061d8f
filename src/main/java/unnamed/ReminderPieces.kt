/*
 * Two stateless building blocks of the reminder settings screen: a top bar with a title and a back
 * arrow, and a row pairing a label and description with a switch. Both take all their data and
 * callbacks as arguments and keep no state of their own.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Top bar of the reminder screen: its title and a back arrow. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WasdiTopBar(title: String, onBack: () -> Unit) {
    // The bar's background is a fixed dark colour and its text and icon are white, whatever the
    // app theme.
    TopAppBar(
        title = { Text(title, color = Color.White) },
        navigationIcon = {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = Localizer.translate("common.back"), tint = Color.White) }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color(0xFF121212))
    )
}

/** A settings row: label and description on the left, a switch on the right. */
@Composable
fun SettingsToggle(label: String, description: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the text wrap within the width the switch leaves, keeping the switch at
        // the right edge.
        Column(modifier = Modifier.weight(1f)) {
            Text(label, color = Color.White, style = MaterialTheme.typography.bodyMedium)
            Text(description, color = Color.Gray, style = MaterialTheme.typography.bodySmall)
        }
        // The switch shows checked as given and only reports a new value through onCheckedChange.
        // Unless the caller changes what it passes as checked, the switch returns to its old
        // position.
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}
