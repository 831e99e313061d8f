/*
 * Draws the notebook screen as a Compose content lambda that takes padding: a gradient backdrop, a
 * search field, a scrolling row of category chips, and then either an empty-state message or a
 * lazy list of notes. The screen reads and writes MutableState holders owned by the caller. Typing
 * replaces searchQuery, while the chip row and the note list receive selectedCategory,
 * activeNoteForEdit and noteToDelete. notes is drawn exactly as passed and no filtering by query
 * or category happens here, so the list only changes if the caller rebuilds notes.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.EditNote
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Every state holder is a reference shared with the caller; the screen changes their values but,
 * as all fields are val, never replaces the holders.
 */
class NotebookScreen(
    val notes: List<StudyNote>,
    val context: Context,
    val searchQuery: MutableState<String>,
    val categories: List<String>,
    val selectedCategory: MutableState<String>,
    val activeNoteForEdit: MutableState<StudyNote?>,
    val noteToDelete: MutableState<StudyNote?>
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(padding: PaddingValues) {
        // background comes before padding in the modifier chain, so the gradient covers the whole
        // box, insets included, while the content sits inside padding.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color(0xFF0A1628),
                            Color(0xFF13233C),
                            Color(0xFF0D1B2A)
                        )
                    )
                )
                .padding(padding),
            contentAlignment = Alignment.TopStart
        ) {
            // Stacks the search field, the chip row and then the list or empty state from top to
            // bottom, aligned to the start edge.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // 🔍 SEHEMU YA KUTAFUTA MADOKEZO (SEARCH BAR)
                val currentQuery = searchQuery.value
                // The field is controlled: it shows searchQuery.value, and each edit writes the
                // new text back, which recomposes the screen. Typing "a" into an empty field sets
                // the value to "a", and from then on an empty notes list yields the no-match
                // message.
                OutlinedTextField(
                    value = currentQuery,
                    onValueChange =    { newQuery ->
                  searchQuery.value = newQuery
              },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    placeholder = NotebookComposables.searchPlaceholder,
                    leadingIcon =   NotebookComposables.searchLeadingIcon,
                    trailingIcon = SearchFieldTrailingIcon(searchQuery),
                    singleLine = true,
                    shape = RoundedCornerShape(16.dp),
                    colors = OutlinedTextFieldDefaults.colors(
                        Color.White,
                        Color.White,
                        focusedContainerColor = Color(0xFF1B2B44).copy(alpha = 0.7f),
                        unfocusedContainerColor = Color(0xFF1B2B44).copy(alpha = 0.4f),
                        focusedBorderColor = Color(0xFF7C3AED),
                        unfocusedBorderColor = Color.White.copy(alpha = 0.2f)
                    )
                )

                // 🗂️ SEHEMU YA VICHUJI VYA MAKUNDI (CATEGORIES CHIPS)
                LazyRow(
                  modifier = Modifier
                      .fillMaxWidth()
                      .padding(horizontal = 16.dp, vertical = 4.dp),
                  horizontalArrangement = Arrangement.spacedBy(8.dp),
                  // Built once and reused on later recompositions
                  content = remember { NotebookCategoryChips(categories, selectedCategory) }
              )

                // 📋 ORODHA YA MADOKEZO YENYEWE
                if (notes.isEmpty()) {
                    // The empty state fills the available space with 32dp padding and centres its
                    // column of icon and texts.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(32.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Column(
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // contentDescription is null, so accessibility services treat the icon
                            // as decorative.
                            Icon(
                                 Icons.Default.EditNote,
                                contentDescription = null,
                                modifier = Modifier.size(72.dp),
                                tint = Color.White.copy(alpha = 0.3f)
                            )
                            // A non-blank query means the search matched nothing. With no query, a
                            // selected category other than the first chip has no notes; otherwise
                            // the notebook itself has no notes.
                            val emptyMessage =                                if (searchQuery.value.isNotBlank()) "Hakuna madokezo yanayolingana na utafutaji" else if (selectedCategory.value != categories.firstOrNull()) "Hakuna madokezo katika kundi hili" else "Daftari lako liko wazi"
                            // Worked case with categories ["All", "Math"]: a query of "  " is
                            // blank, so the category test runs. Selecting "Math" gives the
                            // category message, and selecting "All" gives the empty-notebook
                            // message. With an empty categories list, firstOrNull() is null, so
                            // any selection gives the category message.
                            Text(
                                text = emptyMessage,
                                color = Color.White,
                                fontWeight = FontWeight.Bold,
                                style = MaterialTheme.typography.titleMedium
                            )
                            // This hint is the same in all three empty cases.
                            Text(
                                text = "Bonyeza kitufe cha (+) hapa chini au unakili maandishi popote kwenye simu na uchague 'Hifadhi Daftari (Elimika)'.",
                                color = Color.White.copy(alpha = 0.7f),
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                    }
                } else {
                    // Reached only when notes has at least one entry.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        content = remember(notes, context) {
                            // The content object is rebuilt only when notes or context differ from
                            // the previous composition. activeNoteForEdit and noteToDelete are
                            // passed as holders, so later changes to their values reach it without
                            // a rebuild.
                            NotebookListContent(notes, context, activeNoteForEdit, noteToDelete)
                        }
                    )
                }
            }
        }
    }
}
