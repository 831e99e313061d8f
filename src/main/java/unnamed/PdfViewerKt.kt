/*
 * Shows a document inside a screen with a top bar and a content area, and picks how to show it
 * from the file's extension. It first resolves a local file: either the path given or a match
 * found by name under the offline exam folders. It then takes the extension from that file, the
 * URL or the title. A launched effect reads the local file on the IO dispatcher into one state
 * holder: a zip entry list, text, or PDF page bitmaps. The top bar offers back, PDF zoom and
 * opening in another app, and all state goes to PdfViewerContent for drawing.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.OpenInNew
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.FileProvider
import java.io.File
import java.util.zip.ZipInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
fun PdfViewerScreen(
    pdfUrl: String,
    title: String,
    onBack: () -> Unit
) {
    val context = LocalContext.current
    val lang = Localizer.getLanguage()
    // isSwahili chooses the toast language in openFile and is also passed to the content.
    val isSwahili = lang == "sw"
    
    // This is keyed on pdfUrl, so the disk search runs again only when the URL changes. The result
    // is null when the direct path does not exist and no folder entry matches.
    val resolvedLocalFile = remember(pdfUrl) {
        val directFile = java.io.File(pdfUrl)
        if (directFile.exists()) directFile else {
            val targetFileName = pdfUrl.substringAfterLast("/").substringBefore(".")
            // Look for a downloaded copy inside any of the offline exam folders
            val offlineDir = File(context.filesDir, "offline_exams")
            var foundPath: String? = null
            if (offlineDir.exists()) {
                // The labelled break leaves both loops at the first match. listFiles returns null
                // for unreadable folders, so an empty array stands in and the loop just skips
                // them.
                search@ for (examDir in offlineDir.listFiles() ?: emptyArray<File>()) {
                    if (examDir.isDirectory) {
                        for (candidate in examDir.listFiles() ?: emptyArray<File>()) {
                            // The full download names its copies <source>_<post id>_<file name>.<ext>.
                            if (candidate.name.contains(targetFileName, false)) {
                                foundPath = candidate.absolutePath
                                break@search
                            }
                        }
                    }
                }
            }
            foundPath?.let { java.io.File(it) }
        }
    }
    
    val fileExt = remember(pdfUrl, title) {
        if (resolvedLocalFile != null) resolvedLocalFile.extension.lowercase()
        else if (pdfUrl.contains(".", false)) pdfUrl.substringAfterLast(".").substringBefore("?").lowercase()
        else if (title.contains(".", false)) title.substringAfterLast(".").lowercase()
        else "pdf"
    }
    
    // Each holder is filled only by the load branch for its extension and stays null otherwise;
    // the content decides what to draw from which one is non-null.
    var zipEntries by remember { mutableStateOf<List<ZipEntryItem>?>(null) }
    var textContent by remember { mutableStateOf<String?>(null) }
    var pdfBitmaps by remember { mutableStateOf<List<android.graphics.Bitmap>?>(null) }
    // This holds the document's full page count, even though at most 50 pages are rendered.
    var pdfPageCount by remember { mutableStateOf(0) }
    var isLoading by remember { mutableStateOf(true) }
    var loadError by remember { mutableStateOf<String?>(null) }
    var zoomScale by remember { mutableFloatStateOf(1f) }
    var panOffset by remember { mutableStateOf(Offset.Zero) }

    // Shared by the load effect and the reset button, so every new document starts at scale 1 with
    // no pan.
    fun resetZoomAndPan() {
        zoomScale = 1f
        panOffset = Offset.Zero
    }

    // This runs again when the URL or the resolved file changes. It clears the previous error and
    // zoom before loading.
    LaunchedEffect(pdfUrl, resolvedLocalFile) {
        isLoading = true
        loadError = null
        resetZoomAndPan()

        withContext(Dispatchers.IO) {
            try {
                val localFile = resolvedLocalFile
                // Every branch needs an existing local file. A remote-only URL loads nothing and
                // ends with all holders null and isLoading false.
                if (fileExt == "zip" && localFile != null && localFile.exists()) {
                    val entries = mutableListOf<ZipEntryItem>()
                    ZipInputStream(java.io.FileInputStream(localFile)).use { zipIn ->
                        var entry = zipIn.nextEntry
                        while (entry != null) {
                            // ZipEntry.size is -1 when the stream's local header does not record
                            // the size.
                            entries.add(ZipEntryItem(entry.size, entry.name, entry.isDirectory))
                            // closeEntry skips the rest of this entry's data so nextEntry can move
                            // to the following header.
                            zipIn.closeEntry()
                            entry = zipIn.nextEntry
                        }
                    }
                    zipEntries = entries
                } else if ((fileExt == "txt" || fileExt == "md" || fileExt == "json" || fileExt == "csv") && localFile != null && localFile.exists()) {
                    // readText loads the whole file as UTF-8 in one string.
                    textContent = localFile.readText()
                } else if ((fileExt == "doc" || fileExt == "docx") && localFile != null && localFile.exists()) {
                    try {
                        // Only the first 50 lines of the raw file are kept. A read failure here
                        // leaves textContent null without setting loadError.
                        val textLines = localFile.readLines().take(50)
                        textContent = textLines.joinToString("\n")
                    } catch (e: Exception) {
                        textContent = null
                    }
                } else if (fileExt == "pdf" && localFile != null && localFile.exists()) {
                    try {
                        val fd = android.os.ParcelFileDescriptor.open(localFile, android.os.ParcelFileDescriptor.MODE_READ_ONLY)
                        val renderer = android.graphics.pdf.PdfRenderer(fd)
                        pdfPageCount = renderer.pageCount
                        val bmps = mutableListOf<android.graphics.Bitmap>()
                        // Rendering stops at 50 pages. pageCount is the local loop bound, while
                        // pdfPageCount keeps the real total.
                        val pageCount = if (renderer.pageCount > 50) 50 else renderer.pageCount
                        for (i in 0 until pageCount) {
                            val page = renderer.openPage(i)
                            // Bitmaps are twice the page size. A 612x792 page gives 1224x1584
                            // ARGB_8888 pixels, about 7.8 MB per page.
                            val bmp = android.graphics.Bitmap.createBitmap((page.width * 2f).toInt(), (page.height * 2f).toInt(), android.graphics.Bitmap.Config.ARGB_8888)
                            // PdfRenderer draws over the existing bitmap content, so the white
                            // fill gives pages without a background a white sheet instead of
                            // transparency.
                            bmp.eraseColor(android.graphics.Color.WHITE)
                            page.render(bmp, null, null, android.graphics.pdf.PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            // PdfRenderer allows only one open page at a time, so each page must
                            // be closed before the next openPage.
                            page.close()
                            bmps.add(bmp)
                        }
                        renderer.close()
                        fd.close()
                        pdfBitmaps = bmps
                    } catch (e: Exception) {
                        // A render failure is only logged. loadError stays null and pdfBitmaps
                        // stays null, though pdfPageCount may already be set.
                        android.util.Log.e("PdfViewer", "Native PDF render failed: ${e.message}")
                    }
                }
            } catch (e: Exception) {
                // The outer catch covers zip and text read failures, and e.message may itself be
                // null.
                loadError = e.message
            } finally {
                // The finally block clears the loading flag on every path, whether the load
                // succeeded or failed.
                isLoading = false
            }
        }
    }

    fun openFile() {
        if (resolvedLocalFile != null && resolvedLocalFile.exists()) {
            try {
                // getUriForFile needs a provider with the authority packageName plus
                // ".fileprovider" that covers this file's folder. Otherwise it throws, and the
                // catch below shows the toast.
                val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", resolvedLocalFile)
                val mimeType = when (fileExt) {
                    "pdf" -> "application/pdf"
                    "doc" -> "application/msword"
                    "docx" -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                    "xls", "xlsx" -> "application/vnd.ms-excel"
                    "ppt", "pptx" -> "application/vnd.ms-powerpoint"
                    "txt" -> "text/plain"
                    "zip" -> "application/zip"
                    else -> "*/*"
                }
                // NEW_TASK is needed because the context may not be an Activity. The read grant
                // lets the receiving app open the content URI.
                context.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(uri, mimeType).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION))
            } catch (e: Exception) {
                Toast.makeText(context, if (isSwahili) "Hakuna app ya kufungua faili hili" else "No app found to open this file", Toast.LENGTH_SHORT).show()
            }
        } else {
            // With no local copy, the raw URL goes to any viewer, and a failure here is ignored
            // without a message.
            try { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(pdfUrl))) } catch (_: Exception) {}
        }
    }

    Scaffold(
        topBar = {
            Surface(color = DarkSurface, contentColor = Cream, shadowElevation = 4.dp) {
                Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = onBack) { Icon(Icons.Default.ArrowBack, null, tint = Cream) }
                    Column(modifier = Modifier.weight(1f).padding(horizontal = 8.dp)) {
                        Text(text = title, color = Cream, fontSize = 14.sp, fontWeight = FontWeight.Bold, maxLines = 1)
                        Text(text = fileExt.uppercase(), color = CoralRed, fontSize = 10.sp, fontWeight = FontWeight.SemiBold)
                    }
                    // The zoom controls appear only for PDFs, the one type that has rendered
                    // bitmaps.
                    if (fileExt == "pdf") {
                        // Zoom moves in 0.25 steps between 0.5 and 3. Zooming out resets the pan,
                        // zooming in keeps it; the reset goes back to 1 with no pan.
                        IconButton(onClick = { zoomScale = (zoomScale - 0.25f).coerceAtLeast(0.5f); panOffset = Offset.Zero }) { Icon(Icons.Default.Remove, null, tint = Cream) }
                        // Steps from 1 go 1.25, 1.5 and on up to 3, where further taps keep it at
                        // 3.
                        IconButton(onClick = { zoomScale = (zoomScale + 0.25f).coerceAtMost(3f) }) { composeJava(ZoomInIconContent.INSTANCE) }
                        IconButton(onClick = { resetZoomAndPan() }) { composeJava(ZoomResetIconLambda.instance) }
                    }
                    // openFile picks the local file or the URL at tap time, so it follows the
                    // current resolution.
                    IconButton(onClick = { openFile() }) { Icon(Icons.Default.OpenInNew, null, tint = Cream) }
                }
            }
        }
    ) { padding -> PdfViewerContent(isSwahili, resolvedLocalFile, pdfUrl, isLoading, fileExt, title, zipEntries, textContent, pdfBitmaps, zoomScale, panOffset, pdfPageCount, context, Modifier.padding(padding), { openFile() }) }
}
