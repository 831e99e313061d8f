/*
 * Runs one prepared Room query for a stored post and maps its first row into an ArticleEntity, or
 * returns null when no row matches; the cursor and statement are freed on every exit.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public class PostByLocalIdCallable implements Callable {

    final PostDaoImpl postDao;
    final RoomSQLiteQuery statement;

    public PostByLocalIdCallable(PostDaoImpl postDao, RoomSQLiteQuery queryStatement) {
        this.postDao = postDao;
        this.statement = queryStatement;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(PostDaoImpl.getDatabase(postDao), statement, false);
        try {
            // Columns are looked up by name, so the query's column order does not matter; a
            // missing column throws before any row is read.
            int column = CursorUtil.getColumnIndexOrThrow(cursor, "localId");
            int column2 = CursorUtil.getColumnIndexOrThrow(cursor, "source");
            int column3 = CursorUtil.getColumnIndexOrThrow(cursor, "sourceName");
            int column4 = CursorUtil.getColumnIndexOrThrow(cursor, "sourceColor");
            int column5 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int column6 = CursorUtil.getColumnIndexOrThrow(cursor, "slug");
            int column7 = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int column8 = CursorUtil.getColumnIndexOrThrow(cursor, "link");
            int column9 = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int column10 = CursorUtil.getColumnIndexOrThrow(cursor, "excerpt");
            int column11 = CursorUtil.getColumnIndexOrThrow(cursor, "contentHtml");
            int column12 = CursorUtil.getColumnIndexOrThrow(cursor, "poster");
            int column13 = CursorUtil.getColumnIndexOrThrow(cursor, "categoryLabels");
            ArticleEntity postEntity = null;
            // Only the first row is read, and any further rows are ignored.
            if (cursor.moveToFirst()) {
                // Arguments follow the column lookups above: localId first, then Post's fields in
                // order, with categoryLabels kept as a single string.
                postEntity = new ArticleEntity(cursor.getString(column), cursor.getString(column2), cursor.getString(column3), cursor.getLong(column4), cursor.getLong(column5), cursor.getString(column6), cursor.getString(column7), cursor.getString(column8), cursor.getString(column9), cursor.getString(column10), cursor.getString(column11), cursor.getString(column12), cursor.getString(column13));
            }

            return postEntity;
        } finally {
            cursor.close();
            // call() releases the statement, so each instance serves a single call.
            statement.release();
        }
    }
}
