package unnamed

/**
 * What FocusModePrefs has stored for focus mode: the running session (start time in epoch
 * milliseconds, length in minutes), the DND and social-blocking settings and the total minutes
 * focused so far.
 */
data class FocusModePreferences(
    val isEnabled: Boolean,
    val startTime: Long,
    val durationMinutes: Int,
    val autoEnableDnd: Boolean,
    val blockSocialApps: Boolean,
    val totalFocusTime: Long
)
