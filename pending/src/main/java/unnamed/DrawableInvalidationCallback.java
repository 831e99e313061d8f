/*
 * Drawable.Callback that connects a Drawable to a painter's observable state. Each invalidation
 * increments the painter's invalidate tick and republishes the drawable's intrinsic size.
 * Scheduled animation frames are posted to, or removed from, the lazily created shared handler in
 * DrawablePainterSupport.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import androidx.compose.ui.geometry.Size;

public final class DrawableInvalidationCallback implements Drawable.Callback {

    public final DrawablePainterState owner;

    public DrawableInvalidationCallback(DrawablePainterState painterState) {
        this.owner = painterState;
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "d");
        DrawablePainterState painterState = this.owner;
        // Incrementing the tick gives each invalidation a new value even when nothing else
        // changed, for example 4 becomes 5.
        Integer nextTick = ((Number) painterState.invalidateTick.getValue()).intValue() + 1;
        painterState.invalidateTick.setValue(nextTick);
        // The size is recomputed from the painter's own drawable; the argument is only
        // null-checked.
        long j = DrawablePainterSupport.intrinsicSize(painterState.drawable);
        painterState.drawableIntrinsicSize.setValue(Size.box_impl(j));
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
        Intrinsics.checkNotNullParameter(drawable, "d");
        // j goes to postAtTime, so it is an absolute uptime-based time, not a delay.
        Intrinsics.checkNotNullParameter(runnable, "what");
        ((Handler) ((LazyValue) DrawablePainterSupport.mainHandler).getValue()).postAtTime(runnable, j);
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        Intrinsics.checkNotNullParameter(drawable, "d");
        // Removes every pending post of this runnable from the shared handler, whichever drawable
        // scheduled it.
        Intrinsics.checkNotNullParameter(runnable, "what");
        ((Handler) ((LazyValue) DrawablePainterSupport.mainHandler).getValue()).removeCallbacks(runnable);
    }
}
