package unnamed

/** The focus-mode switches the settings card shows: Do Not Disturb and social-media blocking. */
data class FocusSettings(
    val isDndEnabled: Boolean,
    val isSocialBlocked: Boolean
)
