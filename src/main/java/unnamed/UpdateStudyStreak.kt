/*
 * Counts one article read in the gamification DataStore and mirrors the result to Firestore. The
 * public function finds local midnight and runs the private update inside a DataStore edit. The
 * article total always rises, while the streak and the last study date change only on a day's
 * first read.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import com.google.firebase.firestore.SetOptions
import java.util.Calendar

/** Counts one article read: the gamification store's edit that moves the streak from today's start. */
suspend fun updateStudyStreak(context: Context) {
    // Zeroing the hour, minute, second and millisecond gives the start of today in the device's
    // time zone.
    val todayStart = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis
    GamificationStore.getDataStore(context).edit { updateStudyStreak(it, todayStart) }
}

/** Updates the study streak and article counter, then mirrors them to Firestore. */
private fun updateStudyStreak(prefs: MutablePreferences, todayStart: Long) {
    val lastStudyDate = prefs[GamificationManager.LAST_STUDY_DATE]?.toLongOrNull() ?: 0L
    val currentStreak = prefs[GamificationManager.CURRENT_STREAK]?.toIntOrNull() ?: 0
    val totalArticles = prefs[GamificationManager.TOTAL_ARTICLES]?.toIntOrNull() ?: 0

    prefs[GamificationManager.TOTAL_ARTICLES] = (totalArticles + 1).toString()

    // Only the day's first read touches the streak. A last read at or after yesterday's midnight
    // extends it by one, while an older last read, or none (0), restarts it at 1.
    if (lastStudyDate < todayStart) {
        val yesterdayStart = todayStart - 86_400_000L
        val newStreak = if (lastStudyDate >= yesterdayStart) {
            currentStreak + 1
        } else {
            1
        }
        prefs[GamificationManager.CURRENT_STREAK] = newStreak.toString()
        prefs[GamificationManager.LAST_STUDY_DATE] = System.currentTimeMillis().toString()
    }

    // Sincronizar con Firestore
    val uid = AuthRepository.currentUser.value?.uid
    // Without a signed-in user the values stay local. Otherwise a merge write leaves any other
    // fields of the gamification document in place.
    if (uid != null) {
        GamificationManager.db
            .collection("users")
            .document(uid)
            .collection("sync")
            .document("gamification")
            .set(
                mapOf(
                    "current_streak" to (prefs[GamificationManager.CURRENT_STREAK]?.toIntOrNull() ?: 0),
                    "total_articles" to (prefs[GamificationManager.TOTAL_ARTICLES]?.toIntOrNull() ?: 0),
                    "last_study_date" to (prefs[GamificationManager.LAST_STUDY_DATE]?.toLongOrNull() ?: 0L)
                ),
                SetOptions.merge()
            )
    }
}
