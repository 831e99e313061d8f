/*
 * Seeds the dictionary words into the database when the preferences read says that has not
 * happened yet, then writes the seed markers. It returns true on success, including when nothing
 * was needed.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first

class DatabaseSeeder2(private val context: Context) {

    // Seeds the word table once and records that in the preferences.
    suspend operator fun invoke(): Boolean {
        return try {
            val prefs = context.dataStore.data
            val alreadySeeded = UnsafeFlowWrapper(prefs).first()

            if (!alreadySeeded) {
                if (AiModelCatalog.getDatabase() == null) {
                    AiModelCatalog.initDatabase(context)
                }

                // If the database is still null, the safe calls skip the insert, but the seed
                // markers below are written anyway.
                AiModelCatalog.getDatabase()
                    ?.getGamificationDao()
                    ?.insertWords(DictionaryEntries.all())

                context.dataStore.edit { settings ->
                    PreferencesSeeder(settings)
                }
            }

            true
        } catch (e: Exception) {
            // Any exception from the preferences read, the insert or the edit is reported as false
            // instead of being thrown.
            false
        }
    }
}
