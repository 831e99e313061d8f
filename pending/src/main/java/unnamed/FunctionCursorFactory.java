/*
 * Builds SQLite cursors in one of two ways, chosen by kind. The args field holds whatever the
 * chosen way needs.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import java.io.Serializable;

public final class FunctionCursorFactory implements SQLiteDatabase.CursorFactory {
    public final int kind;
    public final Serializable args;

    public FunctionCursorFactory(int i, Serializable obj) {
        this.kind = i;
        this.args = obj;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase sQLiteDatabase, SQLiteCursorDriver sQLiteCursorDriver, String str, SQLiteQuery sQLiteQuery) {
        switch (this.kind) {
            // For kind 0, args must be a CursorBuilder. It receives all four newCursor arguments,
            // and its result is cast to Cursor.
            case 0:
                CursorBuilder cursorBuilder = (CursorBuilder) this.args;
                return (Cursor) cursorBuilder.invoke(sQLiteDatabase, sQLiteCursorDriver, str, sQLiteQuery);
            // For any other kind, args must be an Object array. The array and the query go to
            // CursorBinder.bind, and then a plain SQLiteCursor is made over the same driver, SQL
            // and query.
            default:
                CursorBinder.bind(sQLiteQuery, (Object[]) this.args);
                return new SQLiteCursor(sQLiteCursorDriver, str, sQLiteQuery);
        }
    }
}
