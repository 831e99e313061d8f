package com.dortevio.elimika.data.offline

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import unnamed.Bookmark
import unnamed.CachedQuizAttempt
import unnamed.CachedStudySession
import unnamed.DownloadedContent
import unnamed.OfflineDao

/**
 * The offline database: downloaded items, and sessions, quiz attempts and bookmarks cached until
 * they are synced. Version 1; the destructive fallback wipes it when the version is raised.
 */
@Database(
    entities = [DownloadedContent::class, CachedStudySession::class, CachedQuizAttempt::class, Bookmark::class],
    version = 1,
    exportSchema = false
)
abstract class OfflineDatabase : RoomDatabase() {
    abstract fun getDao(): OfflineDao

    companion object {
        @Volatile
        private var INSTANCE: OfflineDatabase? = null

        fun getDatabase(context: Context): OfflineDatabase {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    OfflineDatabase::class.java,
                    "elimika_offline_database"
                )
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { INSTANCE = it }
            }
        }
    }
}
