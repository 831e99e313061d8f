/*
 * Checks the window is non-null, then passes its layout attributes to t0.B.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.Window;

public final class WindowAttributesApplier extends Bx {
    @Override
    public void applyWindowStyle(Window window) {
        Intrinsics.checkNotNullParameter(window, "window");
        t0.B(window.getAttributes());
    }
}
