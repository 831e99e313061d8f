/*
 * Builds the games hub: a scaffolded screen and the clickable card used for each game. Both
 * composables first build their slot content from helper builders, then hand it to the Material3
 * container. What appears inside the card or the screen body therefore comes from those builders
 * rather than from here.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * Clickable full-width card for a single game in the hub.
 */
@Composable
internal fun GameCard(
    title: String,
    subtitle: String,
    icon: ImageVector,
    gradientColors: List<Color>,
    destination: String,
    tint: Color,
    onClick: () -> Unit
) {
    val content = GameCardContent(
        title = title,
        subtitle = subtitle,
        icon = icon,
        gradientColors = gradientColors,
        destination = destination,
        tint = tint,
    )
    // The container colour is fixed and the corners are 20 dp. The clickable modifier spans the
    // full card width, so a tap anywhere on the card calls onClick.
    Card(
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFF1B2B44)),
        elevation = CardDefaults.cardElevation(4.dp),
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        content = content,
    )
}

/**
 * Screen listing the available games inside a scaffold with a top bar.
 */
@Composable
fun GamesHubScreen(
    onBack: () -> Unit,
    onOpenDictionaryGame: () -> Unit,
    onOpenQuizzes: () -> Unit,
    onOpenTopics: () -> Unit = {},
    onOpenSettings: () -> Unit = {},
) {
    val content = GamesHubBody(
        onOpenDictionaryGame = onOpenDictionaryGame,
        onOpenQuizzes = onOpenQuizzes,
        onOpenTopics = onOpenTopics,
    )
    // Only onBack reaches the top bar. The dictionary, quizzes and topics callbacks go to the body
    // builder instead.
    Scaffold(
        topBar = GamesHubTopBar(onBack = onBack),
        content = content,
    )
}
