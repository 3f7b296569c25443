/*
 * Moves an icon and its mirrored reflection apart and back while an animation runs, fading the
 * reflection as they separate.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.ImageView;

import arr.pdfreader.documentreader.view.activities.DefaultReaderFindActivity;

public final class PulseUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final ViewBindingHolder2 binding;

    public final float offset;

    public PulseUpdateListener(ViewBindingHolder2 viewBindingHolder2, float f) {
        this.binding = viewBindingHolder2;
        this.offset = f;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int noFlags = DefaultReaderFindActivity.NO_FLAGS;
        Object animatedValue = animation.getAnimatedValue();
        float fFloatValue = ((Float) animatedValue).floatValue();
        // The pulse is |sin(v·π/0.45)| for animated values below 0.45 and zero after that. One
        // full bounce fills the first 45% and the rest stays still; v = 0.225 gives 1.
        float fAbs = fFloatValue < 0.45f ? (float) Math.abs(Math.sin((((double) fFloatValue) * 3.141592653589793d) / 0.44999998807907104d)) : 0.0f;
        // The icon and its reflection (the find screen binds icon as headerTitleText; actionIcon
        // holds its first step's text).
        ImageView imageView = (ImageView) this.binding.headerTitleText;
        ImageView imageView2 = (ImageView) this.binding.scrollView;
        float f = this.offset;
        imageView.setTranslationY((-f) * fAbs);
        imageView2.setTranslationY(f * fAbs);
        // At pulse 1 the icon rises by offset, the reflection drops by it, and the reflection's
        // alpha falls from 0.16 to 0.064.
        imageView2.setAlpha(0.16f * (1.0f - (0.6f * fAbs)));
    }
}
