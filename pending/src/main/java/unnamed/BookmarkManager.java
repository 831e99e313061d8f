package unnamed;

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

    public static final nK gson = new nK();
    public static final ConstraintsState bookmarksState = Checks.stateOf(tz.a);

    public static final ReadOnlyStateFlow bookmarksStore = new ReadOnlyStateFlow(bookmarksState);
    public static Context appContext;

    public static void loadBookmarks(Context context) {
        wO.q(context, "ctx");
        appContext = context.getApplicationContext();
        File file = new File(appContext != null ? appContext.getFilesDir() : null, "bookmarks.json");
        if (file.exists()) {
            Object result;
            try {
                String text = FileReadersKt.readText(file);
                Type type = new DefaultAdapter().getType();
                Object parsed = gson.b(text, type);
                wO.p(parsed, "fromJson(...)");
                List mutableList = (List) parsed;
                ConstraintsState constraintsState = bookmarksState;
                constraintsState.update(null, mutableList);
                result = us0.a;
            } catch (Throwable error) {
                result = fs.d(error);
            }
            Result2.checkResult(result);
            syncBookmarks();
        }
    }

    public static void syncBookmarks() {
        UserState userState = (UserState) AuthRepository.getCurrentUser().getValue();
        if (userState == null) {
            return;
        }
        Task task = FirebaseFirestore.getInstance().collection("users").document(((SignedInUser) userState).info.uid).collection("bookmarks").document("data").e();
        MultiLambda callback = new MultiLambda(6);
        task.addOnSuccessListener(new ConfigSuccessListener(callback, 3));
    }

    // Removes the post if it is already bookmarked, otherwise adds it at the front, then saves in the background.
    public static void toggleBookmark(Post post) {
        ConstraintsState constraintsState = bookmarksState;
        ArrayList bookmarks = CollectionUtils.copyToArrayList((Collection) constraintsState.getValue());
        Iterator iterator = bookmarks.iterator();
        int i = 0;
        while (true) {
            if (!iterator.hasNext()) {
                i = -1;
                break;
            } else {
                Post existing = (Post) iterator.next();
                if (existing.getId() == post.getId() && wO.f(existing.getKey(), post.getKey())) {
                    break;
                } else {
                    i++;
                }
            }
        }
        if (i >= 0) {
            bookmarks.remove(i);
        } else {
            bookmarks.add(0, post);
        }
        constraintsState.update(null, bookmarks);
        NoOpAction2 syncQuery = new NoOpAction2(1);
        new TaskThread(syncQuery).start();
    }
}
