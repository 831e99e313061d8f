/*
 * Draws the home title row: a tinted calculator icon, a gap, then a bold title picked by the
 * current language.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Calculate
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun HomeTitleRow() {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Default.Calculate, null, tint = Color(0xFFF1B711))
        // The Spacer has no content, so 8dp of padding on each side makes a 16dp gap between icon
        // and text.
        Spacer(Modifier.padding(horizontal = 8.dp))
        // The first title is used only when getLanguage returns exactly "sw"; any other value,
        // including a regional variant, gets the English title.
        Text(
            if (Localizer.getLanguage() == "sw") "Kikokotoo (Casio Calc)" else "Scientific Calculator",
            fontWeight = FontWeight.Bold
        )
    }
}
