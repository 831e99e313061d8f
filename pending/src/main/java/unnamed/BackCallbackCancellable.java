/*
 * Removes a registered back-progress callback from its dispatcher when cancelled. It takes the
 * callback off the dispatcher's stack, and if that callback was the active one it tells it it was
 * removed and clears the slot. It then detaches itself from the callback's listeners, runs any
 * pending cancel action and clears it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
public final class BackCallbackCancellable implements Cancellable {
    public final BackDispatcher dispatcher;
    public final ProgressCallback onBackPressedCallback;

    public BackCallbackCancellable(BackDispatcher backDispatcher, ProgressCallback progressCallback) {
        Intrinsics.checkNotNullParameter(progressCallback, "onBackPressedCallback");
        this.dispatcher = backDispatcher;
        this.onBackPressedCallback = progressCallback;
    }

    @Override
    public final void cancel() {
        BackDispatcher backDispatcher = this.dispatcher;
        CallbackStack callbackStack = backDispatcher.callbacks;
        ProgressCallback progressCallback = this.onBackPressedCallback;
        callbackStack.remove(this.onBackPressedCallback);
        // Only the callback currently in progress gets onRemoved and has the current slot cleared;
        // a callback that was merely registered is just dropped from the stack.
        if (Intrinsics.areEqual(backDispatcher.currentCallback, progressCallback)) {
            progressCallback.onRemoved();
            backDispatcher.currentCallback = null;
        }
        progressCallback.listeners.remove(this);
        AbstractFunctionReference advance = progressCallback.cancelAction;
        if (advance != null) {
            ((Function0) advance).invoke();
        }
        // Cleared after invoking, so a second cancel finds null and does not run the action again.
        progressCallback.cancelAction = null;
    }
}
