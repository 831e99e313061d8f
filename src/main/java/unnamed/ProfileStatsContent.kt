/*
 * Lays out a vertical list of four tappable profile actions, each a ProfileActionRow, separated by
 * faint dividers. Three rows pass their callbacks straight through to the caller. The last row
 * only sets showLogoutDialog to true, so the caller decides what that state shows. Only the second
 * row's text follows Localizer.getLanguage(), and the other rows use fixed text.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.ExitToApp
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Receipt
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun ProfileStatsContent(
    onPaymentHistoryClick: () -> Unit,
    onReadingClick: () -> Unit,
    onEditProfileClick: () -> Unit,
    showLogoutDialog: MutableState<Boolean>
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        ProfileActionRow(
            icon = Icons.Default.Receipt,
            title = "Historia ya Malipo",
            subtitle = "Stakabadhi na miamala ya vifurushi",
            color = Color(0xFFFFD700),
            onClick = onPaymentHistoryClick
        )
        // Each divider is inset 16 dp on both sides and drawn in white at 8% alpha, so it shows as
        // a faint line between rows.
        HorizontalDivider(color = Color.White.copy(0.08f), modifier = Modifier.padding(horizontal = 16.dp))
        ProfileActionRow(
            icon = Icons.Default.History,
            title = if (Localizer.getLanguage() == "sw") "Endelea Kusoma" else "Continue Reading",
            subtitle = if (Localizer.getLanguage() == "sw") "Mitihani na makala uliyosoma" else "Exams & articles you've read",
            color = Color(0xFF4CAF50),
            onClick = onReadingClick
        )
        HorizontalDivider(color = Color.White.copy(0.08f), modifier = Modifier.padding(horizontal = 16.dp))
        ProfileActionRow(
            icon = Icons.Default.Edit,
            title = "Hariri Wasifu",
            subtitle = "Badilisha jina, shule na kiwango cha elimu",
            color = Color(0xFF4FC3F7),
            onClick = onEditProfileClick
        )
        HorizontalDivider(color = Color.White.copy(0.08f), modifier = Modifier.padding(horizontal = 16.dp))
        // This row does not act directly. It flips the shared dialog state that the caller owns,
        // so the caller chooses what happens next.
        ProfileActionRow(
            icon = Icons.Default.ExitToApp,
            title = "Toka kwenye Akaunti",
            subtitle = "Funga akaunti hii kwenye kifaa hiki",
            color = Color(0xFFFF5252),
            onClick = { showLogoutDialog.value = true }
        )
    }
}
