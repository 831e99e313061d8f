/*
 * Draws one navigation item as a centred column holding a circular icon holder, then a label and
 * an indicator that animate in and out. The `selected` flag drives all the styling: the circle's
 * size and fill, the icon size, and whether the label and indicator are shown. The icon tint is
 * read from `colorState` while composing, so changing that state redraws the item.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * The class is a composable lambda type, so an instance can be passed straight to any slot that
 * takes composable content. Its properties are read-only, so a change of selection or label needs
 * a new instance.
 */
class ModernNavItemContent(
    val selected: Boolean,
    val icon: ImageVector,
    val label: String,
    val colorState: State<Color>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Column children are spaced 4dp apart. When unselected, the label and indicator animate
        // to zero size, so in the end only the icon circle stays.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Icon with gradient background when selected
            Box(
                modifier = Modifier
                    .size(if (selected) 48.dp else 40.dp)
                    .clip(CircleShape)
                    .background(
                        if (selected) {
                            // A selected item gets a 48dp circle filled with a gradient between
                            // the two NavColors values. The 28dp icon inside leaves a 10dp margin
                            // on each side.
                            Brush.linearGradient(listOf(NavColors.gradientStart, NavColors.gradientEnd))
                        } else {
                            // Both stops are transparent, so the 40dp circle draws nothing behind
                            // the icon. The background is still a Brush in both branches. The 24dp
                            // icon leaves an 8dp margin.
                            Brush.linearGradient(listOf(Color.Transparent, Color.Transparent))
                        }
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The label also serves as the icon's accessibility description.
                Icon(
                    imageVector = icon,
                    contentDescription = label,
                    modifier = Modifier.size(if (selected) 28.dp else 24.dp),
                    tint = colorState.value
                )
            }

            // Label with animation
            AnimatedVisibility(
                visible = selected,
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically(),
                content = NavLabelContent(label)
            )

            // Selection indicator
            AnimatedVisibility(
                visible = selected,
                enter = scaleIn() + fadeIn(),
                exit = scaleOut() + fadeOut(),
                content = NavIndicatorContent.indicator
            )
        }
    }
}
