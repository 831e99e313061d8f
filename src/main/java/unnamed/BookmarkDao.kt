package unnamed

import androidx.room.Dao

/**
 * Room DAO of ElimikaDatabase's bookmarks table. No code of the app queries that table, so it declares
 * no query.
 */
@Dao
interface BookmarkDao
