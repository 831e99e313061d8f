package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

/** Spacer shortcuts of the decompiled screens. */
public final class SpacerHelper {
    private SpacerHelper() {
    }

    /** A Spacer of the given height in dp, after modifier. */
    public static void heightSpacer(float height, Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(SizeKt.height_3ABfNKs(modifier, Dp.constructor_impl(height)), composer, changed);
    }
}
