package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public final NullaryFunction callback;

    public BackInvokedCallbackAdapter(NullaryFunction callback) {
        this.callback = callback;
    }

    /**
     * Forwards each back invocation to the wrapped function and ignores its result.
     */
    public final void onBackInvoked() {
        callback.invoke();
    }
}
