package unnamed

import androidx.compose.ui.graphics.Color

/** Colours of the dark study screens (home, focus mode, timetable). */
object AppColors {
    /** The navy gradient behind the home feed, top to bottom. */
    val GradientStart = Color(0xFF0A1628)

    val GradientMiddle = Color(0xFF13233C)

    val GradientEnd = Color(0xFF0D1B2A)

    /** Scroll-to-top button of the home feed. */
    val Teal700 = Color(0xFF00796B)

    /**
     * Top bar of the focus-mode screen, the same navy as its background; the packed Color value,
     * as the Java top bar reads it.
     */
    @JvmField
    val containerColor: Long = Color(0xFF0A1628).value.toLong()

    /** Focus-mode accent, the green of an active session. */
    val accent = Color(0xFF10B981)

    /** Timetable title icon, the purple of a selected day. */
    val iconTint = Color(0xFF7C3AED)
}

/** The selected item's circle in the bottom navigation bar. */
object NavColors {
    val gradientStart = Color(0xFF4F46E5)

    val gradientEnd = Color(0xFF7C3AED)
}

/** The user's own chat bubble. */
val DarkPurple = Color(0xFF3700B3)

/** The other side's chat bubble. */
val CardSurface = Color(0xFF1E1E2E)

/** PDF reader top bar. */
val DarkSurface = Color(0xFF1E1E2E)

/** Text and icons on the PDF reader top bar. */
val Cream = Color(0xFFFFF8E7)

/** The file-type label on the PDF reader top bar. */
val CoralRed = Color(0xFFFF5252)
