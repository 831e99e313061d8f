/*
 * Holds the painter and result of an image load that ended in error, as a value type whose
 * equality, hash and text form are built from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.painter.Painter;

public final class ErrorImageState extends ImageLoadState {
    public final ErrorImageResult result;
    public final Painter painter;

    public ErrorImageState(Painter painter, ErrorImageResult result) {
        this.painter = painter;
        this.result = result;
    }

    @Override
    public final Painter getPainter() {
        return painter;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ErrorImageState)) return false;

        ErrorImageState that = (ErrorImageState) o;

        if (!Intrinsics.areEqual(painter, that.painter)) return false;
        return Intrinsics.areEqual(result, that.result);
    }

    @Override
    public final int hashCode() {
        // Combines the painter hash, which is 0 when the painter is null, with the result hash
        // using the usual multiplier of 31.
        int result = painter == null ? 0 : painter.hashCode();
        result = 31 * result + this.result.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Error(painter=" + painter + ", result=" + result + ")";
    }
}
