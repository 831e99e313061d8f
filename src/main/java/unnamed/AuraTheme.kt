package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Pass, good score, the bar of a passed exam. */
val AuraGreen = Color(0xFF10B981)

/** Lower end of a passed exam's bar. */
val AuraGreenLight = Color(0xFF34D399)

/** Middle scores and the best exam. */
val AuraGold = Color(0xFFF59E0B)

/** Secondary text on the navy background. */
val AuraTextSecond = Color(0x99FFFFFF)

/** The navy gradient behind the exam-results and timetable screens. */
fun Modifier.auraBackground(): Modifier = background(
    Brush.verticalGradient(listOf(AppColors.GradientStart, AppColors.GradientMiddle, AppColors.GradientEnd))
)
