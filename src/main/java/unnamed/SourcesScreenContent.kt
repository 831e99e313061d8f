/*
 * Header block of the library screen, written as a composable lambda over caller-owned state. It
 * shows a bilingual title with back and language buttons, a search field bound to searchQuery and
 * a row of category filter chips bound to selectedCategory. Typing or tapping a chip writes
 * straight into those MutableState values, so any reader of them recomposes; this block filters
 * nothing itself. isSwahili is fixed per instance, so a language change shows only once the caller
 * builds a new one.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class SourcesScreenContent(
   @JvmField val isSwahili: Boolean,
   @JvmField val onBackClick: () -> Unit,
   @JvmField val searchQuery: MutableState<String>,
   @JvmField val selectedCategory: MutableState<String>
) : @Composable () -> Unit {
   @Composable
   override operator fun invoke() {
      Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
         // Title block on the left, actions on the right
         Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
         ) {
            // weight(1f) gives the titles the width left over by the buttons, so long Swahili text
            // wraps instead of pushing the buttons off the row.
            Column(Modifier.weight(1f)) {
               Text(
                  text = if (isSwahili) "Maktaba & Ngazi za Masomo" else "Library & Class Levels",
                  fontWeight = FontWeight.Black,
                  style = MaterialTheme.typography.titleLarge
               )
               Text(
                  text = if (isSwahili) "Panga kwa Kidato, Msingi, Mitihani & Masomo" else "Arranged by Form, Primary, Exams & Subjects",
                  color = MaterialTheme.colorScheme.onSurfaceVariant,
                  style = MaterialTheme.typography.bodySmall
               )
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
               // The back button only calls onBackClick; what going back does is up to the caller.
               IconButton(onClick = onBackClick, content = SourcesScreenIcons.headerIcon)
               LangToggle()
            }
         }
         Spacer(Modifier.height(10.dp))
         // The height is fixed at 50dp, and singleLine keeps input on one line so the field does
         // not grow.
         OutlinedTextField(
            value = searchQuery.value,
            onValueChange = { searchQuery.value = it },
            modifier = Modifier.fillMaxWidth().height(50.dp),
            placeholder = SearchPlaceholder(isSwahili),
            leadingIcon = SourcesScreenIcons.searchIcon,
            trailingIcon = SearchTrailingIcon(searchQuery),
            singleLine = true,
            shape = RoundedCornerShape(12.dp),
            colors = OutlinedTextFieldDefaults.colors(
               focusedBorderColor = MaterialTheme.colorScheme.primary,
               unfocusedBorderColor = MaterialTheme.colorScheme.outlineVariant
            )
         )
         Spacer(Modifier.height(10.dp))
         Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
         ) {
            // Chips sit in one non-scrolling row, in the order libraryCategories returns them.
            for (category in libraryCategories()) {
               // Selection is an id match, so exactly one chip is marked only when ids are unique
               // and the stored value equals one of them; an unknown value leaves every chip
               // unselected.
               val selected = selectedCategory.value == category.id
               // Tapping a chip that is already selected sets the same id again, so a chip tap
               // never clears the filter.
               FilterChip(
                  selected = selected,
                  onClick = { selectedCategory.value = category.id },
                  label = CategoryChipLabel(category, selected),
                  leadingIcon = if (selected) SourcesScreenIcons.selectedIcon else null,
                  colors = FilterChipDefaults.filterChipColors(
                     selectedContainerColor = MaterialTheme.colorScheme.primaryContainer,
                     selectedLabelColor = MaterialTheme.colorScheme.onPrimaryContainer
                  )
               )
            }
         }
      }
   }
}
