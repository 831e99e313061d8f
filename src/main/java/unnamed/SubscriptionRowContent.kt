/*
 * Shows a one-line subscription label: a gold membership icon followed by bold text chosen by the
 * current language.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CardMembership
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontWeight

@Composable
fun SubscriptionRowContent() {
    Row(
        modifier = Modifier,
        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Start,
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
    ) {
        // The null description marks the icon as decorative, and the text beside it carries the
        // meaning.
        Icon(
            imageVector = Icons.Default.CardMembership,
            contentDescription = null,
            tint = Color(0xFFFFD700)
        )
        // Horizontal padding on an empty Spacer gives it 16 dp of width, 8 dp on each side, as the
        // gap between icon and text.
        Spacer(modifier = Modifier.padding(horizontal = 8.dp, vertical = 0.dp))
        // Only the "sw" language code selects the other label; every other code shows English.
        Text(
            text = if (Localizer.getLanguage() == "sw") "Vifurushi" else "Subscription",
            fontWeight = FontWeight.Bold
        )
    }
}
