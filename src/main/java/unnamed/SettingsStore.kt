package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** The app's shared "settings" DataStore: sync state, reminder counters, seeding flags. */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")
