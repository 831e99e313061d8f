/*
 * Chooses one view of an opened document by testing its inputs in a fixed order: loading, then ZIP
 * entries, then text, then rendered page bitmaps, and otherwise a fallback. Only the page view
 * uses zoom, pan and pageCount, and it applies them as a graphics transform rather than by
 * handling gestures itself. isSwahili picks the language of the page counter and of the fallback
 * note.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import java.io.File

/**
 * Body of the document viewer: a spinner while loading, then the ZIP listing, the text, the
 * rendered PDF pages at the current zoom, or a note that the file cannot be shown here with the
 * button that opens it in another app (onOpen).
 */
@Composable
fun PdfViewerContent(
    isSwahili: Boolean,
    file: File?,
    url: String,
    isLoading: Boolean,
    ext: String,
    title: String,
    zipEntries: List<ZipEntryItem>?,
    text: String?,
    bitmaps: List<Bitmap>?,
    zoom: Float,
    pan: Offset,
    pageCount: Int,
    context: Context,
    modifier: Modifier,
    onOpen: () -> Unit
) {
    Box(modifier = modifier.fillMaxSize()) {
        // The first matching branch wins. For example, if both zipEntries and text are set, only
        // the listing is shown. An empty ZIP list is still non-null and shows an empty listing.
        when {
            isLoading -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            zipEntries != null -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                items(zipEntries) { entry -> Column { FileItemContent(entry) } }
            }
            // Any non-null text is shown here, even an empty string.
            text != null -> Text(text, modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp))
            // An empty bitmap list falls through to the fallback, the same as null.
            !bitmaps.isNullOrEmpty() -> LazyColumn(
                modifier = Modifier.fillMaxSize().graphicsLayer(scaleX = zoom, scaleY = zoom, translationX = pan.x, translationY = pan.y),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                items(bitmaps) { page -> Image(page.asImageBitmap(), contentDescription = null, modifier = Modifier.fillMaxWidth()) }
                // A footer appears only when fewer pages are rendered than the document holds. For
                // example, 10 bitmaps with pageCount 25 show "10 of 25 pages".
                if (pageCount > bitmaps.size) {
                    item { Text(if (isSwahili) "Kurasa ${bitmaps.size} kati ya $pageCount" else "${bitmaps.size} of $pageCount pages", modifier = Modifier.padding(16.dp)) }
                }
            }
            else -> Column(Modifier.align(Alignment.Center).padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(if (isSwahili) "Faili hili haliwezi kuonyeshwa hapa. Fungua kwa programu nyingine." else "This file cannot be shown here. Open it in another app.")
                Button(onClick = onOpen, modifier = Modifier.padding(top = 16.dp)) { composeJava(OpenInExternalAppButtonContent(isSwahili), this) }
            }
        }
    }
}
