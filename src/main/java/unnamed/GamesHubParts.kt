/*
 * Builds the games hub's pieces: the top bar, the scrolling list with header, game cards and
 * footer, and each card's body. Titles and texts come from sw, which reads the current language
 * each time the piece composes. Navigation is not done here: each card calls the callback it was
 * given, and GamesHubBody wires its three callbacks to the dictionary game, quizzes and topics
 * cards.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MenuBook
import androidx.compose.material.icons.filled.Quiz
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// The games hub's pieces that GamesHubScreen (GamesHubComponents.kt) and its lambdas call.

private fun sw(swahili: String, english: String) = if (Localizer.getLanguage() == "sw") swahili else english

/** A game card's body: gradient icon, title, subtitle and the category tag in the card's tint. */
fun GameCardContent(
    title: String,
    subtitle: String,
    icon: ImageVector,
    gradientColors: List<Color>,
    destination: String,
    tint: Color,
): @Composable ColumnScope.() -> Unit = {
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        // The icon sits in a 56 dp square clipped to 16 dp corners and filled with a linear
        // gradient of gradientColors; the white icon inside is 30 dp.
        Box(
            Modifier.size(56.dp).clip(RoundedCornerShape(16.dp)).background(Brush.linearGradient(gradientColors)),
            contentAlignment = Alignment.Center
        ) {
            Icon(icon, contentDescription = null, tint = Color.White, modifier = Modifier.size(30.dp))
        }
        Spacer(Modifier.width(16.dp))
        // weight(1f) gives the text column all the width left after the 56 dp icon and 16 dp
        // spacer, so long titles wrap instead of widening the row.
        Column(Modifier.weight(1f)) {
            Text(title, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold, color = Color.White)
            Text(subtitle, style = MaterialTheme.typography.bodySmall, color = Color.White.copy(alpha = 0.7f))
            // The category tag is built from the destination string and the tint's packed colour
            // value as a Long, then run as a two-argument composable with the current composer and
            // zero change flags.
            @Suppress("UNCHECKED_CAST")
            (GameCardLabel(destination, tint.value.toLong()) as (Any?, Any?) -> Any?)(currentComposer, 0)
        }
    }
}

/** GameCard for Java callers (GamesHubComponents.GameCardDefault). */
@JvmName("gameCardDefault")
@Composable
fun GameCardDefault(title: String, subtitle: String, icon: ImageVector, gradientColors: List<Color>, destination: String, tint: Color, onClick: () -> Unit) {
    // Passes every argument, in the same order, to GameCard; this function only adds the
    // Java-facing name.
    GameCard(title, subtitle, icon, gradientColors, destination, tint, onClick)
}

/** The hub's top bar: title and back button. */
@OptIn(ExperimentalMaterial3Api::class)
fun GamesHubTopBar(onBack: () -> Unit): @Composable () -> Unit = {
    @Suppress("UNCHECKED_CAST")
    TopAppBar(
        title = ScreenLambdas.firstLambda as @Composable () -> Unit,
        navigationIcon = { IconButton(onClick = onBack, content = ScreenLambdas.secondLambda as @Composable () -> Unit) }
    )
}

/** The hub's list: header, the dictionary game, quizzes, riddles and proverbs, and a closing note. */
fun GamesHubBody(
    onOpenDictionaryGame: () -> Unit,
    onOpenQuizzes: () -> Unit,
    onOpenTopics: () -> Unit,
): @Composable (PaddingValues) -> Unit = { padding ->
    LazyColumn(
        Modifier.fillMaxSize().padding(padding).background(Color(0xFF0F1B2D)),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The header is GamesHubHeaderContent's Content, run inside a Column.
        item { Column { with(GamesHubHeaderContent) { Content() } } }
        // sw picks the Swahili text only when the language is exactly "sw"; any other value, such
        // as "en", shows the English text.
        item {
            // The tint repeats the gradient's end colour, so the "KAMUSI" tag matches the icon
            // square.
            GameCardDefault(
                sw("Mchezo wa Kamusi", "Dictionary Game"),
                sw("Tafsiri maneno ya Kiswahili na Kiingereza upate alama.", "Translate Swahili and English words and score points."),
                Icons.Default.MenuBook, listOf(Color(0xFF7C3AED), Color(0xFF2563EB)), "KAMUSI", Color(0xFF2563EB), onOpenDictionaryGame
            )
        }
        item {
            GameCardDefault(
                sw("Maswali ya Haraka", "Quick Quizzes"),
                sw("Jibu maswali ya msamiati kwa kiwango ulichochagua.", "Answer vocabulary questions at the level you choose."),
                Icons.Default.Quiz, listOf(Color(0xFFFF6B35), Color(0xFFF59E0B)), "MASWALI", Color(0xFFF59E0B), onOpenQuizzes
            )
        }
        // The topics card comes from GamesHubItemContent, a three-argument function run with this
        // item scope, the current composer and zero flags.
        item {
            @Suppress("UNCHECKED_CAST")
            (GamesHubItemContent(onOpenTopics) as (Any?, Any?, Any?) -> Any?)(this, currentComposer, 0)
        }
        // The footer is ScreenLambdas' shared fourth lambda, called as a composable with no
        // arguments.
        item {
            @Suppress("UNCHECKED_CAST")
            (ScreenLambdas.fourthLambda as @Composable () -> Unit)()
        }
    }
}

/** ScreenLambdas.firstLambda: the hub's title. */
@Composable
fun GamesHubTitle() {
    // The title is bold but keeps the TopAppBar's default colour and size.
    Text(sw("Michezo", "Games Hub"), fontWeight = FontWeight.Bold)
}

/** ScreenLambdas.secondLambda: the back arrow. */
@Composable
fun GamesHubBackIcon() {
    // The arrow's content description follows the language, so screen readers hear "Rudi" or
    // "Back".
    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = sw("Rudi", "Back"))
}

/** ScreenLambdas.fourthLambda: the note under the game cards. */
@Composable
fun GamesHubFooter() {
    // The note fills the width inside 8 dp padding, in white at 60 percent alpha like the muted
    // texts of the cards.
    Text(
        sw("Michezo mingine inakuja hivi karibuni!", "More games coming soon!"),
        modifier = Modifier.fillMaxWidth().padding(8.dp),
        style = MaterialTheme.typography.bodySmall,
        color = Color.White.copy(alpha = 0.6f)
    )
}
