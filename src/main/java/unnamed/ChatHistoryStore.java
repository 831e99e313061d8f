/*
 * Keeps chat threads in an observable snapshot list and persists them as JSON in SharedPreferences
 * under chat_history. load clears the list, parses the stored array into ChatThread objects with
 * their StoredChatMessage entries, sorts them when there are at least two, and then calls
 * syncToCloud. save turns the list back into JSON with the same keys, writes it locally and starts
 * PrefsSaveTask on a new thread with the string. Without AppContextHolder.appContext, load parses
 * an empty array and save skips the local write but still starts the task.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChatHistoryStore {
    /**
     * load refills this instance in place, so code holding the list sees the new contents.
     */
    public static final SnapshotStateList<ChatThread> chatSessions = SnapshotStateKt.mutableStateListOf();

    public static void load() {
        SnapshotStateList snapshotStateList = chatSessions;
        // Cleared before parsing, so a failure partway through leaves only the threads read before
        // it, not the earlier contents.
        snapshotStateList.clear();
        try {
            // A missing context, preferences or stored value all fall back to an empty JSON array,
            // which yields no threads.
            String json = "[]";
            Context context = AppContextHolder.appContext;
            if (context != null) {
                SharedPreferences sharedPreferences = context.getSharedPreferences("elimika_prefs", 0);
                if (sharedPreferences != null) {
                    String string = sharedPreferences.getString("chat_history", "[]");
                    if (string != null) {
                        json = string;
                    }
                }
            }
            JSONArray jSONArray = new JSONArray(json);
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                ArrayList arrayList = new ArrayList<>();
                // A thread without a messages array gets an empty message list.
                JSONArray optJSONArray = jSONObject.optJSONArray("messages");
                if (optJSONArray == null) {
                    optJSONArray = new JSONArray();
                }
                int length2 = optJSONArray.length();
                for (int i2 = 0; i2 < length2; i2++) {
                    JSONObject jSONObject2 = optJSONArray.getJSONObject(i2);
                    // optString returns an empty string for a missing key, so absent role, text,
                    // id or title values become empty strings rather than null; optLong gives 0
                    // for a missing updatedAt.
                    String role = jSONObject2.optString("role");
                    Intrinsics.checkNotNullExpressionValue(role, "optString(...)");
                    String text = jSONObject2.optString("text");
                    Intrinsics.checkNotNullExpressionValue(text, "optString(...)");
                    arrayList.add(new StoredChatMessage(role, text));
                }
                String id = jSONObject.optString("id");
                Intrinsics.checkNotNullExpressionValue(id, "optString(...)");
                String title = jSONObject.optString("title");
                Intrinsics.checkNotNullExpressionValue(title, "optString(...)");
                long updatedAt = jSONObject.optLong("updatedAt");
                snapshotStateList.add(new ChatThread(id, title, arrayList, updatedAt));
            }
            // Lists of zero or one thread are left as they are; longer lists are ordered by
            // IndexedComparator(3).
            if (snapshotStateList.size() > 1) {
                CollectionsKt.sortWith(snapshotStateList, new IndexedComparator(3));
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        syncToCloud();
    }

    public static void save() {
        try {
            JSONArray threads = new JSONArray();
            // Threads are written in list order, each with id, title, messages and updatedAt, the
            // same keys load reads back.
            for (ChatThread thread : (SnapshotStateList<ChatThread>) chatSessions) {
                JSONArray messages = new JSONArray();
                for (StoredChatMessage message : (ArrayList<StoredChatMessage>) thread.messages) {
                    messages.put(new JSONObject().put("role", message.role).put("text", message.text));
                }
                threads.put(new JSONObject().put("id", thread.id).put("title", thread.title).put("messages", messages)
                        .put("updatedAt", thread.updatedAt));
            }
            String jSONArray = threads.toString();
            Intrinsics.checkNotNullExpressionValue(jSONArray, "toString(...)");
            Context context = AppContextHolder.appContext;
            if (context != null) {
                SharedPreferences sharedPreferences = context.getSharedPreferences("elimika_prefs", 0);
                if (sharedPreferences != null) {
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    if (edit != null) {
                        SharedPreferences.Editor putString = edit.putString("chat_history", jSONArray);
                        if (putString != null) {
                            // apply updates the in-memory preferences at once and writes them to
                            // disk asynchronously.
                            putString.apply();
                        }
                    }
                }
            }
            // continues with the serialized history on a background thread
            PrefsSaveTask task = new PrefsSaveTask(jSONArray, 0);
            // Starts a non-daemon thread at once; a priority of -1 leaves the default priority
            // unchanged.
            ThreadsKt.thread(true, false, null, null, -1, task);
        } catch (Throwable thrown) {
            // JSONException is checked in Java; it is passed on unchanged without being declared
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns at once when no user is signed in. Otherwise it fetches
     * users/<uid>/sync/chat_history and hands a successful result to a ConfigSuccessListener
     * wrapping MultiLambda(9).
     */
    public static void syncToCloud() {
        AuthRepository.INSTANCE.getClass();
        FirebaseUser value = (FirebaseUser) AuthRepository.getCurrentUser().getValue();
        if (value == null) {
            return;
        }
        Task task = FirebaseFirestore.getInstance().collection("users").document(value.getUid()).collection("sync").document("chat_history").get();
        MultiLambda callback = new MultiLambda(9);
        task.addOnSuccessListener(new ConfigSuccessListener(callback, 6));
    }

    /**
     * The unchecked cast to T makes the compiler treat the rethrow as unchecked. The method always
     * throws, so the caller's throw is never reached.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
