/*
 * Consumes one cursor row at a time and writes what it reads into the target, with kind choosing
 * the row layout. Kind 0 adds an entry to a HashMap, kind 1 raises a flag in a one-element Boolean
 * array, and any other kind overwrites four fields of a qg0. The target's runtime type must match
 * kind, or the cast fails with ClassCastException.
 */
package unnamed;

import android.database.Cursor;

import java.util.HashMap;

public final class CursorRowConsumer implements Mo {
    public final int kind;
    public final Object target;

    @Override
    public final void a(Object row) {
        // Column index for the long read in the default branch.
        int i = 2;
        Object receiver = this.target;
        switch (this.kind) {
            case 0:
                Cursor cursor = (Cursor) row;
                Integer numValueOf = Integer.valueOf(cursor.getInt(0));
                long sequence = cursor.getLong(1);
                vk0 version = new vk0(new Pp0(cursor.getLong(2), cursor.getInt(3)));
                Be0 beCodePath = Jr0.f(cursor.getString(4));
                Wv key = new Wv(beCodePath);
                int count = cursor.getInt(5);
                i6 offset = new i6(version, key, count);
                // The map key is the integer from column 0, so a later row with the same value
                // replaces the earlier entry.
                j6 entry = new j6(sequence, offset);
                ((HashMap) receiver).put(numValueOf, entry);
                return;
            case 1:
                Cursor migrationCursor = (Cursor) row;
                try {
                    // Only an exact match sets the flag, and any other value leaves the array as
                    // the caller set it.
                    if ("BUILD_OVERLAYS".equals(migrationCursor.getString(0))) {
                        ((Boolean[]) receiver)[0] = Boolean.TRUE;
                    }
                    return;
                } catch (IllegalArgumentException e) {
                    eV.k("SQLitePersistence.DataMigration failed to parse: %s", e);
                    throw null;
                }
            default:
                qg0 state = (qg0) receiver;
                Cursor stateCursor = (Cursor) row;
                // The getClass call throws NullPointerException if the target is null, before any
                // field is written.
                state.getClass();
                state.c = stateCursor.getInt(0);
                state.d = stateCursor.getInt(1);
                state.e = new vk0(new Pp0(stateCursor.getLong(i), stateCursor.getInt(3)));
                state.f = stateCursor.getLong(4);
                return;
        }
    }

    public CursorRowConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
