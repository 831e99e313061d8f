package unnamed

import androidx.datastore.preferences.core.intPreferencesKey

/** DataStore keys of the study counters read as numbers. */
object PreferenceKeys {
    /** Number of articles read ("total_articles"). */
    val TOTAL_ARTICLES = intPreferencesKey("total_articles")
}
