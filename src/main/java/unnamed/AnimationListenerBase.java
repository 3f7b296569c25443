package unnamed;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

/** A view animation listener told only that the animation started or ended (AnimationCallback's base). */
public abstract class AnimationListenerBase implements ViewPropertyAnimatorListener {
    public void onStart() {
    }

    public void onEnd() {
    }

    @Override
    public void onAnimationStart(View view) {
        onStart();
    }

    @Override
    public void onAnimationEnd(View view) {
        onEnd();
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
