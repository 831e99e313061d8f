/*
 * Turns raw view-snapshot events into public snapshot objects for a delegate listener. In mode 0
 * the owner is a DocumentReference and the delegate gets a DocumentSnapshot. In any other mode the
 * owner is a Query and the delegate gets a QuerySnapshot. An error is passed straight through with
 * a null value, so each delegate call carries exactly one of a result or an error.
 */
package unnamed;

import com.google.firebase.firestore.FirebaseFirestore;

public final class QuerySnapshotListener implements ResultListener {

    public final int mode;
    public final Object owner;
    public final ResultListener delegate;

    public QuerySnapshotListener(Object obj, ResultListener resultListener, int mode) {
        this.mode = mode;
        this.owner = obj;
        this.delegate = resultListener;
    }

    @Override
    public final void onEvent(Object obj, ResultError error) {
        int mode = this.mode;
        ResultListener resultListener = this.delegate;
        ViewSnapshot snapshot = (ViewSnapshot) obj;
        switch (mode) {
            case 0:
                DocumentReference documentReference = (DocumentReference) this.owner;
                // getClass() throws a NullPointerException if the owner is null, before the event
                // is looked at.
                documentReference.getClass();
                if (error != null) {
                    resultListener.onEvent(null, error);
                } else {
                    FloatRounding.hardAssert(snapshot != null, "Got event without value or error set");
                    // A single-document listen yields at most one document; a larger result fails
                    // this assert.
                    FloatRounding.hardAssert(snapshot.documents.keyIndex.size() <= 1, "Too many documents returned on a document query");
                    Document document = (Document) snapshot.documents.keyIndex.get(documentReference.key);
                    DocumentSnapshot documentSnapshot;
                    if (document != null) {
                        // A document has pending writes when its key is among the snapshot's
                        // mutated keys.
                        boolean hasPendingWrites = snapshot.mutatedKeys.keys.contains(document.key);
                        FirebaseFirestore mFirestore = documentReference.firestore;
                        DocumentKey key = document.key;
                        boolean fromCache = snapshot.fromCache;
                        documentSnapshot = new DocumentSnapshot(mFirestore, key, document, fromCache, hasPendingWrites);
                    } else {
                        // When the document is absent, the snapshot still carries the reference's
                        // key and the cache flag, but with a null document and pending writes
                        // false.
                        DocumentKey key = documentReference.key;
                        boolean fromCache = snapshot.fromCache;
                        FirebaseFirestore mFirestore = documentReference.firestore;
                        documentSnapshot = new DocumentSnapshot(mFirestore, key, null, fromCache, false);
                    }
                    resultListener.onEvent(documentSnapshot, null);
                }
                return;
            default:
                Query query = (Query) this.owner;
                query.getClass();
                if (error != null) {
                    resultListener.onEvent(null, error);
                    return;
                }
                FloatRounding.hardAssert(snapshot != null, "Got event without value or error set");
                // The query snapshot wraps the whole view snapshot together with the owning query
                // and its firestore instance.
                resultListener.onEvent(new QuerySnapshot(query, snapshot, query.firestore), null);
        }
    }
}
