/*
 * Writes and reads cached categories through Room on the one RoomDatabase passed in. insertAll
 * hands a CategoryTransaction to CoroutinesRoom with inTransaction set to true, and getBySourceKey
 * runs a bound SELECT and maps each row to a CachedCategory. The insertion adapter is built once
 * in the constructor, and the two static getters expose it and the database to code outside the
 * class.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room implementation of CategoryDao over the categories table. A category whose localId is
 * already stored replaces the old row.
 */
public final class CategoryDaoImpl implements CategoryDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfCachedCategory;

    public CategoryDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Column order in the INSERT and the bind indexes must stay in step: index 1 is localId,
        // through index 8, which is count.
        this.__insertionAdapterOfCachedCategory = new EntityInsertionAdapter(__db) {
            @Override
            public final String createQuery() {
                return "INSERT OR REPLACE INTO `categories` (`localId`,`source`,`sourceName`,`sourceColor`,`id`,`slug`,`name`,`count`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object entity) {
                CachedCategory category = (CachedCategory) entity;
                statement.bindString(1, category.getLocalId());
                statement.bindString(2, category.getSource());
                statement.bindString(3, category.getSourceName());
                // Colors are stored as 64-bit values. Source color 0xFF1E88E5 is bound as
                // 4280191205, which would not fit in a signed Int.
                statement.bindLong(4, category.getSourceColor());
                statement.bindLong(5, category.getId());
                statement.bindString(6, category.getSlug());
                statement.bindString(7, category.getName());
                statement.bindLong(8, category.getCount());
            }
        };
    }

    public static RoomDatabase getDatabase(CategoryDaoImpl dao) {
        return dao.__db;
    }

    public static EntityInsertionAdapter getInsertionAdapter(CategoryDaoImpl dao) {
        return dao.__insertionAdapterOfCachedCategory;
    }

    @Override
    public final Object insertAll(List categories, Continuation continuation) {
        // true runs the insert inside a transaction.
        return CoroutinesRoom.execute(this.__db, true, new CategoryTransaction(this, categories), continuation);
    }

    @Override
    public final Object getBySourceKey(String source, Continuation continuation) {
        // Borrows a pooled query with one argument slot; it goes back to the pool in the finally
        // block.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM categories WHERE source = ? ORDER BY count DESC", 1);
        statement.bindString(1, source);
        // Runs outside a transaction. The CancellationSignal lets Room stop the query if the
        // calling coroutine is cancelled.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable() {
            @Override
            public final Object call() {
                Cursor cursor = DBUtil.query(__db, statement, false);
                try {
                    // Columns are looked up by name, so the table's column order does not matter;
                    // a missing column throws instead of reading the wrong field.
                    int localIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localId");
                    int sourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source");
                    int sourceNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sourceName");
                    int sourceColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sourceColor");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int slugIndex = CursorUtil.getColumnIndexOrThrow(cursor, "slug");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int countIndex = CursorUtil.getColumnIndexOrThrow(cursor, "count");
                    // A source with no rows yields an empty list, never null.
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // count is read back with getInt, matching the Int field it was bound
                        // from.
                        list.add(new CachedCategory(cursor.getString(localIdIndex), cursor.getString(sourceIndex), cursor.getString(sourceNameIndex), cursor.getLong(sourceColorIndex), cursor.getLong(idIndex), cursor.getString(slugIndex), cursor.getString(nameIndex), cursor.getInt(countIndex)));
                    }
                    return list;
                } finally {
                    // Runs even when mapping throws, so the cursor is closed and the query
                    // released on every path.
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }
}
