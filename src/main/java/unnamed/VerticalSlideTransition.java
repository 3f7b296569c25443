/*
 * Visibility transition that slides a view vertically by fractions of its own height. It animates
 * the view returned by ReaderUtils.createSaveOverlayView or TransitionHelper.overlayFromValues.
 * onAppear moves from startFraction to endFraction times the height, and onDisappear runs the same
 * range backward. Both also animate an OverlayTranslationProperty over the raw fractions and
 * attach a SlideListener. The capture methods store the screen position under the key both
 * animation methods read.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.TransitionValues;
import androidx.transition.Visibility;

public final class VerticalSlideTransition extends Visibility {
    public final float startFraction;
    public final float endFraction;

    public VerticalSlideTransition(float startFraction, float endFraction) {
        this.startFraction = startFraction;
        this.endFraction = endFraction;
    }

    @Override
    public final ObjectAnimator onAppear(ViewGroup viewGroup, View view, TransitionValues startValues, TransitionValues endValues) {
        viewGroup.getClass();
        view.getClass();
        // Without end values no animator is returned, so nothing is animated.
        if (endValues == null) {
            return null;
        }
        float height = (float) view.getHeight();
        // With height 200, startFraction -1 and endFraction 0, the overlay slides from -200 to 0.
        float startTranslation = this.startFraction * height;
        Object screenPosition = endValues.values.get("yandex:verticalTranslation:screenPosition");
        // The captured screen position must be present, or this line throws.
        screenPosition.getClass();
        View overlayView = ReaderUtils.createSaveOverlayView(view, viewGroup, this, (int[]) screenPosition);
        // Sets the starting offset before the animator runs, so the first frame is already in
        // place.
        overlayView.setTranslationY(startTranslation);
        OverlayTranslationProperty overlayTranslationProperty = new OverlayTranslationProperty(overlayView);
        overlayTranslationProperty.applyFraction(overlayView, this.startFraction);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(overlayView, PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, startTranslation, this.endFraction * height), PropertyValuesHolder.ofFloat(overlayTranslationProperty, this.startFraction, this.endFraction));
        animator.addListener(new SlideListener(view));
        return animator;
    }

    @Override
    public final ObjectAnimator onDisappear(ViewGroup viewGroup, View view, TransitionValues startValues, TransitionValues endValues) {
        viewGroup.getClass();
        // Without start values no animator is returned.
        if (startValues == null) {
            return null;
        }
        float height = (float) view.getHeight();
        View overlayView = TransitionHelper.overlayFromValues(this, view, viewGroup, startValues, "yandex:verticalTranslation:screenPosition");
        // Animates from endFraction back to startFraction in both translation and property
        // fraction.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(overlayView, PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, this.endFraction * height, this.startFraction * height), PropertyValuesHolder.ofFloat(new OverlayTranslationProperty(view), this.endFraction, this.startFraction));
        animator.addListener(new SlideListener(view));
        return animator;
    }

    @Override
    public final void captureStartValues(TransitionValues transitionValues) {
        super.captureStartValues(transitionValues);
        // Records the position through a ValuesCapture built with code 6 for start values.
        TransitionHelper.capturePosition(transitionValues, new ValuesCapture(transitionValues, (byte) 6));
    }

    @Override
    public final void captureEndValues(TransitionValues transitionValues) {
        super.captureEndValues(transitionValues);
        // Same capture as for start values, with code 7 for end values.
        TransitionHelper.capturePosition(transitionValues, new ValuesCapture(transitionValues, (byte) 7));
    }
}
