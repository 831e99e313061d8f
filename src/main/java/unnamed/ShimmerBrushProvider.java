/*
 * Builds a linear-gradient Brush over the stored colors from the current value of the progress
 * State, with clamped edges. The kind value picks one of two geometries. Progress is read on every
 * call, so each brush reflects the latest value.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.TileMode;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ShimmerBrushProvider implements Function0 {
    // Selects which of the merged brush builders this instance runs.
    public final int kind;
    public final List $colors;
    public final State $progress;

    public ShimmerBrushProvider(List list, State state, int i) {
        this.kind = i;
        this.$colors = list;
        this.$progress = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                List list = this.$colors;
                // Kind 0 scales progress by 1000 along the diagonal. At 0.25 the gradient runs
                // from (250,250) to (750,750). At 0.5 both ends meet at (500,500). Above 0.5 the
                // start passes the end, so the gradient direction reverses.
                long start = OffsetKt.Offset(1000.0f * ((Number) this.$progress.getValue()).floatValue(), 1000.0f * ((Number) this.$progress.getValue()).floatValue());
                long end = OffsetKt.Offset((1.0f - ((Number) this.$progress.getValue()).floatValue()) * 1000.0f, (1.0f - ((Number) this.$progress.getValue()).floatValue()) * 1000.0f);
                Brush.Companion companion = Brush.Companion;
                return companion.linearGradient_mHitzGk(list, start, end, TileMode.Companion.getClamp_3opZhB0());
            }
            default: {
                List list = this.$colors;
                // Other kinds use progress directly as the offset, with a fixed 200-unit span:
                // progress 100 gives (100,100) to (300,300).
                long start = OffsetKt.Offset(((Number) this.$progress.getValue()).floatValue(), ((Number) this.$progress.getValue()).floatValue());
                long end = OffsetKt.Offset(((Number) this.$progress.getValue()).floatValue() + 200.0f, ((Number) this.$progress.getValue()).floatValue() + 200.0f);
                Brush.Companion companion = Brush.Companion;
                return companion.linearGradient_mHitzGk(list, start, end, TileMode.Companion.getClamp_3opZhB0());
            }
        }
    }
}
