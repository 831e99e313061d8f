/*
 * Runs a Room query on the post database and maps every result row into an ArticleEntity list.
 * call looks up the thirteen column indexes by name once, then reads each row with the matching
 * getter: longs for source color and id, strings for the rest. The cursor is closed and the
 * statement released in finally, whether the mapping finishes or throws.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class PostQueryCallable implements Callable {
    final PostDaoImpl postDao;
    final RoomSQLiteQuery statement;

    public PostQueryCallable(PostDaoImpl postDao, RoomSQLiteQuery queryStatement) {
        this.postDao = postDao;
        this.statement = queryStatement;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(PostDaoImpl.getDatabase(this.postDao), this.statement, false);
        ArrayList arrayList;
        try {
            // A missing column throws IllegalArgumentException here, before any row is read, and
            // the finally block still closes the cursor and releases the statement.
            int localIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localId");
            int sourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source");
            int sourceNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sourceName");
            int sourceColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sourceColor");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int slugIndex = CursorUtil.getColumnIndexOrThrow(cursor, "slug");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int linkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "link");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int excerptIndex = CursorUtil.getColumnIndexOrThrow(cursor, "excerpt");
            int contentHtmlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentHtml");
            int posterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "poster");
            int categoryLabelsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryLabels");
            // Sized to the row count; a query with no rows returns an empty list, never null.
            arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Indexes are reused for every row, so lookups by name happen only once per call.
                String localId = cursor.getString(localIdIndex);
                String source = cursor.getString(sourceIndex);
                String sourceName = cursor.getString(sourceNameIndex);
                long sourceColor = cursor.getLong(sourceColorIndex);
                long id = cursor.getLong(idIndex);
                String slug = cursor.getString(slugIndex);
                String date = cursor.getString(dateIndex);
                String link = cursor.getString(linkIndex);
                String title = cursor.getString(titleIndex);
                String excerpt = cursor.getString(excerptIndex);
                String contentHtml = cursor.getString(contentHtmlIndex);
                String poster = cursor.getString(posterIndex);
                String categoryLabels = cursor.getString(categoryLabelsIndex);
                // Arguments must follow ArticleEntity's parameter order; swapping two String
                // columns would still compile but store the wrong data.
                arrayList.add(new ArticleEntity(localId, source, sourceName, sourceColor, id, slug, date, link, title,
                        excerpt, contentHtml, poster, categoryLabels));
            }
        } finally {
            cursor.close();
            // Release comes after close, so the statement is not used once it has been handed
            // back.
            this.statement.release();
        }
        return arrayList;
    }
}
