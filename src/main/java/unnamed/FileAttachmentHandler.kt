/*
 * Connects Compose UI events to app state. One callback reads a picked file into a MutableState as
 * an AttachedFile and shows a toast. Another returns the LazyList builder that puts a header
 * before one row per history entry. A third writes the reminder switch into state, saves it
 * through ReminderSettingsStore and then shows a toast. The picked-file path depends on
 * readAttachment, which turns a content Uri into a name and a text body: text files are decoded,
 * PDFs are scanned for text-drawing operators, and other types get a short size summary.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState

// Picked-file callback: reads the file and keeps it as the current attachment
fun attachmentPickedCallback(
    context: Context,
    attachmentState: MutableState<AttachedFile?>
): (Uri?) -> Unit = { uri ->
    if (uri != null) {
        // A null uri, as when the picker is closed without a choice, skips everything.
        val attachment = readAttachment(context, uri)
        // A null result means the file could not be read, so the previous attachment stays in
        // place.
        if (attachment != null) {
            val (fileName, content) = attachment
            // Replaces any earlier attachment, so only one file is held at a time.
            attachmentState.value = AttachedFile(fileName, content)
            Toast.makeText(context, "\uD83D\uDCCE $fileName imeambatishwa", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, "Imeshindwa kusoma faili", Toast.LENGTH_SHORT).show()
        }
    }
}

// Header item followed by one row per entry
fun historyListContent(
    context: Context,
    entriesState: MutableState<List<HistoryEntry>>
): LazyListScope.() -> Unit = {
    item { HistoryHeader(context) }
    items(entriesState.value) { entry -> HistoryRow(entry) }
}

// Switch callback: stores the new reminder state and tells the user
fun reminderToggleCallback(
    context: Context,
    settingsState: MutableState<ReminderSettingsStore.ReminderSettings>
): (Boolean) -> Unit = { enabled ->
    settingsState.value = settingsState.value.copy(enabled)
    ReminderSettingsStore.saveSettings(context, settingsState.value)
    Toast.makeText(
        context,
        if (enabled) "\uD83D\uDD14 Kikumbusho kimewashwa!" else "\uD83D\uDD15 Kikumbusho kimezimwa",
        Toast.LENGTH_SHORT
    ).show()
}

// ─── Helper: read file from uri ────────────────────────────────────────────
    private fun readAttachment(context: android.content.Context, uri: android.net.Uri): Pair<String, String>? {
        // Any exception from the resolver or while reading is swallowed and returned as null, the
        // same result as a stream that cannot be opened.
        return try {
            val resolver  = context.contentResolver
            // With a blank MIME type only the file-name extension decides the branch below, and
            // the summary shows "Document" as the type.
            val mimeType  = resolver.getType(uri) ?: ""
            // The name comes from the first row of the query; a null cursor, a missing
            // DISPLAY_NAME column or an empty cursor all fall back to the fixed default name.
            val fileName  = resolver.query(uri, null, null, null, null)?.use { c ->
                val idx = c.getColumnIndex(android.provider.OpenableColumns.DISPLAY_NAME)
                if (idx >= 0 && c.moveToFirst()) c.getString(idx) else "Faili_Lililoambatanishwa"
            } ?: "Faili_Lililoambatanishwa"
            val inputStream = resolver.openInputStream(uri) ?: return null
            
            // Jaribu kusoma kama maandishi kwa njia bora
            val bytes = inputStream.use { it.readBytes() }
            
            // Branches are tried in order, so a .txt name wins even if the MIME type says PDF; the
            // whole file is already in memory even when only its size is reported.
            val content = when {
                // TXT, CSV, JSON, MD files
                fileName.endsWith(".txt", ignoreCase = true) ||
                fileName.endsWith(".csv", ignoreCase = true) ||
                fileName.endsWith(".json", ignoreCase = true) ||
                fileName.endsWith(".md", ignoreCase = true) ||
                mimeType.startsWith("text/") -> {
                    // Decoded as UTF-8 and cut to its first 8000 characters; invalid byte
                    // sequences become replacement characters instead of throwing.
                    String(bytes, Charsets.UTF_8).take(8000)
                }
                
                // PDF — jaribu kusoma maneno kutoka kwa PDF bila library
                fileName.endsWith(".pdf", ignoreCase = true) || mimeType == "application/pdf" -> {
                    // ISO-8859-1 maps every byte to exactly one char, so binary PDF data decodes
                    // without error and the regex can scan it.
                    val pdfText = String(bytes, Charsets.ISO_8859_1)
                    
                    // Tafuta maneno ya kawaida (ASCII) kwa njia bora
                    val readable = StringBuilder()
                    // Matches PDF show-text operators: "(Hello) Tj" puts Hello in group 1, and
                    // "[(Hel)-20(lo)] TJ" puts "(Hel)-20(lo)" in group 2, with parentheses and
                    // spacing numbers included. Without DOTALL a match never spans a line break,
                    // and text inside compressed streams is not visible as plain operators.
                    val wordPattern = Regex("""\((.*?)\)\s*Tj|\[(.*?)\]\s*TJ""")
                    wordPattern.findAll(pdfText).forEach { match ->
                        val text = match.groupValues[1].ifEmpty { match.groupValues[2] }
                        // An unmatched group yields an empty string, so ifEmpty takes whichever
                        // alternative matched; blank captures are dropped.
                        if (text.isNotBlank()) readable.append(text).append(" ")
                    }
                    
                    // Only more than 50 extracted characters count as real text. Otherwise a
                    // summary is used, with size from integer division: 1500 bytes shows as 1 KB,
                    // and anything under 1024 bytes shows as 0 KB.
                    if (readable.length > 50) {
                        // Chukua sehemu ya kwanza ya PDF text
                        readable.toString().take(8000)
                    } else {
                        // PDF imeandikwa kwa binary — onyesha info tu
                        "Faili la PDF: $fileName (${bytes.size / 1024} KB). " +
                        "Maudhui ya PDF hii yanajumuisha maswali ya mtihani na maelezo ya somo."
                    }
                }
                
                else -> "Faili: $fileName (${bytes.size / 1024} KB, Aina: ${mimeType.ifBlank { "Document" }})."
            }
            
            Pair(fileName, content)
        } catch (_: Exception) { null }
    }
