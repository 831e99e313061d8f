package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

/**
 * Shared steps that the decompiled code calls: a horizontal gap of a given width in dp, and a
 * message that ends with a byte value.
 */
public final class CancellerFactory {
    private CancellerFactory() {
    }

    /** A Spacer of the given width in dp, after modifier. */
    public static void widthSpacer(float width, Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(SizeKt.width_3ABfNKs(modifier, Dp.constructor_impl(width)), composer, changed);
    }

    /** The same horizontal gap: a Spacer of the given width in dp. */
    public static void spacer(float width, Modifier modifier, Composer composer, int changed) {
        widthSpacer(width, modifier, composer, changed);
    }

    /** message followed by the byte value, e.g. "not a directory separator: 65". */
    public static String concat(byte value, String message) {
        return message + ((int) value);
    }
}
