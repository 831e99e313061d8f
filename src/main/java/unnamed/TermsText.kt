/*
 * Shows a long text as one scrolling block. The scaffold padding is applied before the scroll, so
 * the text never scrolls under the bars, and the 16 dp padding applied after it moves with the
 * text.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Body of the terms screen: the terms text, scrolling, inside the scaffold's padding. */
@Composable
fun TermsText(text: String, pad: PaddingValues) {
        Text(
            text,
            modifier = Modifier.fillMaxSize().padding(pad).verticalScroll(rememberScrollState()).padding(16.dp),
            style = MaterialTheme.typography.bodyMedium
        )
}
