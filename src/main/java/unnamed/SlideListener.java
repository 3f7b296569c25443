package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Takes the slide's clipping off the view when its animation ends (VerticalSlideTransition). */
public final class SlideListener extends AnimatorListenerAdapter {
    private final View view;

    public SlideListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setClipBounds(null);
    }
}
