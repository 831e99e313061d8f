package unnamed

import androidx.datastore.preferences.core.MutablePreferences

// Marks the seed as applied, with its version and the time it ran.
fun PreferencesSeeder(prefs: MutablePreferences) {
    prefs[DictionaryRepository.seededKey()] = true
    prefs[DictionaryRepository.versionKey()] = 1L
    // Wall-clock milliseconds since the epoch, not elapsed time.
    prefs[DictionaryRepository.timestampKey()] = System.currentTimeMillis()
}
