package unnamed;

import android.database.Cursor;

import java.util.concurrent.Callable;

public class WordQuery implements Callable {
    final /* synthetic */ QueryStatement statement;
    final /* synthetic */ WordDao wordDao;

    public WordQuery(WordDao wordDao, QueryStatement queryStatement) {
        this.wordDao = wordDao;
        this.statement = queryStatement;
    }

    @Override
    public final Object call() {
        DictionaryEntry entry;
        Cursor query = DbUtil.query(WordDao.accessDatabase(this.wordDao), this.statement, false);
        try {
            // Column indices are looked up by name once, before any row is read.
            int e = CursorColumns.columnIndex(query, "id");
            int e2 = CursorColumns.columnIndex(query, "swahili");
            int e3 = CursorColumns.columnIndex(query, "english");
            int e4 = CursorColumns.columnIndex(query, "swahiliDefinition");
            int e5 = CursorColumns.columnIndex(query, "englishDefinition");
            int e6 = CursorColumns.columnIndex(query, "category");
            int e7 = CursorColumns.columnIndex(query, "examples");
            int e8 = CursorColumns.columnIndex(query, "synonyms");
            int e9 = CursorColumns.columnIndex(query, "difficulty");
            // Only the first row is read. An empty result yields null rather than throwing.
            if (query.moveToFirst()) {
                entry = new DictionaryEntry(query.getString(e), query.getString(e2), query.getString(e3), query.getString(e4), query.getString(e5), query.getString(e6), query.getString(e7), query.getString(e8), query.getInt(e9));
            } else {
                entry = null;
            }
            return entry;
        } finally {
            query.close();
            this.statement.release();
        }
    }
}
