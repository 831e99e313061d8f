/*
 * Keeps the bookmarked posts in a process-wide MutableStateFlow, exposed read-only as
 * bookmarksStore. loadBookmarks must run first: it saves the application context, fills the flow
 * from bookmarks.json in the files directory, then calls syncBookmarks, which reads the signed-in
 * user's users/{uid}/bookmarks/data document from Firestore. toggleBookmark edits a copy of the
 * list, publishes it and starts a worker thread.
 */
package unnamed;

import com.google.firebase.auth.FirebaseUser;
import com.google.gson.Gson;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.concurrent.ThreadsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class BookmarkManager {

    public static final Gson gson = new Gson();
    public static final MutableStateFlow<List<Post>> bookmarksState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());

    public static final StateFlow<List<Post>> bookmarksStore = FlowKt.asStateFlow(bookmarksState);
    /**
     * Set by loadBookmarks; null until it has been called.
     */
    public static Context appContext;

    public static void loadBookmarks(Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        appContext = context.getApplicationContext();
        File file = new File(appContext != null ? appContext.getFilesDir() : null, "bookmarks.json");
        // With no file, nothing is loaded and syncBookmarks is not called.
        if (file.exists()) {
            Object result;
            try {
                String text = FilesKt.readText(file, Charsets.UTF_8);
                Type type = new DefaultAdapter().getType();
                Object parsed = gson.fromJson(text, type);
                Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
                // A file holding the JSON literal null makes fromJson return null, and the
                // not-null check then throws.
                List mutableList = (List) parsed;
                MutableStateFlow constraintsState = bookmarksState;
                constraintsState.setValue(mutableList);
                result = Unit.INSTANCE;
            } catch (Throwable error) {
                result = ResultKt.createFailure(error);
            }
            // Catching and then rethrowing means any read or parse error still propagates, and the
            // sync below is skipped.
            ResultKt.throwOnFailure(result);
            syncBookmarks();
        }
    }

    public static void syncBookmarks() {
        FirebaseUser userState = (FirebaseUser) AuthRepository.INSTANCE.getCurrentUser().getValue();
        // Without a signed-in user there is nothing to fetch.
        if (userState == null) {
            return;
        }
        Task task = FirebaseFirestore.getInstance().collection("users").document(userState.getUid()).collection("bookmarks").document("data").get();
        MultiLambda callback = new MultiLambda(6);
        task.addOnSuccessListener(new ConfigSuccessListener(callback, 3));
    }

    // Removes the post if it is already bookmarked, otherwise adds it at the front, then saves in the background.
    public static void toggleBookmark(Post post) {
        MutableStateFlow constraintsState = bookmarksState;
        // A fresh list is built so the value already published in the flow is never mutated in
        // place.
        ArrayList bookmarks = new ArrayList((Collection) constraintsState.getValue());
        Iterator iterator = bookmarks.iterator();
        int i = 0;
        while (true) {
            if (!iterator.hasNext()) {
                i = -1;
                break;
            } else {
                Post existing = (Post) iterator.next();
                // Posts match on id and source together; the loop stops at the first match.
                if (existing.getId() == post.getId() && Intrinsics.areEqual(existing.getSource(), post.getSource())) {
                    break;
                } else {
                    i++;
                }
            }
        }
        // Example: with [A, B], toggling B removes index 1 giving [A]; toggling a new C gives [C,
        // A, B].
        if (i >= 0) {
            bookmarks.remove(i);
        } else {
            bookmarks.add(0, post);
        }
        constraintsState.setValue(bookmarks);
        NoOpAction2 syncQuery = new NoOpAction2(1);
        // Starts the thread at once as a non-daemon thread with default priority.
        ThreadsKt.thread(true, false, null, null, -1, syncQuery);
    }
}
