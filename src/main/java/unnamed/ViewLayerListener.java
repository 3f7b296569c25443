/*
 * Listens to a view's fade animation and its transition. While the animation runs, it gives the
 * view a hardware layer, and it restores full transition alpha when the animation ends or is
 * cancelled. On pause and resume it keeps the view's alpha in a view tag. onAnimationStart must
 * run before onAnimationEnd, because the end only clears a layer that the start recorded setting.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.transition.Transition;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class ViewLayerListener extends AnimatorListenerAdapter implements ViewTransitionListener {
    public boolean layerChanged = false;
    public final View view;

    public ViewLayerListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // A cancelled animation leaves the view fully opaque.
        ViewBoundsHelper.IMPL.setTransitionAlpha(this.view, 1.0f);
    }

    @Override
    public final void onAnimationEnd(Animator animator, boolean isReverse) {
        boolean changed = this.layerChanged;
        View view = this.view;
        if (changed) {
            // The layer is reset to none only if onAnimationStart set it, so a layer the view
            // already had is kept.
            view.setLayerType(0, null);
        }
        // A reverse end leaves the transition alpha unchanged.
        if (isReverse) {
            return;
        }
        AdSizeFactory alphaAccess = ViewBoundsHelper.IMPL;
        alphaAccess.setTransitionAlpha(view, 1.0f);
        alphaAccess.getClass();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        View view = this.view;
        // Adds a layer only for views that draw overlapping content and have none yet. Type 0 is
        // LAYER_TYPE_NONE, and 2 is LAYER_TYPE_HARDWARE.
        if (!view.hasOverlappingRendering() || view.getLayerType() != 0) {
            return;
        }
        this.layerChanged = true;
        view.setLayerType(2, null);
    }

    @Override // unnamed.ViewTransitionListener
    public final void onTransitionAbort(Transition transition) {
    }

    @Override // unnamed.ViewTransitionListener
    public final void onTransitionCancel(Transition transition) {
    }

    @Override // unnamed.ViewTransitionListener
    public final void onTransitionEnd(Transition transition) {
    }

    @Override // unnamed.ViewTransitionListener
    public final void onTransitionPause(Transition transition) {
        View view = this.view;
        // Visibility 0 is VISIBLE. A view that is not visible has 0 stored as its alpha, and a
        // visible one has its current transition alpha.
        view.setTag(R.id.transition_pause_alpha, Float.valueOf(view.getVisibility() == 0 ? ViewBoundsHelper.IMPL.getTransitionAlpha(view) : 0.0f));
    }

    @Override // unnamed.ViewTransitionListener
    public final void onTransitionResume(Transition transition) {
        View view = this.view;
        // Resume removes the stored alpha by clearing the tag.
        view.setTag(R.id.transition_pause_alpha, null);
    }

    @Override // unnamed.ViewTransitionListener
    public final void onTransitionStart(Transition transition) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        onAnimationEnd(animator, false);
    }
}
