/*
 * Listens for changes in which window inset types are controllable.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean imeVisible;

    public InsetsVisibilityListener(AtomicBoolean atomicBoolean) {
        this.imeVisible = atomicBoolean;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController windowInsetsController, int typeMask) {
        // The flag becomes true only while the IME type bit is present in the mask and false
        // otherwise; the AtomicBoolean is shared with the caller.
        this.imeVisible.set((typeMask & WindowInsets.Type.ime()) != 0);
    }
}
