package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;

/**
 * The entrance animation a document row plays the first time it scrolls into view (the loaded
 * item animation). It is kept in the row's tag and reused; when it ends the row is left as laid out.
 */
public final class ScrollInAnimation extends AnimationSet implements Animation.AnimationListener {
    public final View view;

    public ScrollInAnimation(View view, Animation animation) {
        super(false);
        this.view = view;
        addAnimation(animation);
        setAnimationListener(this);
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        view.clearAnimation();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
