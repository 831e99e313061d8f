/*
 * Writes the do-not-disturb and social-app blocking flags into a preferences edit, skipping any
 * flag given as null so its stored value stays unchanged.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences

class ApplyDndSettings(private val autoEnableDnd: Boolean?, private val blockSocialApps: Boolean?) {
    suspend operator fun invoke(attributeMap: MutablePreferences) {
        autoEnableDnd?.let {
            attributeMap.set(FocusModePrefs.AUTO_ENABLE_DND, it)
        }
        blockSocialApps?.let {
            attributeMap.set(FocusModePrefs.BLOCK_SOCIAL_APPS, it)
        }
    }
}
