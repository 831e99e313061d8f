package unnamed;

import android.view.animation.Interpolator;

/** Quintic ease-out curve: fast start, slowing towards the end. */
public final class QuinticEaseOutInterpolator implements Interpolator {
    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float input) {
        // Shifting by one maps 0 to 0 and 1 to 1. For example, 0.5 gives (-0.5)^5 + 1 = 0.96875.
        float f = input - 1.0f;
        return (f * f * f * f * f) + 1.0f;
    }
}
