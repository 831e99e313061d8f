package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the database seeder, then returns the entry count from the database,
 * or 0 when the database is unavailable or anything fails.
 */
class TimetableEntryCounter(private val context: Context) {

    /**
     * Seeding and counting both touch the database, so they run on IO; a null database or DAO
     * counts as 0.
     */
    suspend fun count(): Int = withContext(Dispatchers.IO) {
        try {
            DatabaseSeeder2(context)()
            val db = AiModelCatalog.getDatabase()
            db?.getGamificationDao()?.countEntries() ?: 0
        } catch (e: Exception) {
            0
        }
    }
}
