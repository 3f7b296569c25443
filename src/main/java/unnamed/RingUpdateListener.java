package unnamed;

import android.animation.ValueAnimator;

import arr.pdfreader.documentreader.view.activities.scan.ShutterProgressRing;

/** Moves the auto shutter's progress ring with its animator (kind 11) and redraws it. */
public final class RingUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ShutterProgressRing ring;
    public final byte kind;

    public RingUpdateListener(ShutterProgressRing ring, byte kind) {
        this.ring = ring;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        ring.progress = (Float) animation.getAnimatedValue();
        ring.invalidate();
    }
}
