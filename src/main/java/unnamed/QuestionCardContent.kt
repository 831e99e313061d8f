/*
 * Returns a composable lambda with an AnimatedVisibilityScope receiver, so a caller can pass it
 * straight to AnimatedVisibility as content; each call wraps QuestionCardBody for the given option
 * in a card tinted with the theme's surfaceVariant.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Full-width card shown inside the question screen's AnimatedVisibility.
fun questionCardContent(question: AnswerOption): @Composable AnimatedVisibilityScope.() -> Unit = {
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
    ) {
        QuestionCardBody(question)
    }
}
