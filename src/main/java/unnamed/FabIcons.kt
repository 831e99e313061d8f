/*
 * Supplies the home screen's icon and menu-label composables as lambdas held on a singleton
 * object, so each is built once and shared. Most labels go through MenuItemLabel, which lays out a
 * tinted icon, a gap and a bold caption, and picks the Swahili or English caption from Localizer's
 * current language. The other labels delegate to their own composables. PredictorMenuLabel adds a
 * second line naming the user's education level when one is set.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Assessment
import androidx.compose.material.icons.filled.Book
import androidx.compose.material.icons.filled.EditNote
import androidx.compose.material.icons.filled.EventNote
import androidx.compose.material.icons.filled.Functions
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.NotificationsActive
import androidx.compose.material.icons.filled.SportsEsports
import androidx.compose.material.icons.filled.TrendingUp
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The home screen's icon pieces: the scroll-to-top button's arrow, the menu button's icon and the
 * labels of the home menu's items (HomeMenuContent), top to bottom.
 */
object FabIcons {
    /**
     * Wraps a Java-side composable singleton in a Kotlin lambda through composeJava, so the button
     * slot can take it like any other content.
     */
    val fabContent: @Composable () -> Unit = { composeJava(ScrollToTopIconLambda.INSTANCE) }

    @Composable
    fun menuIcon() {
        // The "Menu" description is what accessibility services read for this icon-only button.
        Icon(Icons.Default.MoreVert, contentDescription = "Menu", tint = Color.White)
    }

    val firstItemText: @Composable () -> Unit = { TimetableHeader() }
    /**
     * Labels with two captions show the first when the language is "sw" and the second otherwise.
     */
    val secondItemText: @Composable () -> Unit = { MenuItemLabel(Icons.Default.EventNote, Color(0xFF3B82F6), "Mpango wa Masomo", "Study Planner") }
    val thirdItemText: @Composable () -> Unit = { MenuItemLabel(Icons.Default.Assessment, Color(0xFFF59E0B), "Matokeo ya Mitihani", "Exam Results") }
    val fourthItemText: @Composable () -> Unit = { MenuItemLabel(Icons.Default.Functions, Color(0xFFEC4899), "Fomula", "Formulas") }
    val fifthItemText: @Composable () -> Unit = { FocusModeRow() }
    /**
     * With a single translated caption, en defaults to sw, so both languages show Localizer's
     * text, which already follows the language.
     */
    val sixthItemText: @Composable () -> Unit = { MenuItemLabel(Icons.Default.NotificationsActive, Color(0xFFEF4444), Localizer.translate("reminder.title")) }
    val seventhItemText: @Composable () -> Unit = { MenuItemLabel(Icons.Default.EditNote, Color(0xFF14B8A6), "Daftari", "Notebook") }
    val eighthItemText: @Composable () -> Unit = { MenuItemLabel(Icons.Default.Book, Color(0xFF8B5CF6), Localizer.translate("nav.dictionary")) }
    /**
     * Names the language the user can switch to. With "sw" active it reads "<settings.language
     * text>: English"; with any other language it ends in "Kiswahili". The caption is rebuilt on
     * each composition.
     */
    val selectionItemText: @Composable () -> Unit = { MenuItemLabel(Icons.Default.Language, Color(0xFF06B6D4), Localizer.translate("settings.language") + ": " + if (Localizer.getLanguage() == "sw") "English" else "Kiswahili") }
    val tenthItemText: @Composable () -> Unit = { MenuItemLabel(Icons.Default.SportsEsports, Color(0xFF22C55E), "Michezo", "Games Hub") }
    val eleventhItemText: @Composable () -> Unit = { HomeCommunityGroupLabel() }
    val twelfthItemText: @Composable () -> Unit = { HomeTitleRow() }
    val thirteenthItemText: @Composable () -> Unit = { SubscriptionRowContent() }
    val settingsItemText: @Composable () -> Unit = { WhatsAppSupportRow() }
}

/** A home menu label in the shape of TimetableHeader: an icon, a 16 dp gap and the bold text. */
@Composable
private fun MenuItemLabel(icon: ImageVector, tint: Color, sw: String, en: String = sw) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, tint = tint)
        // An empty Spacer padded 8 dp on each side takes 16 dp of width.
        Spacer(Modifier.padding(horizontal = 8.dp))
        // Any language code other than "sw" gets the English caption.
        Text(if (Localizer.getLanguage() == "sw") sw else en, fontWeight = FontWeight.Bold)
    }
}

/**
 * The predictor item's label (ThemeCallback): its title and, under it, the education level the
 * user has set, given as the level's ordinal (0, not set, shows none).
 */
@Composable
fun PredictorMenuLabel(level: Int) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Default.TrendingUp, contentDescription = null, tint = Color(0xFF10B981))
        Spacer(Modifier.padding(horizontal = 8.dp))
        Column {
            Text(Localizer.translate("predictor.title"), fontWeight = FontWeight.Bold)
            // getOrNull returns null for a negative or too-large ordinal, so an out-of-range level
            // shows no second line instead of throwing.
            EducationLevel.entries.getOrNull(level)?.takeIf { it != EducationLevel.NOT_SET }?.let {
                // getLocalizedName takes a flag meaning Swahili, here derived from the current
                // language.
                Text(it.getLocalizedName(Localizer.getLanguage() == "sw"), style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
