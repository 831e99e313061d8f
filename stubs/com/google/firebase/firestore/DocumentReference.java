// Stand-in for Cloud Firestore's DocumentReference (a database server that cannot be had here): reads, writes and watches one in-memory document.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    final FirebaseFirestore db;
    final String path;

    DocumentReference(FirebaseFirestore db, String path) {
        this.db = db;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(db, path + "/" + collectionPath);
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(snapshot());
    }

    public Task<Void> set(Object data) {
        Map<String, Object> fields = Values.encodeDocument(data);
        db.write(path, old -> fields);
        return Tasks.forResult(null);
    }

    /** With merge, the given fields replace their namesakes (nested maps merged field by field) and the rest stay. */
    public Task<Void> set(Object data, SetOptions options) {
        Map<String, Object> fields = Values.encodeDocument(data);
        db.write(path, old -> options.merge && old != null ? Values.merge(old, fields) : fields);
        return Tasks.forResult(null);
    }

    /** Changes the given fields ("a.b" names a nested one); fails when the document does not exist. */
    public Task<Void> update(Map<String, Object> data) {
        boolean[] found = {false};
        db.write(path, old -> {
            if (old == null) return null;
            found[0] = true;
            for (Map.Entry<String, Object> e : data.entrySet()) {
                Values.putPath(old, e.getKey(), Values.encode(e.getValue()));
            }
            return old;
        });
        if (!found[0]) {
            return Tasks.forException(new FirebaseFirestoreException("NOT_FOUND: No document to update: " + path));
        }
        return Tasks.forResult(null);
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(field, value);
        for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) {
            data.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        }
        return update(data);
    }

    /** Removes the document; its subcollections stay, as on the server. */
    public Task<Void> delete() {
        db.write(path, old -> null);
        return Tasks.forResult(null);
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return db.listen(this::snapshot, listener);
    }

    private DocumentSnapshot snapshot() {
        return new DocumentSnapshot(this, db.read(path));
    }
}
