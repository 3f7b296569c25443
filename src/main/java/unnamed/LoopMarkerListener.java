package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Makes a Lottie animation with a "loop" marker play its intro once and then repeat from the
 * marker: from the first repeat on, the marker's frame is the animation's minimum frame.
 */
public final class LoopMarkerListener extends AnimatorListenerAdapter {
    public final LottieAnimationView view;
    public final float frame;

    public LoopMarkerListener(LottieAnimationView view, float frame) {
        this.view = view;
        this.frame = frame;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        view.setMinFrame((int) frame);
    }
}
