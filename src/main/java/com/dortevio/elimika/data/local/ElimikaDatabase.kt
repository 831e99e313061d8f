package com.dortevio.elimika.data.local

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

abstract class ElimikaDatabase : RoomDatabase() {

    companion object {
        @Volatile
        private var INSTANCE: ElimikaDatabase? = null

        /**
         * The bookmarks, study progress, downloads and user stats database, opened once with the
         * application context; the destructive fallback wipes it when the version is raised.
         */
        fun getDatabase(context: Context): ElimikaDatabase {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    ElimikaDatabase::class.java,
                    "elimika_local_database"
                )
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { INSTANCE = it }
            }
        }
    }
}
