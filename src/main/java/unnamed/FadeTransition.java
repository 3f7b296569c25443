/*
 * Fades views in and out as a visibility transition by animating their transition alpha.
 * captureStartValues stores the alpha under a key that getStartAlpha reads back. onAppear animates
 * from that alpha, defaulting to 0, up to 1. onDisappear animates from it, defaulting to 1, down
 * to 0. Both build their animator through createFadeAnimator.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.TransitionValues;
import androidx.transition.Visibility;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class FadeTransition extends Visibility {

    public FadeTransition() {
    }
    public FadeTransition(int fadingMode) {
        setMode(fadingMode);
    }

    /**
     * Returns the stored alpha, or defaultValue when there are no values or the key is absent.
     */
    public static float getStartAlpha(TransitionValues transitionValues, float defaultValue) {
        Float alpha;
        return (transitionValues == null || (alpha = (Float) transitionValues.values.get("android:fade:transitionAlpha")) == null) ? defaultValue : alpha;
    }

    @Override
    public final ObjectAnimator onAppear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        ViewBoundsHelper.IMPL.getClass();
        float startAlpha = getStartAlpha(startValues, 0.0f);
        return createFadeAnimator(view, startAlpha, 1.0f);
    }

    @Override
    public final ObjectAnimator onDisappear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        AdSizeFactory v;
        v = ViewBoundsHelper.IMPL;
        v.getClass();
        ObjectAnimator anim = createFadeAnimator(view, getStartAlpha(startValues, 1.0f), 0.0f);
        // No animator is made when the start alpha is already 0; the view's transition alpha is
        // then set from the end values, defaulting to 1.
        if (anim == null) {
            v.setTransitionAlpha(view, getStartAlpha(endValues, 1.0f));
        }
        return anim;
    }

    public final ObjectAnimator createFadeAnimator(View view, float startAlpha, float endAlpha) {
        // Equal alphas need no animation, so null is returned; otherwise the view is set to the
        // start alpha before it is animated toward the end alpha.
        if (startAlpha == endAlpha) {
            return null;
        }
        ViewBoundsHelper.IMPL.setTransitionAlpha(view, startAlpha);
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, ViewBoundsHelper.TRANSLATION_ALPHA, endAlpha);
        ViewLayerListener listener = new ViewLayerListener(view);
        // The same listener is added to the animator and to the root transition.
        anim.addListener(listener);
        getRootTransition().addListener(listener);
        return anim;
    }

    @Override
    public final void captureStartValues(TransitionValues transitionValues) {
        super.captureStartValues(transitionValues);
        View v = transitionValues.view;
        // An alpha stored in the pause tag takes priority. Otherwise a visible view (visibility 0)
        // records its current transition alpha, and any other view records 0.
        Float alpha = (Float) v.getTag(R.id.transition_pause_alpha);
        if (alpha == null) {
            if (v.getVisibility() == 0) {
                alpha = ViewBoundsHelper.IMPL.getTransitionAlpha(v);
            } else {
                alpha = 0.0f;
            }
        }
        transitionValues.values.put("android:fade:transitionAlpha", alpha);
    }
}
