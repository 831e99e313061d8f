/*
 * Carries out WordDatabaseHandle's dictionary queries with Room on the given database. Each method
 * builds its SQL statement, binds the arguments and runs it through CoroutinesRoom.execute, which
 * moves the work off the caller's thread and resumes the continuation with the result. The writes
 * share one insertion adapter and wrap their inserts in a transaction. The reads use a fresh
 * cancellation signal and, where shown, close the cursor and release the statement when they are
 * done.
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

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of WordDatabaseHandle over the dictionary table. An entry whose id is already
 * stored replaces the old row.
 */
public final class WordDao implements WordDatabaseHandle {
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and used by both insert methods, so the SQL text and the
     * binding order live in one place.
     */
    private final EntityInsertionAdapter __insertionAdapterOfDictionaryEntry;

    public WordDao(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDictionaryEntry = new EntityInsertionAdapter(__db) {
            @Override
            public final String createQuery() {
                // Each placeholder takes the value bound at the same position in bind below, from
                // id at 1 to difficulty at 9.
                return "INSERT OR REPLACE INTO `dictionary` (`id`,`swahili`,`english`,`swahiliDefinition`,`englishDefinition`,`category`,`examples`,`synonyms`,`difficulty`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object entity) {
                DictionaryEntry entry = (DictionaryEntry) entity;
                statement.bindString(1, entry.getId());
                statement.bindString(2, entry.getSwahili());
                statement.bindString(3, entry.getEnglish());
                statement.bindString(4, entry.getSwahiliDefinition());
                statement.bindString(5, entry.getEnglishDefinition());
                statement.bindString(6, entry.getCategory());
                statement.bindString(7, entry.getExamples());
                statement.bindString(8, entry.getSynonyms());
                // Difficulty is the only numeric column and is bound as a long; the other eight
                // are bound as strings.
                statement.bindLong(9, entry.getDifficulty());
            }
        };
    }

    /**
     * Gives the private database to code that holds only a WordDao, such as the WordQuery built in
     * findByWord.
     */
    public static RoomDatabase accessDatabase(WordDao dao) {
        return dao.__db;
    }

    @Override
    public final Object findByWord(String word, Continuation continuation) {
        // Only the columns are lowercased, not the argument, so the caller must pass a lowercase
        // word: "maji" matches a stored "Maji", but "Maji" matches nothing.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM dictionary WHERE LOWER(swahili) = ? OR LOWER(english) = ? LIMIT 1", 2);
        statement.bindString(1, word);
        statement.bindString(2, word);
        // false means this runs outside a transaction; WordQuery reads the cursor and turns it
        // into the result.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new WordQuery(this, statement), continuation);
    }

    @Override
    public final Object insert(final DictionaryEntry entry, Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable() {
            @Override
            public final Object call() {
                // The finally block ends the transaction in every case, and Room commits it only
                // if setTransactionSuccessful was reached, so a failing insert leaves the table
                // unchanged.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfDictionaryEntry.insert(entry);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object insertWords(final List entries, Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable() {
            @Override
            public final Object call() {
                __db.beginTransaction();
                try {
                    // The whole list goes into one transaction, so if any row fails, none of the
                    // list is kept.
                    __insertionAdapterOfDictionaryEntry.insert(entries);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object search(String pattern, int limit, Continuation continuation) {
        // The pattern is bound unchanged, so the caller adds any % wildcards: "%maji%" finds the
        // word anywhere, while "maji" finds only exact matches.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM dictionary WHERE LOWER(swahili) LIKE ? OR LOWER(english) LIKE ? ORDER BY swahili LIMIT ?", 3);
        statement.bindString(1, pattern);
        statement.bindString(2, pattern);
        // The limit takes the third placeholder; results are sorted by swahili before being cut to
        // that many rows.
        statement.bindLong(3, limit);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable() {
            @Override
            public final Object call() {
                Cursor cursor = DBUtil.query(__db, statement, false);
                try {
                    List<DictionaryEntry> entries = new ArrayList<>();
                    while (cursor.moveToNext()) {
                        // Each column index is looked up by name, so the order of columns in the
                        // table does not matter; a missing column throws.
                        entries.add(new DictionaryEntry(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "id")), cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "swahili")), cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "english")), cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "swahiliDefinition")), cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "englishDefinition")), cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "category")), cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "examples")), cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "synonyms")), cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "difficulty"))));
                    }
                    return entries;
                } finally {
                    // Closing the cursor and releasing the statement in finally keeps both from
                    // leaking when a row fails to convert.
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object countEntries(Continuation continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM dictionary", 0);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable() {
            @Override
            public final Object call() {
                Cursor cursor = DBUtil.query(__db, statement, false);
                try {
                    // COUNT(*) returns exactly one row, even for an empty table, so the 0 fallback
                    // only applies when the cursor is empty.
                    return cursor.moveToFirst() ? cursor.getInt(0) : 0;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }
}
