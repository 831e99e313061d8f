/*
 * Keeps the search history in an observable Compose list, persisted as a JSON string array in
 * shared preferences and also read from Firestore for the signed-in user. loadHistory rebuilds the
 * list from preferences and then starts the Firestore read, while saveHistory writes the list back
 * and passes the same JSON to a background task. Both use AppContextHolder.appContext: without it,
 * loading yields an empty list and saving skips the preferences write.
 */
package unnamed;

import com.google.firebase.auth.FirebaseUser;
import kotlin.concurrent.ThreadsKt;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;

import org.json.JSONArray;

public abstract class SearchHistory {
    public static final SnapshotStateList<String> searchHistory;

    public static void loadHistory() {
        SnapshotStateList snapshotStateList = searchHistory;
        // The list is cleared first, so a failed load keeps only the entries added before the
        // error; stored ["a","b"] yields the entries a and b.
        snapshotStateList.clear();

        try {
            String json = "[]";
            Context context = AppContextHolder.appContext;
            if (context != null) {
                SharedPreferences prefs = context.getSharedPreferences("elimika_prefs", 0);
                if (prefs != null) {
                    // A missing key or a null stored value falls back to an empty JSON array.
                    json = prefs.getString("search_history", "[]");
                    if (json == null) {
                        json = "[]";
                    }
                }
            }

            JSONArray arr = new JSONArray(json);
            int length = arr.length();

            for (int i = 0; i < length; ++i) {
                String q = arr.getString(i);
                Intrinsics.checkNotNullExpressionValue(q, "getString(...)");
                snapshotStateList.add(q);
            }
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }

        syncHistory();
    }

    public static void saveHistory() {
        JSONArray arr;
        label29:
        {
            arr = new JSONArray();
            Iterable history = (Iterable) searchHistory;

            for (Object element : history) {
                String it = (String) element;
                arr.put(it);
            }

            String json = arr.toString();
            Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
            Context context = AppContextHolder.appContext;
            if (context != null) {
                SharedPreferences prefs = context.getSharedPreferences("elimika_prefs", 0);
                if (prefs != null) {
                    SharedPreferences.Editor edit = prefs.edit();
                    if (edit != null) {
                        SharedPreferences.Editor updated = edit.putString("search_history", json);
                        if (updated != null) {
                            updated.apply();
                        }
                    }
                }
            }

            // The same JSON also goes to PrefsSaveTask on a new, started, non-daemon thread, which
            // happens even when no context is set.
            PrefsSaveTask prefsSaveTask = new PrefsSaveTask(json, 1);
            ThreadsKt.thread(true, false, null, null, -1, prefsSaveTask);
            return;
        }
    }

    public static void syncHistory() {
        AuthRepository.INSTANCE.getClass();
        FirebaseUser currentUser = (FirebaseUser) AuthRepository.INSTANCE.getCurrentUser().getValue();
        // Nothing is read without a signed-in user, and only success gets a listener, so a failed
        // read is not handled here.
        if (currentUser != null) {
            String uid = currentUser.getUid();
            Task task = FirebaseFirestore.getInstance().collection("users").document(uid).collection("sync").document("search_history").get();
            CallbackDispatcher callbackDispatcher = new CallbackDispatcher(16);
            task.addOnSuccessListener(new ConfigSuccessListener(callbackDispatcher, 23));
        }
    }

    static {
        searchHistory = SnapshotStateKt.mutableStateListOf();
    }
}
