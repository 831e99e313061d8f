package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.functions.Function1;

/**
 * Hands a task's result to a callback; the stores pass their cloud-restore callbacks through it.
 * Every kind the callers use (3 bookmarks, 6 chat history, 23 search history) does the same.
 */
public final class ConfigSuccessListener implements OnSuccessListener {
    public final Function1 callback;
    public final int kind;

    public ConfigSuccessListener(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        this.callback.invoke(result);
    }
}
