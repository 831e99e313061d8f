/*
 * Renders one header row for a lazy list on the home screen: a translated title that takes all
 * spare width, a language toggle, and a menu button whose dropdown is filled by HomeMenuContent.
 * The shared menuExpanded state drives the dropdown. The button sets it to true and dismissal sets
 * it to false. The same state object is handed to HomeMenuContent, so its entries can act on it
 * too. The navigation callbacks, the language callback, context and grade level are only stored
 * here and passed on.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class HomeHeaderItem(
    private val menuExpanded: MutableState<Boolean>,
    private val onOpenPerformance: () -> Unit,
    private val onOpenProfile: () -> Unit,
    private val onOpenSettings: () -> Unit,
    private val onOpenSchedule: () -> Unit,
    private val onOpenReports: () -> Unit,
    private val onOpenStudyPlan: () -> Unit,
    private val onOpenFlashcards: () -> Unit,
    private val onOpenQuizzes: () -> Unit,
    private val onOpenNotes: () -> Unit,
    private val languageToggle: (String) -> Unit,
    private val onOpenCalendar: () -> Unit,
    private val onOpenMessages: () -> Unit,
    private val onOpenHelp: () -> Unit,
    private val onOpenLogout: () -> Unit,
    private val context: Context,
    private val gradeLevel: Int
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A weight of 1 makes the title absorb the row's leftover width, which pushes the
            // toggle and the menu button to the end of the row.
            Text(
                text = Localizer.translate("home.title"),
                modifier = Modifier.weight(1f),
                color = Color.White,
                fontWeight = FontWeight.ExtraBold,
                style = MaterialTheme.typography.headlineLarge
            )

            LangToggle()

            Box(contentAlignment = Alignment.TopStart) {
                // Opening only flips the shared flag, and the DropdownMenu below recomposes from
                // it.
                IconButton(onClick = { menuExpanded.value = true }) { FabIcons.menuIcon() }

                DropdownMenu(
                    expanded = menuExpanded.value,
                    onDismissRequest = { menuExpanded.value = false }
                ) {
                    // The arguments are positional, so their order must match HomeMenuContent's
                    // parameters: gradeLevel comes first and languageToggle sits after
                    // onOpenLogout, unlike the constructor order here.
                    HomeMenuContent(
                        gradeLevel, onOpenPerformance, onOpenProfile, onOpenSettings,
                        onOpenSchedule, onOpenReports, onOpenStudyPlan, onOpenFlashcards,
                        onOpenQuizzes, onOpenNotes, onOpenCalendar, onOpenMessages,
                        onOpenHelp, onOpenLogout, languageToggle, context, menuExpanded
                    ).invoke(this)
                }
            }
        }
    }
}
