/*
 * Shows a group icon beside a label whose language follows Localizer.getLanguage(). The Swahili
 * text appears only when that call returns exactly "sw"; any other value gets English.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Group
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun HomeCommunityGroupLabel() {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        Icon(Icons.Default.Group, contentDescription = null)
        // Horizontal padding applies on both sides of an empty Spacer, so this leaves a 16.dp gap
        // rather than 8.dp.
        Spacer(modifier = Modifier.padding(horizontal = 8.dp))
        Text(if (Localizer.getLanguage() == "sw") "Kikundi cha Jamii" else "Community Group")
    }
}
