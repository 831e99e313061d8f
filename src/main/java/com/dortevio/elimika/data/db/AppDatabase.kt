/*
 * Provides one shared Room database for article, category and dictionary entities, created lazily
 * by getDatabase and exposing three DAO accessors whose implementations Room generates. After the
 * first call, every call returns the same instance.
 */
package com.dortevio.elimika.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import unnamed.ArticleEntity
import unnamed.CachedCategory
import unnamed.CategoryDao
import unnamed.DictionaryEntry
import unnamed.PostDaoProvider
import unnamed.WordDatabaseHandle

/**
 * Version 2 with exportSchema off; raising the version without a migration wipes all tables
 * because of the destructive fallback.
 */
@Database(
    entities = [ArticleEntity::class, CachedCategory::class, DictionaryEntry::class],
    version = 2,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun getUserDao(): CategoryDao
    abstract fun getBadgeDao(): PostDaoProvider
    abstract fun getGamificationDao(): WordDatabaseHandle

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase {
            // Double-checked locking: the outer read skips the lock once the instance exists, and
            // the inner read stops two racing threads from each building one; @Volatile makes the
            // assignment visible to other threads.
            return INSTANCE ?: synchronized(this) {
                // The application context is passed so the singleton does not keep a short-lived
                // context such as an activity alive.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "elimika_database"
                )
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { INSTANCE = it }
            }
        }
    }
}
