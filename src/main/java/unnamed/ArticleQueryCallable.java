/*
 * Runs a prepared Room query and maps each result row into an ArticleEntity, returning the list of
 * entities. The DAO supplies the database and the query statement is supplied at construction.
 * Every column index is looked up by name once, before any row is read, and each row is then read
 * with those indices. An empty result gives an empty list, never null.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class ArticleQueryCallable implements Callable {
    final RoomSQLiteQuery $statementQuery;
    final PostDaoImpl dao;

    public ArticleQueryCallable(PostDaoImpl postDaoImpl, RoomSQLiteQuery queryStatement) {
        this.dao = postDaoImpl;
        this.$statementQuery = queryStatement;
    }

    @Override
    public final Object call() {
        Cursor query = DBUtil.query(PostDaoImpl.getDatabase(this.dao), this.$statementQuery, false);
        try {
            // getColumnIndexOrThrow fails at once if the query omits a named column, before any
            // entity is built.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "localId");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "source");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "sourceName");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "sourceColor");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "slug");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "date");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "link");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "excerpt");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "contentHtml");
            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query, "poster");
            int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query, "categoryLabels");
            // Sized from the cursor's row count, so the list does not grow while filling.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Arguments follow the column order above; sourceColor and id are read as long,
                // every other column as a string.
                arrayList.add(new ArticleEntity(query.getString(columnIndex), query.getString(columnIndex2), query.getString(columnIndex3), query.getLong(columnIndex4), query.getLong(columnIndex5), query.getString(columnIndex6), query.getString(columnIndex7), query.getString(columnIndex8), query.getString(columnIndex9), query.getString(columnIndex10), query.getString(columnIndex11), query.getString(columnIndex12), query.getString(columnIndex13)));
            }
            return arrayList;
        } finally {
            query.close();
            this.$statementQuery.release();
        }
    }
}
