/*
 * Hides and shows the on-screen keyboard for the attached view, using the view's
 * WindowInsetsController when one is available and otherwise falling back to InputMethodBase. When
 * view is null no controller is found, so hiding is left to the superclass alone, while showing
 * still calls it.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeController extends InputMethodBase {
    public View view;

    @Override
    public final void hideSoftInput() {
        WindowInsetsController windowInsetsController = null;
        View view = this.view;

        if (view != null) {
            windowInsetsController = view.getWindowInsetsController();
        }

        if (windowInsetsController != null) {
            // The flag is read right after the listener is registered, so the InputMethodManager
            // call is skipped only if the listener has already set the flag by then.
            AtomicBoolean softInputIsHiding = new AtomicBoolean(false);
            InsetsVisibilityListener insetslistener = new InsetsVisibilityListener(softInputIsHiding);

            windowInsetsController.addOnControllableInsetsChangedListener(insetslistener);

            if (!softInputIsHiding.get() && view != null) {
                Context context = view.getContext();
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

            // The listener is removed before the insets hide, so changes caused by the hide call
            // below do not reach it.
            windowInsetsController.removeOnControllableInsetsChangedListener(insetslistener);
            windowInsetsController.hide(WindowInsets.Type.ime());

        } else {
            super.hideSoftInput();
        }
    }

    @Override
    public final void showSoftInput() {
        WindowInsetsController windowInsetsController = null;
        View view = this.view;

        if (view != null) {
            if (Build.VERSION.SDK_INT < 33) {
                Context context = view.getContext();
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

                imm.isActive();
            }
            windowInsetsController = view.getWindowInsetsController();
        }

        // The superclass method runs on every path, after the insets show whenever a controller
        // exists.
        if (windowInsetsController != null) {
            windowInsetsController.show(WindowInsets.Type.ime());
        }
        super.showSoftInput();
    }

    public ImeController(Object owner, int mode) {
        super(owner, mode);
    }
}
