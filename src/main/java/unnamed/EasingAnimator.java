/*
 * Animates a pan of an ImageViewTouch toward targetX and targetY over 300 ms, reposting itself on
 * the view's handler each frame. Each run moves the view only by the change since the previous
 * frame, which is tracked in currentX and currentY. Those steps add up to the full target offset.
 */
package unnamed;

import android.graphics.RectF;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public final class EasingAnimator implements Runnable
{
    public final ImageViewTouch owner;
    public final long startTime;
    public final double targetX;
    public final double targetY;
    public double currentX;
    public double currentY;
    
    @Override
    public final void run() {
        // Elapsed time is capped at 300, so the last frame lands exactly on the target.
        final double min = Math.min(300.0, System.currentTimeMillis() - this.startTime);
        final ImageViewTouch owner = this.owner;
        final it.sephiroth.android.library.easing.Cubic interpolator = owner.interpolator;
        interpolator.getClass();
        // Cubic ease-out over 300 ms
        final double n = min / 300.0 - 1.0;
        // Example: after 150 ms n is -0.5 and n2 is 0.875, so a targetX of 100 puts currentX at
        // 87.5; at 300 ms n2 is 1.
        final double n2 = n * n * n + 1.0;
        final double n3 = this.targetX * n2 + 0.0;
        interpolator.getClass();
        final double n4 = this.targetY * n2 + 0.0;
        owner.translate(n3 - this.currentX, n4 - this.currentY);
        this.currentX = n3;
        this.currentY = n4;
        if (min < 300.0) {
            owner.mHandler.post(this);
        }
        else {
            final RectF c = owner.getDisplayRect(owner.transform);
            if (c.left != 0.0f || c.top != 0.0f) {
                owner.translate(c.left, c.top);
            }
        }
    }
    
    public EasingAnimator(final ImageViewTouch owner, final long startTime, final double targetX, final double targetY) {
        this.owner = owner;
        this.startTime = startTime;
        this.targetX = targetX;
        this.targetY = targetY;
        this.currentX = 0.0;
        this.currentY = 0.0;
    }
}
