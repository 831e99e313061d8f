/*
 * Draws a single onboarding page inside a pager. The slide at the given index becomes a centred,
 * padded column. The column holds a circular icon badge, a bold primary-coloured title and a
 * body-text description. Colours and type styles come from the current MaterialTheme, so the page
 * follows the app theme and dark mode without extra code.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

class OnboardingPageContent(
    private val pages: List<OnboardingSlide>
) {
    @Composable
    operator fun invoke(pagerScope: PagerScope, index: Int) {
        // index must lie within pages, or this throws IndexOutOfBoundsException, so the pager's
        // page count has to match pages.size.
        val page = pages[index]
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 160dp box is clipped to a circle before its background is drawn, so the fill
            // takes the circle's shape; swapping clip and background would paint a square.
            Box(
                modifier = Modifier
                    .size(160.dp)
                    .clip(CircleShape)
                    .background(MaterialTheme.colorScheme.primaryContainer),
                contentAlignment = Alignment.Center
            ) {
                // A null contentDescription makes screen readers treat the icon as decorative; the
                // title below carries the meaning.
                Icon(
                    imageVector = page.icon,
                    contentDescription = null,
                    modifier = Modifier.size(80.dp),
                    tint = MaterialTheme.colorScheme.onPrimaryContainer
                )
            }
            // 48dp separates the badge from the title, while the 16dp spacer below keeps the title
            // and description visually grouped.
            Spacer(modifier = Modifier.height(48.dp))
            Text(
                text = page.title,
                style = MaterialTheme.typography.headlineMedium,
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = page.description,
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center
            )
        }
    }
}
