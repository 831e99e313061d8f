package unnamed;

import android.database.Cursor;

import java.util.concurrent.Callable;

/**
 * Loads at most one post for the given statement.
 */
public class PostQueryCallable implements Callable {

    final PostDao postDao;
    final QueryStatement statement;

    public PostQueryCallable(PostDao postDao, QueryStatement queryStatement) {
        this.postDao = postDao;
        this.statement = queryStatement;
    }

    @Override
    public final Object call() {
        Cursor cursor = BuildersAsync.query(PostDao.getDatabase(postDao), statement, false);
        try {
            // Each column index is found by name, so the column order in the query does not
            // matter. A missing column throws before any row is read.
            int column = CursorColumns.indexOrThrow(cursor, "localId");
            int column2 = CursorColumns.indexOrThrow(cursor, "source");
            int column3 = CursorColumns.indexOrThrow(cursor, "sourceName");
            int column4 = CursorColumns.indexOrThrow(cursor, "sourceColor");
            int column5 = CursorColumns.indexOrThrow(cursor, "id");
            int column6 = CursorColumns.indexOrThrow(cursor, "slug");
            int column7 = CursorColumns.indexOrThrow(cursor, "date");
            int column8 = CursorColumns.indexOrThrow(cursor, "link");
            int column9 = CursorColumns.indexOrThrow(cursor, "title");
            int column10 = CursorColumns.indexOrThrow(cursor, "excerpt");
            int column11 = CursorColumns.indexOrThrow(cursor, "contentHtml");
            int column12 = CursorColumns.indexOrThrow(cursor, "poster");
            int column13 = CursorColumns.indexOrThrow(cursor, "categoryLabels");
            PostEntity postEntity = null;
            // Only the first row is read. An empty result returns null.
            if (cursor.moveToFirst()) {
                // sourceColor and id are read as longs. Every other column is read as a string.
                postEntity = new PostEntity(cursor.getString(column), cursor.getString(column2), cursor.getString(column3), cursor.getLong(column4), cursor.getLong(column5), cursor.getString(column6), cursor.getString(column7), cursor.getString(column8), cursor.getString(column9), cursor.getString(column10), cursor.getString(column11), cursor.getString(column12), cursor.getString(column13));
            }

            return postEntity;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
