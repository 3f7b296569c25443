package unnamed;

import android.view.ViewGroup;

public final class VisibilityTransitionListener extends TransitionCallbacks {
    public boolean wasCancelled = false;
    public final ViewGroup target;

    public VisibilityTransitionListener(ViewGroup viewGroup) {
        this.target = viewGroup;
    }

    @Override
    public final void onTransitionEnd(ViewTransition transition) {
        // After a resume, the end of the transition leaves the target's visibility unchanged.
        if (!this.wasCancelled) {
            ColorStateCache.setVisible(this.target, false);
        }
        // Removes itself, so it serves only one run of the transition.
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionPause(ViewTransition transition) {
        ColorStateCache.setVisible(this.target, false);
    }

    @Override
    public final void onTransitionResume(ViewTransition transition) {
        ColorStateCache.setVisible(this.target, false);
        this.wasCancelled = true;
    }

    @Override
    public final void onTransitionStart(ViewTransition transition) {
        ColorStateCache.setVisible(this.target, true);
    }
}
