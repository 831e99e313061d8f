/*
 * Stores the social-blocking flag through FocusModePrefs directly, with no permission check.
 */
package unnamed

import android.content.Context

suspend fun onSocialToggle(context: Context, enabled: Boolean) {
    FocusModePrefs.updateFocusSettings(context, isSocialBlocked = enabled)
}
