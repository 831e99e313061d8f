// Stand-in for Cloud Firestore (a database server that cannot be had here): documents and nested collections kept in memory, snapshot listeners fired on change.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    /** Documents by path ("users/u1/notebook/n1"); sorted, so a collection lists its documents by id. */
    private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<Watch<?>> watches = new ArrayList<>();

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    synchronized Map<String, Object> read(String path) {
        Map<String, Object> data = documents.get(path);
        return data == null ? null : Values.copyMap(data);
    }

    /** The documents directly inside a collection, by id. */
    synchronized List<DocumentSnapshot> list(String collectionPath) {
        List<DocumentSnapshot> found = new ArrayList<>();
        String prefix = collectionPath + "/";
        for (Map.Entry<String, Map<String, Object>> e : documents.tailMap(prefix).entrySet()) {
            if (!e.getKey().startsWith(prefix)) break;
            if (e.getKey().indexOf('/', prefix.length()) < 0) {
                found.add(new DocumentSnapshot(new DocumentReference(this, e.getKey()), Values.copyMap(e.getValue())));
            }
        }
        return found;
    }

    /**
     * Turns a document's data (null when absent) into its new data (null deletes it) under the lock,
     * then tells the listeners whose result changed.
     */
    void write(String path, UnaryOperator<Map<String, Object>> change) {
        List<Watch<?>> current;
        synchronized (this) {
            Map<String, Object> old = documents.get(path);
            Map<String, Object> data = change.apply(old == null ? null : Values.copyMap(old));
            if (data == null) documents.remove(path);
            else documents.put(path, data);
            current = new ArrayList<>(watches);
        }
        for (Watch<?> watch : current) watch.fire();
    }

    <T> ListenerRegistration listen(Supplier<T> snapshot, EventListener<T> listener) {
        Watch<T> watch = new Watch<>(snapshot, listener);
        synchronized (this) {
            watches.add(watch);
        }
        watch.fire();
        return () -> {
            synchronized (FirebaseFirestore.this) {
                watches.remove(watch);
            }
            watch.removed = true;
        };
    }

    /** A listener with the last snapshot it was given; called at once, then whenever the snapshot differs. */
    private static final class Watch<T> {
        final Supplier<T> snapshot;
        final EventListener<T> listener;
        T last;
        boolean fired;
        volatile boolean removed;

        Watch(Supplier<T> snapshot, EventListener<T> listener) {
            this.snapshot = snapshot;
            this.listener = listener;
        }

        void fire() {
            T now;
            synchronized (this) {
                if (removed) return;
                now = snapshot.get();
                if (fired && Objects.equals(now, last)) return;
                fired = true;
                last = now;
            }
            listener.onEvent(now, null);
        }
    }
}
