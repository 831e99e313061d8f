/*
 * Runs a prepared Room query against a WordDao's database and maps the first result row to a
 * DictionaryEntry, or returns null when there is none. As a Callable it can be handed to an
 * executor, and it releases its statement when call() ends.
 */
package unnamed;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import android.database.Cursor;

import java.util.concurrent.Callable;

public class WordQuery implements Callable {
    final /* synthetic */ RoomSQLiteQuery statement;
    final /* synthetic */ WordDao wordDao;

    public WordQuery(WordDao wordDao, RoomSQLiteQuery queryStatement) {
        this.wordDao = wordDao;
        this.statement = queryStatement;
    }

    @Override
    public final Object call() {
        DictionaryEntry entry;
        Cursor query = DBUtil.query(WordDao.accessDatabase(this.wordDao), this.statement, false);
        try {
            // Columns are looked up by name, so their order in the query does not matter; a
            // missing column throws before any row is read.
            int e = CursorUtil.getColumnIndexOrThrow(query, "id");
            int e2 = CursorUtil.getColumnIndexOrThrow(query, "swahili");
            int e3 = CursorUtil.getColumnIndexOrThrow(query, "english");
            int e4 = CursorUtil.getColumnIndexOrThrow(query, "swahiliDefinition");
            int e5 = CursorUtil.getColumnIndexOrThrow(query, "englishDefinition");
            int e6 = CursorUtil.getColumnIndexOrThrow(query, "category");
            int e7 = CursorUtil.getColumnIndexOrThrow(query, "examples");
            int e8 = CursorUtil.getColumnIndexOrThrow(query, "synonyms");
            int e9 = CursorUtil.getColumnIndexOrThrow(query, "difficulty");
            // Only the first row is used; further rows are ignored, and an empty result yields
            // null.
            if (query.moveToFirst()) {
                entry = new DictionaryEntry(query.getString(e), query.getString(e2), query.getString(e3), query.getString(e4), query.getString(e5), query.getString(e6), query.getString(e7), query.getString(e8), query.getInt(e9));
            } else {
                entry = null;
            }
            return entry;
        } finally {
            // The finally block runs on success, on an empty result and on exceptions alike, so
            // the cursor never stays open and the statement is always handed back to Room.
            query.close();
            this.statement.release();
        }
    }
}
