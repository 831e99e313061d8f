package com.dortevio.elimika.data.local

import androidx.room.RoomDatabase

abstract class ElimikaDatabase : RoomDatabase() {

    companion object {
        @Volatile
        private var INSTANCE: ElimikaDatabase? = null
    }
}
