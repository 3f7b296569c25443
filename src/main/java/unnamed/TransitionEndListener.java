/*
 * Keeps an overlay view in the scene root's overlay while a Visibility transition's animator runs,
 * and takes it off afterwards. While the overlay is shown, the target view carries it as its
 * save_overlay_view tag. The active flag records whether this listener still has the overlay
 * attached, so a cancel removes it only once. Pause and resume take the overlay off and put it
 * back, reverse playback re-attaches it, and at transition end the listener unregisters itself.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.Visibility;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class TransitionEndListener extends AnimatorListenerAdapter implements Transition.TransitionListener {
    public final Visibility sceneTransition;
    public boolean active;
    public final ViewGroup sceneRoot;
    public final View overlayView;
    public final View targetView;

    public TransitionEndListener(
            Visibility sceneTransition,
            ViewGroup sceneRoot,
            View overlayView,
            View targetView) {
        this.active = true;
        this.sceneTransition = sceneTransition;
        this.sceneRoot = sceneRoot;
        this.overlayView = overlayView;
        this.targetView = targetView;
    }

    @Override
    public final void onTransitionStart(Transition transition) {
    }

    @Override
    public final void onTransitionPause(Transition transition) {
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        // Unregistering here means this listener receives no further callbacks from the
        // transition.
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionResume(Transition transition) {
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
        if (this.active) {
            removeOverlay();
        }
    }

    public final void removeOverlay() {
        // The tag and the overlay are cleared together, and setting active to false makes any
        // later cancel do nothing.
        this.targetView.setTag(R.id.save_overlay_view, null);
        this.sceneRoot.getOverlay().remove(this.overlayView);
        this.active = false;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator, boolean isReverse) {
        // A forward end removes the overlay; a reverse end keeps it, because reverse start
        // attached it again.
        if (!isReverse) {
            removeOverlay();
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationPause(Animator animator) {
        this.sceneRoot.getOverlay().remove(this.overlayView);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationResume(Animator animator) {
        View view = this.overlayView;
        // An overlay with no parent was taken off by pause and is added back; if it still has a
        // parent, the transition is cancelled instead of re-adding it.
        if (view.getParent() == null) {
            this.sceneRoot.getOverlay().add(view);
        } else {
            LibraryInternals.cancelTransition(this.sceneTransition);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator, boolean isReverse) {
        // Only reverse playback restores the tag and overlay and marks the listener active again,
        // so a later cancel or end removes them.
        if (isReverse) {
            this.targetView.setTag(R.id.save_overlay_view, this.overlayView);
            this.sceneRoot.getOverlay().add(this.overlayView);
            this.active = true;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // This end callback removes the overlay whatever the direction.
        removeOverlay();
    }
}
