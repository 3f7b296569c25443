package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Moves a detected document outline from start to end as the animator runs: values (the array
 * the view draws) is rewritten in place with the interpolated corners, then the view redraws.
 */
public final class QuadAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final float[] values;
    public final float[] start;
    public final float[] end;
    public final View view;

    public QuadAnimationListener(float[] values, float[] start, float[] end, View view) {
        this.values = values;
        this.start = start;
        this.end = end;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float t = (Float) animation.getAnimatedValue();
        int n = Math.min(values.length, Math.min(start.length, end.length));
        for (int i = 0; i < n; i++) {
            values[i] = start[i] + (end[i] - start[i]) * t;
        }
        view.invalidate();
    }
}
