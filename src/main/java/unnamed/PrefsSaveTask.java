package unnamed;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Background upload of a store's saved JSON to users/{uid}/sync/{document} under "data", where the
 * cloud restore reads it. Kind 0 is the AI chat history, kind 1 the search history. Nothing is
 * sent with no signed-in user.
 */
public final class PrefsSaveTask implements Function0<Unit> {
    public final String json;
    public final int kind;

    public PrefsSaveTask(String json, int kind) {
        this.json = json;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        FirebaseUser user = AuthRepository.getCurrentUser().getValue();
        if (user != null) {
            String document = this.kind == 0 ? "chat_history" : "search_history";
            FirebaseFirestore.getInstance().collection("users").document(user.getUid()).collection("sync")
                    .document(document).set(Collections.singletonMap("data", this.json));
        }
        return Unit.INSTANCE;
    }
}
