/*
 * Keeps per-user timetable entries in a Firestore collection and mirrors them into a JSON list in
 * SharedPreferences, which serves as a cache and offline fallback. Reads and writes are scoped by
 * getUserId, so the signed-in uid or the device guest id decides which entries are seen. Saves go
 * to Firestore and then the cache, or only to the cache if Firestore throws. Loads merge remote
 * and cached entries of that user and fall back to the cache alone on any exception.
 */
package unnamed

import android.content.Context
import android.provider.Settings
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.tasks.await
import java.util.Date

class TimetableRepository(
    private val firestore: FirebaseFirestore = FirebaseFirestore.getInstance(),
    private val auth: FirebaseAuth = FirebaseAuth.getInstance(),
) {
    private val timetableCollection = firestore.collection("timetable_entries")
    private val gson = Gson()

    /**
     * With no signed-in user, an id built from the device's ANDROID_ID is used, so guest entries are
     * stored and queried under that id.
     */
    fun getUserId(): String = auth.currentUser?.uid ?: "guest_${Settings.Secure.getString(AppContextHolder.appContext?.contentResolver, Settings.Secure.ANDROID_ID)}"
    /**
     * A failed remote delete is swallowed and the cache is still filtered. If the Firestore
     * document survived, the next successful loadEntries returns it again.
     */
    suspend fun  deleteEntry(context: Context?, id: String) {
        try {
            timetableCollection.document(id).delete().await()
        } catch (e: Exception) {
        }
        if (context != null) {
            val prefs = context.getSharedPreferences("elimika_timetable_cache", Context.MODE_PRIVATE)
            val updated = getCachedEntries(context).filter { it.id != id }
            prefs?.edit()?.putString("saved_timetable", gson.toJson(updated))?.apply()
        }
    }
    // ── LOAD (Firebase → fallback local) ──────────────────────────────────────────

    suspend fun loadEntries(
        day: WeekDay,
        type: TimetableType?,
        context: Context?
    ): List<TimetableEntry2> {
        try {
            val uid = getUserId()
            val snap = timetableCollection
                .whereEqualTo("userId", uid)
                .get().await()

            // The document id replaces any id held in the fields, so each entry's id matches its
            // Firestore document.
            val entries = snap.documents
                .mapNotNull { it.toObject(TimetableEntry2::class.java)?.copy(id = it.id) }

            // Merge with local cache so locally-added entries aren't lost
            val cached = getCachedEntries(context).filter { it.userId == uid }
            // distinctBy keeps the first occurrence, and Firestore results come first. When both
            // sources hold id "a", the remote copy wins. Cached entries whose ids are absent
            // remotely, such as local_ ones, are kept.
            return (entries + cached)
                .distinctBy { it.id }
                .filter { it.dayOfWeek == day.name && (type == null || it.type == type.name) }
                .sortedBy { it.startTime }

        } catch (e: Exception) {
            e.message
            // This applies the same user, day and type filters as above, using the cache alone.
            return getCachedEntries(context)
                .filter { it.userId == getUserId() }
                .filter { it.dayOfWeek == day.name && (type == null || it.type == type.name) }
                .sortedBy { it.startTime }
        }
    }

    // ── SAVE (Firebase, fallback local cache) ────────────────────────────────────

    suspend fun saveEntry(
        entry: TimetableEntry2,
        context: Context?
    ): String {
        return try {
            val uid = getUserId()
            val docRef = if (entry.id.isEmpty())
                timetableCollection.document()
            else
                timetableCollection.document(entry.id)

            val finalId = if (entry.id.isEmpty()) docRef.id else entry.id
            // userId is always reset to the current user, so saving an entry that carries another
            // user's id reassigns it.
            val toSave = entry.copy(id = finalId, userId = uid, updatedAt = Timestamp(Date()))
            // Merge writes the object's fields and leaves any other fields already in the document
            // untouched.
            docRef.set(toSave, SetOptions.merge()).await()

            // Also update local cache
            cacheEntry(context, toSave)
            docRef.id
        } catch (e: Exception) {
            e.message
            // Fallback: save locally only
            val localId = if (entry.id.isEmpty()) "local_${System.currentTimeMillis()}" else entry.id
            cacheEntry(context, entry.copy(id = localId, userId = getUserId(), updatedAt = Timestamp(Date())))
            localId
        }
    }

    // ── LOCAL CACHE helpers (fallback so app works even without Firebase) ──────────

    fun getCachedEntries(context: Context?): List<TimetableEntry2> {
        if (context == null) return emptyList()
        return try {
            val prefs = context.getSharedPreferences("elimika_timetable_cache", Context.MODE_PRIVATE)
                ?: return emptyList()
            val json = prefs.getString("saved_timetable", null) ?: return emptyList()
            // Missing JSON, unparseable JSON or a null parse result all yield an empty list rather
            // than an error.
            gson.fromJson(json, object : TypeToken<MutableList<TimetableEntry2>>() {}.type)
                ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    fun cacheEntry(context: Context?, entry: TimetableEntry2) {
        if (context == null) return
        try {
            val prefs = context.getSharedPreferences("elimika_timetable_cache", Context.MODE_PRIVATE)
                ?: return
            val current = getCachedEntries(context).toMutableList()
            // Entries with an empty id never match, so each one is added as a new row.
            val idx = current.indexOfFirst { it.id == entry.id && entry.id.isNotEmpty() }
            // New entries go to the front of the list; a matching entry is replaced in place and
            // keeps its position.
            if (idx >= 0) current[idx] = entry else current.add(0, entry)
            prefs.edit().putString("saved_timetable", gson.toJson(current)).apply()
        } catch (e: Exception) {}
    }
}
