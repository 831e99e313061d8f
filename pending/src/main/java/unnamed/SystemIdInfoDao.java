/*
 * Several jobs are carried on one object whose four Object fields each method reads as a different
 * type. The two-argument constructor builds an emoji glyph lookup from a metadata table read
 * through ByteBuffers. getSystemIdInfo and insertSystemIdInfo read metadataSource as a
 * WorkDatabase_Impl and charBuffer as an EntityInserter. updateWorkStates reads charBuffer as a
 * HashMap of listener groups, and notifyListeners reads glyphCache as a HashSet of
 * ResultListener2. then() reads all four fields as inputs for a reCAPTCHA token retry. Each method
 * needs an instance whose fields were filled with the types it casts to; otherwise the cast throws
 * ClassCastException.
 */
package unnamed;

import android.database.Cursor;
import android.graphics.Typeface;
import android.util.Log;

import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.internal.firebase_auth_api.zzadg;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class SystemIdInfoDao implements Continuation {

    /**
     * The types of these fields are not fixed. glyphCache, for example, is a GlyphTrieNode after
     * the metadata constructor, a HashSet in notifyListeners, and a String in then().
     */
    public Object glyphCache;
    public Object metadataSource;
    public Object typeface;
    public Object charBuffer;

    /**
     * All four fields are left null. The caller must set the ones the intended method reads before
     * calling it.
     */
    public SystemIdInfoDao() {
        
    }

    /**
     * The field-6 vector length is read twice: once to size charBuffer at two chars per entry, and
     * once to bound the loop. Both reads come from the same table, so the counts match. Example: 3
     * entries give a 6-char buffer.
     */
    public SystemIdInfoDao(Typeface dialogTypeface, EmojiMetadataList metadataList) {
        this.typeface = dialogTypeface;
        this.metadataSource = metadataList;
        this.glyphCache = new GlyphTrieNode(1024);
        // Length of the entry vector stored at field 6 of the metadata table
        int offset = metadataList.fieldOffset(6);
        int length;
        // A field offset of 0 means the field is absent, and the length falls back to 0. Otherwise
        // the int stored at the field is added to the field's own position to reach the vector,
        // and the vector's first int is its length. Example: a field at byte 40 holding 12 puts
        // the vector at 52.
        if (offset != 0) {
            int vectorField = offset + metadataList.position;
            int vectorStart = ((ByteBuffer) metadataList.buffer).getInt(vectorField) + vectorField;
            length = ((ByteBuffer) metadataList.buffer).getInt(vectorStart);
        } else {
            length = 0;
        }
        this.charBuffer = new char[length * 2];
        int offset2 = metadataList.fieldOffset(6);
        int count;
        if (offset2 != 0) {
            int vectorField = offset2 + metadataList.position;
            int vectorStart = ((ByteBuffer) metadataList.buffer).getInt(vectorField) + vectorField;
            count = ((ByteBuffer) metadataList.buffer).getInt(vectorStart);
        } else {
            count = 0;
        }

        for (int i3 = 0; i3 < count; i3++) {
            EmojiGlyph glyph = new EmojiGlyph(this, i3);
            EmojiMetadataItem item = glyph.metadataItem();
            int codepointOffset = item.fieldOffset(4);
            // A missing code-point field reads as 0, and 0 is still written into the buffer.
            int codepoint = codepointOffset != 0 ? ((ByteBuffer) item.buffer).getInt(codepointOffset + item.position) : 0;

            // Entry i writes from slot 2i. The two slots per entry leave room for a surrogate pair
            // when the code point needs one.
            Character.toChars(codepoint, (char[]) this.charBuffer, i3 * 2);

            // Number of code points of this entry (vector at field 16)
            EmojiMetadataItem lengthItem = glyph.metadataItem();
            int lengthOffset = lengthItem.fieldOffset(16);
            int codepointsLength;
            if (lengthOffset != 0) {
                int vectorField = lengthOffset + lengthItem.position;
                int vectorStart = ((ByteBuffer) lengthItem.buffer).getInt(vectorField) + vectorField;
                codepointsLength = ((ByteBuffer) lengthItem.buffer).getInt(vectorStart);
            } else {
                codepointsLength = 0;
            }
            // An entry whose field-16 vector is missing or empty stops construction with
            // IllegalArgumentException, so no object is returned.
            if (codepointsLength <= 0) {
                throw new IllegalArgumentException("invalid metadata codepoint length");
            }

            // The field-16 length is read again from a fresh metadataItem(), and the glyph is
            // stored under indices 0 to length - 1. When this read matches the one above, that
            // check keeps the end index at 0 or more.
            EmojiMetadataItem rangeItem = glyph.metadataItem();
            int rangeOffset = rangeItem.fieldOffset(16);
            int rangeLength;
            if (rangeOffset != 0) {
                int vectorField = rangeOffset + rangeItem.position;
                int vectorStart = ((ByteBuffer) rangeItem.buffer).getInt(vectorField) + vectorField;
                rangeLength = ((ByteBuffer) rangeItem.buffer).getInt(vectorStart);
            } else {
                rangeLength = 0;
            }

            ((GlyphTrieNode) this.glyphCache).put(glyph, 0, rangeLength - 1);
        }

    }

    /**
     * One row is looked up by work spec id and generation, bound to placeholders 1 and 2. The
     * method returns null when the cursor is empty. When several rows match, only the first row of
     * the cursor is used.
     */
    public final SystemIdRecord getSystemIdInfo(GenerationalWorkId workGenerationalId) {
        NullChecks.checkParameter(workGenerationalId, "id");
        QueryStatement queryStatement = QueryStatement.acquire(2, "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?");
        queryStatement.bindString(1, workGenerationalId.workSpecId);
        queryStatement.bindLong(2, workGenerationalId.generation);
        SqlDatabase database = (WorkDatabase_Impl) this.metadataSource;
        // The thread check runs before the query is issued.
        database.assertNotMainThread();
        Cursor query = Builders.query(database, queryStatement, false);
        try {
            int columnIndexSafely = CursorColumns.getColumnIndexOrThrow(query, "work_spec_id");
            int columnIndexSafely2 = CursorColumns.getColumnIndexOrThrow(query, "generation");
            int columnIndexSafely3 = CursorColumns.getColumnIndexOrThrow(query, "system_id");
            SystemIdRecord workId = null;
            if (query.moveToFirst()) {
                String workSpecId = query.getString(columnIndexSafely);
                int generation = query.getInt(columnIndexSafely2);
                int systemId = query.getInt(columnIndexSafely3);
                workId = new SystemIdRecord(workSpecId, generation, systemId);
            }
            return workId;
        } finally {
            query.close();
            queryStatement.release();
        }
    }

    /**
     * setTransactionSuccessful is reached only if insert returns normally, while endTransaction
     * always runs. A throwing insert therefore leaves the transaction unmarked when it ends.
     */
    public void insertSystemIdInfo(SystemIdRecord systemIdInfo) {
        SqlDatabase database = (WorkDatabase_Impl) this.metadataSource;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            ((EntityInserter) this.charBuffer).insert(systemIdInfo);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }

    }

    /**
     * Each update is offered to every listener registered under its key, then recorded as that
     * group's lastUpdate. Keys with no group are skipped. notifyListeners runs once at the end,
     * and only if some onUpdate returned true. Example: for two updates where only the second
     * listener returns true, both are stored and then one notification follows.
     */
    public void updateWorkStates(List workStates) {
        boolean z = false;
        Iterator iterator = workStates.iterator();
        while (iterator.hasNext()) {
            StateUpdate workState = (StateUpdate) iterator.next();
            StateKey id = workState.key;
            ListenerGroup workSpecWrapper = (ListenerGroup) ((HashMap) this.charBuffer).get(id);
            if (workSpecWrapper != null) {
                Iterator listeners = ((ArrayList) workSpecWrapper.listeners).iterator();
                while (listeners.hasNext()) {
                    UpdateListener onWorkStateChangedListener = (UpdateListener) listeners.next();

                    if (onWorkStateChangedListener.onUpdate(workState)) {
                        z = true;
                    }
                }
                // lastUpdate is set even when no listener reported a change.
                workSpecWrapper.lastUpdate = workState;
            }
        }
        if (z) {
            this.notifyListeners();
        }

    }

    /**
     * onResult(null, null) is called on each listener in the set, in whatever order the HashSet
     * iterates.
     */
    public void notifyListeners() {
        for (ResultListener2 element : (HashSet<ResultListener2>) this.glyphCache) {
            element.onResult(null, null);
        }
    }

    /**
     * A successful task's result is rewrapped in a completed task. A failure that zzadg.zzd does
     * not accept is returned as a failed task carrying the same exception. A failure it accepts
     * leads to a token fetch with two chained continuations.
     */
    @Override
    public Object then(Task task) {
        RecaptchaAction recaptchaAction = (RecaptchaAction) this.metadataSource;
        FirebaseAuth firebaseAuth = (FirebaseAuth) this.charBuffer;
        String str = (String) this.glyphCache;
        InputMethodBase inputMethodBase = (InputMethodBase) this.typeface;
        if (task.isSuccessful()) {
            return Tasks.forResult(task.getResult());
        }

        Exception exception = task.getException();
        ReferenceChecks.checkNotNull(exception);
        if (zzadg.zzd(exception)) {
            if (Log.isLoggable("RecaptchaCallWrapper", 4)) {
                String valueOf = String.valueOf(recaptchaAction);

            }

            RecaptchaTokenManager tokenManager;
            // Each read and write of the auth object's field happens inside
            // synchronized(firebaseAuth).
            synchronized (firebaseAuth) {
                tokenManager = firebaseAuth.j;
            }

            // Lazily create the token manager and attach it to the auth instance
            if (tokenManager == null) {
                FirebaseAppRef app = firebaseAuth.a;
                RecaptchaClientProvider clientProvider = new RecaptchaClientProvider(25);
                // The new manager gets its own lock object and an empty client map before it is
                // stored under the monitor.
                RecaptchaTokenManager newManager = new RecaptchaTokenManager();
                newManager.lock = new Object();
                newManager.clients = new HashMap();
                newManager.app = app;
                newManager.auth = firebaseAuth;
                newManager.clientProvider = clientProvider;
                synchronized (firebaseAuth) {
                    firebaseAuth.j = newManager;
                }
            }

            RecaptchaTokenManager currentManager;
            // The field is read again under the lock instead of reusing newManager. The fetch
            // therefore uses whatever manager is stored at this moment, including one stored by
            // another thread after this thread's null check.
            synchronized (firebaseAuth) {
                currentManager = firebaseAuth.j;
            }

            // The fetch passes Boolean.FALSE as its second argument. inputMethodBase is chained
            // first, then a RecaptchaRetryContinuation holding the same string, manager, action
            // and inputMethodBase, and the returned task completes only after both.
            Task task2 = currentManager.fetchToken(str, Boolean.FALSE, recaptchaAction);
            RecaptchaRetryContinuation retryContinuation = new RecaptchaRetryContinuation(str, currentManager, recaptchaAction, inputMethodBase);
            task2 = task2.continueWithTask(inputMethodBase);
            return task2.continueWithTask(retryContinuation);
        }

        String valueOf2 = String.valueOf(recaptchaAction);
        String message = exception.getMessage();
        return Tasks.forException(exception);
    }
}
