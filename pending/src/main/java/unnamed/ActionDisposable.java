/*
 * Releases one of four kinds of resource when a Compose disposable effect leaves the composition:
 * kind 0 unregisters a launcher, kind 1 stops an observer, kind 2 releases a wake lock, and any
 * other kind removes a back callback. The constructor pairs the target with the kind, and dispose
 * casts the target to the type that kind expects.
 */
package unnamed;

import kotlin.Unit;
import android.os.PowerManager;

import androidx.compose.runtime.DisposableEffectResult;

public final class ActionDisposable implements DisposableEffectResult {
    public final int kind;
    public final Object target;

    public ActionDisposable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            // If the launcher was never set, dispose throws IllegalStateException rather than
            // passing silently.
            case 0: {
                ResultLauncher curr_rem_data = ((LauncherRef) this.target).launcher;
                Unit rem_load_handler;
                if (curr_rem_data != null) {
                    curr_rem_data.unregister();
                    rem_load_handler = Unit.INSTANCE;
                } else {
                    rem_load_handler = null;
                }
                if (rem_load_handler == null) {
                    throw new IllegalStateException("Launcher has not been initialized");
                }
                return;
            }
            case 1:
                EffectObserver pos_context = (EffectObserver) this.target;
                pos_context.stop();
                return;
            case 2:
                PowerManager.WakeLock lock_pos_context = (PowerManager.WakeLock) this.target;
                // Releasing only while the lock is held lets dispose run even after the lock was
                // already released.
                if (lock_pos_context.isHeld()) {
                    lock_pos_context.release();
                }
                return;
            default:
                BackCallbackState remember_pos_ctx = (BackCallbackState) this.target;
                remember_pos_ctx.remove();
                return;
        }
    }
}
