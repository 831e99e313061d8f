/*
 * Renders Markdown as Compose text. MarkdownText trims the input and splits it into lines. Each
 * line becomes a heading, a bulleted or numbered row, or a plain paragraph, stacked with 4dp gaps.
 * Every line's text first passes through inlineMarkdown, which turns bold, italic and code spans
 * into an AnnotatedString.
 */
@file:JvmName("MarkdownRenderer")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

/**
 * Shows Markdown text (AI replies, formula notes): "#" headings, "-"/"*"/"1." list items, and
 * **bold**, *italic* and `code` inside a line. Other Markdown is shown as written.
 */
@Composable
fun MarkdownText(markdown: String, modifier: Modifier = Modifier) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // trim drops blank lines at both ends. Blank lines inside the text are skipped below and
        // add no row.
        for (raw in markdown.trim().lines()) {
            // Only trailing space is removed. Leading spaces stay so that indented list items
            // still match the bullet and numbered patterns.
            val line = raw.trimEnd()
            val heading = Regex("^(#{1,6})\\s+(.*)$").find(line)
            val bullet = Regex("^\\s*[-*+]\\s+(.*)$").find(line)
            val numbered = Regex("^\\s*(\\d+)[.)]\\s+(.*)$").find(line)
            // Checks run in order, so a heading wins over list patterns. A line with seven hashes
            // is not a heading and is shown as plain text.
            when {
                line.isBlank() -> {}
                heading != null -> {
                    // For example, "## Hatua" gives level 2 and titleMedium. Levels 3 to 6 all
                    // share titleSmall.
                    val level = heading.groupValues[1].length
                    val style = when (level) {
                        1 -> MaterialTheme.typography.titleLarge
                        2 -> MaterialTheme.typography.titleMedium
                        else -> MaterialTheme.typography.titleSmall
                    }
                    Text(inlineMarkdown(heading.groupValues[2]), style = style, fontWeight = FontWeight.Bold)
                }
                // The bullet pattern needs whitespace after the marker, so a line starting with
                // "**bold**" stays a paragraph.
                bullet != null -> Row(Modifier.padding(start = 8.dp)) {
                    Text("• ", style = MaterialTheme.typography.bodyMedium)
                    Text(inlineMarkdown(bullet.groupValues[1]), style = MaterialTheme.typography.bodyMedium)
                }
                numbered != null -> Row(Modifier.padding(start = 8.dp)) {
                    // The number is kept but always followed by ". ", so "2) x" shows as "2. x".
                    Text("${numbered.groupValues[1]}. ", style = MaterialTheme.typography.bodyMedium)
                    Text(inlineMarkdown(numbered.groupValues[2]), style = MaterialTheme.typography.bodyMedium)
                }
                else -> Text(inlineMarkdown(line), style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}

/** One line's bold (double stars), italic (one star or underscore) and code (backticks) spans; the markers are dropped. */
fun inlineMarkdown(text: String): AnnotatedString = buildAnnotatedString {
    // Alternation order matters. Bold is tried first, so "**a**" is not read as italic, and the
    // lazy match stops at the first closing pair. Code is tried before italic, so "`a*b*`" stays
    // code with its stars.
    val pattern = Regex("\\*\\*(.+?)\\*\\*|`([^`]+)`|\\*([^*]+)\\*|_([^_]+)_")
    var last = 0
    for (match in pattern.findAll(text)) {
        // Text between matches is copied unchanged.
        append(text.substring(last, match.range.first))
        // Only the group that matched is non-empty; each other group is an empty string.
        val (bold, code, star, underscore) = match.destructured
        when {
            bold.isNotEmpty() -> withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(bold) }
            code.isNotEmpty() -> withStyle(SpanStyle(fontFamily = FontFamily.Monospace)) { append(code) }
            else -> withStyle(SpanStyle(fontStyle = FontStyle.Italic)) { append(star + underscore) }
        }
        // range.last is inclusive, so copying resumes after the closing marker.
        last = match.range.last + 1
    }
    // Appends the tail after the last match, or the whole text when nothing matched.
    append(text.substring(last))
}
