/*
 * Drives a ViewGroup's state through ColorStateCache.setVisible during a transition: true at
 * start, and false on pause, resume and end.
 */
package unnamed;

import android.view.ViewGroup;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

public final class VisibilityTransitionListener extends TransitionListenerAdapter {
    public boolean wasCancelled = false;
    public final ViewGroup target;

    public VisibilityTransitionListener(ViewGroup viewGroup) {
        this.target = viewGroup;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        // Once a resume has set wasCancelled, the end call skips the false update that the resume
        // already made. The listener then removes itself from the transition.
        if (!this.wasCancelled) {
            ColorStateCache.setVisible(this.target, false);
        }
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionPause(Transition transition) {
        ColorStateCache.setVisible(this.target, false);
    }

    @Override
    public final void onTransitionResume(Transition transition) {
        ColorStateCache.setVisible(this.target, false);
        this.wasCancelled = true;
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        ColorStateCache.setVisible(this.target, true);
    }
}
