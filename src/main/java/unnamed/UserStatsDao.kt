package unnamed

import androidx.room.Dao

/**
 * Room DAO of ElimikaDatabase's user_stats table. No code of the app queries that table, so it declares
 * no query.
 */
@Dao
interface UserStatsDao
