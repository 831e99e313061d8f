// Stand-in for Cloud Firestore's Query (a database server that cannot be had here): filters, orders and limits a collection's in-memory documents.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Query {
    final FirebaseFirestore db;
    final String path;
    private final List<Predicate<Map<String, Object>>> filters;
    private final Comparator<DocumentSnapshot> order;
    private final long limit;

    Query(FirebaseFirestore db, String path) {
        this(db, path, new ArrayList<>(), null, -1);
    }

    private Query(FirebaseFirestore db, String path, List<Predicate<Map<String, Object>>> filters,
                  Comparator<DocumentSnapshot> order, long limit) {
        this.db = db;
        this.path = path;
        this.filters = filters;
        this.order = order;
        this.limit = limit;
    }

    public enum Direction { ASCENDING, DESCENDING }

    public Query whereEqualTo(String field, Object value) {
        Object wanted = Values.encode(value);
        return where(data -> Values.same(Values.getPath(data, field), wanted));
    }

    public Query whereArrayContains(String field, Object value) {
        Object wanted = Values.encode(value);
        return where(data -> {
            Object list = Values.getPath(data, field);
            if (!(list instanceof List)) return false;
            for (Object item : (List<?>) list) if (Values.same(item, wanted)) return true;
            return false;
        });
    }

    public Query whereGreaterThanOrEqualTo(String field, Object value) {
        Object bound = Values.encode(value);
        return where(data -> {
            Integer c = Values.compare(Values.getPath(data, field), bound);
            return c != null && c >= 0;
        });
    }

    /** Documents without the field are left out, as on the server; later orderBy calls break ties. */
    public Query orderBy(String field, Direction direction) {
        List<Predicate<Map<String, Object>>> more = new ArrayList<>(filters);
        more.add(data -> Values.getPath(data, field) != null);
        Comparator<DocumentSnapshot> by = (a, b) -> {
            Integer c = Values.compare(Values.getPath(a.data, field), Values.getPath(b.data, field));
            int r = c == null ? 0 : c;
            return direction == Direction.DESCENDING ? -r : r;
        };
        return new Query(db, path, more, order == null ? by : order.thenComparing(by), limit);
    }

    /**
     * The stub takes any limit, and 0 gives no documents, while the Android SDK throws for a limit
     * that is not positive.
     */
    public Query limit(long limit) {
        return new Query(db, path, filters, order, limit);
    }

    public Task<QuerySnapshot> get() {
        return Tasks.forResult(snapshot());
    }

    /**
     * The listener is called at once on the calling thread and again on the writing thread during
     * each write, unlike Firestore, which calls it later, by default on the main thread.
     */
    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return db.listen(this::snapshot, listener);
    }

    private Query where(Predicate<Map<String, Object>> filter) {
        List<Predicate<Map<String, Object>>> more = new ArrayList<>(filters);
        more.add(filter);
        return new Query(db, path, more, order, limit);
    }

    private QuerySnapshot snapshot() {
        List<DocumentSnapshot> found = new ArrayList<>();
        for (DocumentSnapshot doc : db.list(path)) {
            boolean ok = true;
            for (Predicate<Map<String, Object>> f : filters) ok &= f.test(doc.data);
            if (ok) found.add(doc);
        }
        if (order != null) found.sort(order);
        if (limit >= 0 && found.size() > limit) found = new ArrayList<>(found.subList(0, (int) limit));
        return new QuerySnapshot(found);
    }
}
