package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class ArticleQueryCallable implements Callable {
    final QueryStatement $statementQuery;
    final PostDaoImpl dao;

    public ArticleQueryCallable(PostDaoImpl postDaoImpl, QueryStatement queryStatement) {
        this.dao = postDaoImpl;
        this.$statementQuery = queryStatement;
    }

    @Override
    public final Object call() {
        Cursor query = Builders.query(PostDaoImpl.getDatabase(this.dao), this.$statementQuery, false);
        try {
            int columnIndex = CursorUtil.getColumnIndex(query, "localId");
            int columnIndex2 = CursorUtil.getColumnIndex(query, "source");
            int columnIndex3 = CursorUtil.getColumnIndex(query, "sourceName");
            int columnIndex4 = CursorUtil.getColumnIndex(query, "sourceColor");
            int columnIndex5 = CursorUtil.getColumnIndex(query, "");
            int columnIndex6 = CursorUtil.getColumnIndex(query, "slug");
            int columnIndex7 = CursorUtil.getColumnIndex(query, "date");
            int columnIndex8 = CursorUtil.getColumnIndex(query, "link");
            int columnIndex9 = CursorUtil.getColumnIndex(query, "title");
            int columnIndex10 = CursorUtil.getColumnIndex(query, "excerpt");
            int columnIndex11 = CursorUtil.getColumnIndex(query, "contentHtml");
            int columnIndex12 = CursorUtil.getColumnIndex(query, "poster");
            int columnIndex13 = CursorUtil.getColumnIndex(query, "categoryLabels");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new ArticleEntity(query.getString(columnIndex), query.getString(columnIndex2), query.getString(columnIndex3), query.getLong(columnIndex4), query.getLong(columnIndex5), query.getString(columnIndex6), query.getString(columnIndex7), query.getString(columnIndex8), query.getString(columnIndex9), query.getString(columnIndex10), query.getString(columnIndex11), query.getString(columnIndex12), query.getString(columnIndex13)));
            }
            return arrayList;
        } finally {
            query.close();
            this.$statementQuery.release();
        }
    }
}
