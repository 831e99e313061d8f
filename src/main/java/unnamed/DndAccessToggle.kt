/*
 * Saves the DND choice, except that enabling without notification-policy access opens the system
 * access screen and stores nothing, so the setting stays off.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.provider.Settings

suspend fun onDndToggle(enabled: Boolean, context: Context) {
    if (enabled && !FocusModePrefs.isDndAccessGranted(context)) {
        // Open DND settings if permission not granted
        val intent = Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS)
        // Needed so startActivity works when the context is not an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    } else {
        FocusModePrefs.updateFocusSettings(context, autoDnd = enabled)
    }
}
