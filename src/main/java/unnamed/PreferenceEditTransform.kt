@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class PreferenceEditTransform(
    private val transform: suspend (Preferences) -> Preferences
) {
    /**
     * transform must return a MutablePreferences, because any other Preferences makes the cast
     * below throw ClassCastException.
     */
    suspend operator fun invoke(ctxElement: Preferences): Preferences {
        val mutatedContext = transform(ctxElement)

        // Freezes the edited preferences so they cannot change after the update.
        (mutatedContext as MutablePreferences).freeze()

        return mutatedContext
    }
}
