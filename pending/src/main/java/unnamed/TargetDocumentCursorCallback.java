/*
 * Per-row callback for a cursor over target document paths. Each row's path is decoded into a
 * document key. The key is kept when the check on database.e passes or when document_mutations has
 * a row for its path. Otherwise it is counted, added to results and deleted from target_documents
 * for target 0. The single-element arrays carry the running count and the last decoded path back
 * to the caller after the walk.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;

public final class TargetDocumentCursorCallback implements Mo {
    public final hg0 database;
    public final int[] count;
    public final ArrayList results;
    public final Be0[] lastPath;

    public TargetDocumentCursorCallback(hg0 database, int[] count, ArrayList results, Be0[] lastPath) {
        this.database = database;
        this.count = count;
        this.results = results;
        this.lastPath = lastPath;
    }

    @Override
    public final void a(Object row) {
        Cursor cursor = (Cursor) row;
        hg0 database = this.database;
        database.getClass();
        Be0 decodedPath = Jr0.f(cursor.getString(0));
        Wv documentKey = new Wv(decodedPath);
        boolean pinned = ((vt) database.e).l(documentKey);
        mg0 db = (mg0) database.b;
        Be0 keyPath = documentKey.a;
        boolean keep;
        if (pinned) {
            keep = true;
        } else {
            Hw0 statement = db.g("SELECT 1 FROM document_mutations WHERE path = ?");
            statement.g(Jr0.h(keyPath));
            Cursor query = statement.a0();
            // The query is closed on both paths; a failure while closing during an error is
            // attached as suppressed, so the original error still propagates.
            try {
                keep = query.moveToFirst();
            } catch (Throwable e) {
                if (query != null) {
                    try {
                        query.close();
                    } catch (Throwable e1) {
                        e.addSuppressed(e1);
                    }
                }
                throw e;
            }
            query.close();
        }
        if (!keep) {
            this.count[0]++;
            this.results.add(documentKey);
            db.b("DELETE FROM target_documents WHERE path = ? AND target_id = 0", Jr0.h(keyPath));
        }
        // Set for every row, removed or not, so after the walk it holds the path of the last row
        // processed.
        this.lastPath[0] = decodedPath;
    }
}
