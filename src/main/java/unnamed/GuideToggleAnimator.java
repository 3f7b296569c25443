/*
 * Runs a looping guide animation. On each animator tick the elapsed time becomes a frame of four
 * values, which set the toggle's fraction and then move, scale and fade the hand view so it tracks
 * the toggle's thumb inside the phone area. The same Rect is reused on every tick. The offsets,
 * travel distances and scale factor are fixed at construction.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;

import arr.pdfreader.documentreader.view.activities.StoragePermissionGuideActivity;
import arr.pdfreader.documentreader.view.customviews.DoksyGuideToggleView;

public final class GuideToggleAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final GuideBinding holder;
    public final Rect bounds;
    public final float offsetX;
    public final float travelX;
    public final float pivotY;
    public final float travelY;
    public final float scaleFactor;

    public GuideToggleAnimator(GuideBinding holder, Rect bounds, float offsetX, float travelX, float pivotY, float travelY, float scaleFactor) {
        this.holder = holder;
        this.bounds = bounds;
        this.offsetX = offsetX;
        this.travelX = travelX;
        this.pivotY = pivotY;
        this.travelY = travelY;
        this.scaleFactor = scaleFactor;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int i = StoragePermissionGuideActivity.DEFAULT_FLAG;
        animator.getClass();
        Object value = animator.getAnimatedValue();
        value.getClass();
        // Position within the repeating 2600 ms cycle.
        float t = (long) ((Float) value).floatValue() % 2600L;
        GuideFrame frame;
        // The cycle is split into seven windows: 0–500, 500–650, 650–1100, 1100–1250, 1250–1800,
        // 1800–2200 and 2200–2600. In this first window the leading value is p squared with p = 1
        // - t/500, so t = 250 gives 0.25. The last value climbs from 0 to 1 over the first 200 ms.
        if (t < 500.0f) {
            float p = 1.0f - t / 500.0f;
            frame = new GuideFrame(1.0f - (1.0f - p * p), 0f, 0f, AppHelpers.coerceInFloat(t / 200.0f, 0.0f, 1.0f));
        } else if (t < 650.0f) {
            // At t = 575 the second value is (575 - 500) / 150 = 0.5.
            frame = new GuideFrame(0f, (t - 500.0f) / 150.0f, 0f, 1f);
        } else if (t < 1100.0f) {
            float p = MessageFormatter.interpolate(t, 650.0f, 450.0f, 1.0f);
            // cos(pi p)/2 + 0.5 is 1 at p = 0, 0.5 at p = 0.5 and 0 at p = 1.
            frame = new GuideFrame(0f, 1f, (float) (Math.cos(3.141592653589793 * p) / 2.0 + 0.5), 1f);
        } else if (t < 1250.0f) {
            float p = (t - 1100.0f) / 150.0f;
            frame = new GuideFrame(0f, 1.0f - p, 1f, 1f);
        } else if (t < 1800.0f) {
            frame = new GuideFrame(0f, 0f, 1f, 1f);
        } else if (t < 2200.0f) {
            float p0 = (t - 1800.0f) / 400.0f;
            // The last value holds at 1 until t = 2000, then falls to 0 by t = 2200. At t = 2000
            // the first value is 0.5 squared, which is 0.25.
            float p = AppHelpers.coerceInFloat((t - 2000.0f) / 200.0f, 0.0f, 1.0f);
            frame = new GuideFrame(p0 * p0, 0f, 1f, 1.0f - p);
        } else {
            float p0 = 1.0f - AppHelpers.coerceInFloat((t - 2200.0f) / 300.0f, 0.0f, 1.0f);
            frame = new GuideFrame(1f, 0f, 1.0f - (1.0f - p0 * p0), 0f);
        }
        GuideBinding holder = this.holder;
        DoksyGuideToggleView toggle = holder.toggle;
        View target = holder.hand;
        float fraction = frame.fraction;
        toggle.setFraction(fraction);
        int width = toggle.getWidth();
        int height = toggle.getHeight();
        Rect bounds = this.bounds;
        bounds.set(0, 0, width, height);
        // Converts the toggle's rect into phone-area coordinates, so the translations below are
        // measured in that space.
        holder.phoneArea.offsetDescendantRectToMyCoords(toggle, bounds);
        float left = bounds.left;
        float thumbX = toggle.thumbX(fraction) + left;
        float top = bounds.top;
        float centerY = (toggle.getHeight() / 2.0f) + top;
        // The hand's base point is the thumb minus the fixed offset. It then moves by travel times
        // the frame's translate value, so 0 leaves it at the base point and 1 moves it the full
        // travel.
        float baseX = thumbX - this.offsetX;
        float travelX = this.travelX;
        float translate = frame.translate;
        float tx = baseX + travelX * translate;
        target.setTranslationX(tx);
        float baseY = centerY - this.pivotY;
        float ty = baseY + this.travelY * translate;
        target.setTranslationY(ty);
        // A press of 1 shrinks the hand to 90%. Only the X scale is also multiplied by
        // scaleFactor.
        float scale = 1f - frame.press * 0.1f;
        target.setScaleX(scale * this.scaleFactor);
        target.setScaleY(scale);
        target.setAlpha(frame.alpha);
    }
}
