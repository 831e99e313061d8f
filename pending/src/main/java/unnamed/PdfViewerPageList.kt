/*
 * Shows PDF pages in a padded, full-size lazy column whose item content comes from
 * pdfPageItemContent, fed with the shared zoom scale and page state holders.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun PdfViewerPageList(
    scaleState: androidx.compose.runtime.MutableFloatState,
    pageState: androidx.compose.runtime.MutableState<Int>
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        content = remember { pdfPageItemContent(scaleState, pageState) }
    )
}
