package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class ChatHistoryStore {
    public static final SnapshotStateList chatSessions = SnapshotStateKt.mutableStateListOf();

    public static void load() {
        SnapshotStateList snapshotStateList = chatSessions;
        snapshotStateList.clear();
        try {
            String json = "[]";
            Context context = AppContextHolder.context;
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
                JSONArray optJSONArray = jSONObject.optJSONArray("messages");
                if (optJSONArray == null) {
                    optJSONArray = new JSONArray();
                }
                int length2 = optJSONArray.length();
                for (int i2 = 0; i2 < length2; i2++) {
                    JSONObject jSONObject2 = optJSONArray.getJSONObject(i2);
                    String role = jSONObject2.optString("role");
                    wO.p(role, "optString(...)");
                    String text = jSONObject2.optString("text");
                    wO.p(text, "optString(...)");
                    arrayList.add(new ChatMessage2(role, text));
                }
                String id = jSONObject.optString("");
                wO.p(id, "optString(...)");
                String title = jSONObject.optString("title");
                wO.p(title, "optString(...)");
                long updatedAt = jSONObject.optLong("updatedAt");
                snapshotStateList.add(new ChatThread(id, title, arrayList, updatedAt));
            }
            if (snapshotStateList.size() > 1) {
                He.P(snapshotStateList, new IndexedComparator(3));
            }
        } catch (Throwable th) {
            fs.d(th);
        }
        syncToCloud();
    }

    public static void save() {
        try {
            JSONArray threads = new JSONArray();
            for (ChatThread thread : (SnapshotStateList<ChatThread>) chatSessions) {
                JSONArray messages = new JSONArray();
                for (ChatMessage2 message : (ArrayList<ChatMessage2>) thread.messages) {
                    messages.put(new JSONObject().put("role", message.role).put("text", message.text));
                }
                threads.put(new JSONObject().put("", thread.id).put("title", thread.title).put("messages", messages)
                        .put("updatedAt", thread.updatedAt));
            }
            String jSONArray = threads.toString();
            wO.p(jSONArray, "toString(...)");
            Context context = AppContextHolder.context;
            if (context != null) {
                SharedPreferences sharedPreferences = context.getSharedPreferences("elimika_prefs", 0);
                if (sharedPreferences != null) {
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    if (edit != null) {
                        SharedPreferences.Editor putString = edit.putString("chat_history", jSONArray);
                        if (putString != null) {
                            putString.apply();
                        }
                    }
                }
            }
            // continues with the serialized history on a background thread
            StringTask task = new StringTask(jSONArray, 0);
            new xp0(task).start();
        } catch (Throwable thrown) {
            // JSONException is checked in Java; it is passed on unchanged without being declared
            throw sneakyThrow(thrown);
        }
    }

    public static void syncToCloud() {
        AuthRepository.INSTANCE.getClass();
        UserState value = (UserState) AuthRepository.getCurrentUser().getValue();
        if (value == null) {
            return;
        }
        Task task = FirebaseFirestore.getInstance().a("users").k(((UserInfo) value).profile.uid).c("sync").k("chat_history").e();
        IndexedCallback callback = new IndexedCallback(9);
        task.addOnSuccessListener(new IndexedSuccessListener(callback, 6));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
