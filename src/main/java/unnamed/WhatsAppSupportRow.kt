/*
 * Draws a green chat icon beside a bold green label chosen by Localizer's language.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun WhatsAppSupportRow() {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.AutoMirrored.Filled.Chat, null, tint = Color(0xFF25D366))
        // Padding on an empty Spacer adds 8.dp to each side, leaving a 16.dp gap between icon and
        // text.
        Spacer(Modifier.padding(horizontal = 8.dp))
        // Only the exact code "sw" selects Swahili; any other value shows English.
        Text(if (Localizer.getLanguage() == "sw") "Msaada WhatsApp" else "WhatsApp Support",
            color = Color(0xFF25D366), fontWeight = FontWeight.Bold)
    }
}
