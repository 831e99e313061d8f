package com.dortevio.elimika.data.offline

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ContentRemover
import unnamed.OfflineDao

/**
 * Holds the offline database for the download screens; initialize runs once at startup.
 */
object OfflineDataStore {
    private lateinit var database: OfflineDatabase

    fun initialize(context: Context) {
        database = OfflineDatabase.getDatabase(context)
    }

    fun getDao(): OfflineDao = database.getDao()

    /** Deletes a downloaded item, its file first and then its record. */
    suspend fun fetchResult(id: String): Result<Unit> = withContext(Dispatchers.IO) {
        ContentRemover(id).remove()
    }
}
