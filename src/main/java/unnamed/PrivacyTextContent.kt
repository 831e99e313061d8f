/*
 * Shows the localized privacy policy text, looked up under the key "settings.privacyText", in a
 * column that fills the available space and scrolls vertically.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object PrivacyTextContent {
    /**
     * The pad insets are applied first and a 16 dp margin is added after them. Because
     * verticalScroll comes after both paddings, the padding stays fixed while the text scrolls
     * inside it.
     */
    @Composable
    fun Content(pad: PaddingValues) {
        // Content: policy text
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(pad)
                .padding(16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The key is resolved again on each recomposition, so the text follows whatever
            // language Localizer reports at that moment.
            Text(Localizer.translate("settings.privacyText"), style = MaterialTheme.typography.bodyLarge)
        }
    }

}
