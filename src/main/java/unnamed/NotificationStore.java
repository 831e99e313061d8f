/*
 * Keeps notifications in one shared Compose snapshot list and moves it to and from a JSON array
 * stored under the notifications key of a SharedPreferences file. loadNotifications replaces the
 * list's contents from storage, and saveNotifications writes the whole list back. With no app
 * context, loading leaves the list empty and saving writes nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class NotificationStore {
    /**
     * As a snapshot list, its changes are seen by the composables that read it.
     */
    public static final SnapshotStateList notifications = SnapshotStateKt.mutableStateListOf();

    public static void loadNotifications() {
        SnapshotStateList list = notifications;
        // The list is cleared before parsing, so a failure part-way through leaves only the
        // entries read so far.
        list.clear();
        try {
            // A missing context, preferences file or stored value all fall back to an empty array,
            // which gives an empty list.
            String json = "[]";
            Context source_typeface = AppContextHolder.appContext;
            if (source_typeface != null) {
                SharedPreferences get_head = source_typeface.getSharedPreferences("elimika_prefs", 0);
                if (get_head != null) {
                    String range_not_satisfiable = get_head.getString("notifications", "[]");
                    if (range_not_satisfiable != null) {
                        json = range_not_satisfiable;
                    }
                }
            }
            JSONArray load_typeface_body = new JSONArray(json);
            int body_range_length = load_typeface_body.length();
            for (int i = 0; i < body_range_length; i++) {
                JSONObject ignore_range = load_typeface_body.getJSONObject(i);
                // optString and optLong return empty text and 0 for missing fields, so a stored
                // {"title":"Hi"} loads with title Hi, an empty body and time 0.
                String range_header = ignore_range.optString("title");
                Intrinsics.checkNotNullExpressionValue(range_header, "optString(...)");
                String range_body = ignore_range.optString("body");
                Intrinsics.checkNotNullExpressionValue(range_body, "optString(...)");
                long range_size = ignore_range.optLong("time");
                list.add(new NotificationData(range_header, range_body, range_size));
            }
        } catch (Throwable $fun_writeStreamContent_catch) {
            // Errors inside the try are wrapped and discarded, so loading does not throw them to
            // its caller.
            kotlin.ResultKt.createFailure($fun_writeStreamContent_catch);
        }
    }

    public static void saveNotifications() {
        try {
            JSONArray array = new JSONArray();
            for (NotificationData item : (SnapshotStateList<NotificationData>) notifications) {
                // Each item becomes an object with title, body and time, the same keys that
                // loadNotifications reads.
                array.put(new JSONObject().put("title", item.title).put("body", item.body).put("time", item.time));
            }
            String json = array.toString();
            Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
            Context context = AppContextHolder.appContext;
            if (context != null) {
                SharedPreferences prefs = context.getSharedPreferences("elimika_prefs", 0);
                if (prefs != null) {
                    SharedPreferences.Editor editor = prefs.edit();
                    if (editor != null) {
                        SharedPreferences.Editor updated = editor.putString("notifications", json);
                        if (updated != null) {
                            // apply writes asynchronously, so the method returns before the data
                            // reaches disk.
                            updated.apply();
                        }
                    }
                }
            }
        } catch (Throwable throwable) {
            // Unlike loading, a serialization failure reaches the caller unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
