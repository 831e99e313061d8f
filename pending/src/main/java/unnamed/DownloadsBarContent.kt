/*
 * Renders one full-width button per download link inside a FlowRow. The class is itself the row's
 * content lambda, so an instance can be passed wherever a FlowRowScope block is expected.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class DownloadsBarContent(val context: Context, val downloads: List<AiModelCatalog.DownloadLink>) : @Composable (FlowRowScope.() -> Unit) {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun FlowRowScope.invoke() {
        // Each button's click handler and inner content are separate objects built from the same
        // link, so both act on the same item.
        downloads.forEach { item ->
            Button(
                modifier = Modifier.fillMaxWidth(),
                onClick = DownloadClickAction(5, context, item),
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
                content = DownloadButtonContent(item),
            )
        }
    }
}
