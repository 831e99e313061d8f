package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/** Switches the app between Swahili and English; shows the current language. */
@Composable
fun LangToggle() {
    TextButton(onClick = { Localizer.toggleLanguage() }) {
        Text(if (Localizer.getLanguage() == "sw") "SW" else "EN", fontWeight = FontWeight.Bold)
    }
}
