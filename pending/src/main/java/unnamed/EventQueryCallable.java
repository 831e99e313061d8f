/*
 * Answers a question about a D6 argument against the dg0 store held in holder.c, with kind
 * choosing the query. Kind 0 resolves the argument to a context id and reports whether at least
 * one events row uses that id. Any other kind delegates to the store's o method and returns its
 * result as an Iterable.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class EventQueryCallable implements Qn0 {
    public final int kind;
    public final D6 argument;
    public final ft0 holder;

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                D6 argument = this.argument;
                dg0 store = (dg0) this.holder.c;
                SQLiteDatabase database = store.a();
                // The id lookup and the events query run in one transaction, and endTransaction in
                // the finally block commits only if setTransactionSuccessful was reached.
                database.beginTransaction();
                try {
                    Long contextId = dg0.f(database, argument);
                    Boolean result;
                    // When no context id exists for the argument, the answer is false and the
                    // events table is not queried.
                    if (contextId == null) {
                        result = Boolean.FALSE;
                    } else {
                        // LIMIT 1 is enough, because only whether any row exists matters.
                        Cursor cursor = store.a().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
                        try {
                            result = Boolean.valueOf(cursor.moveToNext());
                        } finally {
                            // The cursor is closed even if moveToNext throws.
                            cursor.close();
                        }
                    }
                    database.setTransactionSuccessful();
                    return result;
                } finally {
                    database.endTransaction();
                }
            default:
                dg0 eventStore = (dg0) this.holder.c;
                eventStore.getClass();
                return (Iterable) eventStore.o(new r9(9, eventStore, this.argument));
        }
    }

    public EventQueryCallable(ft0 holder, D6 argument, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.argument = argument;
    }
}
