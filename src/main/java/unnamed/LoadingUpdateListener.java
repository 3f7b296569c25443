package unnamed;

import android.animation.ValueAnimator;

/** The ad loading wait's animator only measures time; its frames change nothing. */
public final class LoadingUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
    }
}
