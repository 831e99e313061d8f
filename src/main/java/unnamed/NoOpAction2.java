package unnamed;

import android.content.Context;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import java.io.File;
import java.util.Collections;
import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.jvm.functions.Function0;

/**
 * Merged no-argument lambdas, one per kind: 1 saves the bookmarks, 8 clears the notifications, 15 is the timetable bar's empty
 * click. Kinds whose lambda is not written here throw; 19 to 22 would unmask ConfigStrings' hidden values, which the
 * project leaves masked.
 */
public final class NoOpAction2 implements Function0 {
    public final int kind;

    public NoOpAction2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1: {
                // Saves the bookmarks to files/bookmarks.json and, for a signed-in user, as "items"
                // in users/{uid}/bookmarks/data, where the cloud restore reads them.
                String json = BookmarkManager.gson.toJson(BookmarkManager.bookmarksState.getValue());
                Context context = BookmarkManager.appContext;
                FilesKt.writeText(new File(context != null ? context.getFilesDir() : null, "bookmarks.json"), json, Charsets.UTF_8);
                FirebaseUser user = AuthRepository.getCurrentUser().getValue();
                if (user != null) {
                    FirebaseFirestore.getInstance().collection("users").document(user.getUid()).collection("bookmarks")
                            .document("data").set(Collections.singletonMap("items", json));
                }
                return Unit.INSTANCE;
            }
            case 8:
                // "Clear all" of the notifications top bar: empties the list and saves it.
                NotificationStore.notifications.clear();
                NotificationStore.saveNotifications();
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("NoOpAction2 kind " + this.kind + " is not written");
        }
    }
}
