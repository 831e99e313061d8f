/*
 * Adapts a platform WindowInsetsAnimation to AnimationBase by forwarding duration, interpolated
 * fraction and fraction updates, since the superclass is built with null and 0L.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

public final class WindowInsetsAnimationImpl extends AnimationBase {

    public final WindowInsetsAnimation animation;

    public WindowInsetsAnimationImpl(WindowInsetsAnimation animation) {
        super(null, 0L);
        this.animation = animation;
    }


    @Override
    public final long getDuration() {
        return this.animation.getDurationMillis();
    }


    @Override
    public final float getInterpolatedFraction() {
        return this.animation.getInterpolatedFraction();
    }


    @Override
    public final void setFraction(float f) {
        this.animation.setFraction(f);
    }
}
