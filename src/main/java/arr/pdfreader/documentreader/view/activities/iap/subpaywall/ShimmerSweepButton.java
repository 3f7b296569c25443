/*
 * A button with a light band that sweeps across it in a loop, clipped to its rounded corners. An
 * animator runs while the view is attached and its window is visible, and is cancelled and cleared
 * otherwise. onDraw turns shimmerProgress into the band's position, and onSizeChanged rebuilds the
 * clip path the band is drawn through.
 */
package arr.pdfreader.documentreader.view.activities.iap.subpaywall;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatButton;

import unnamed.PaywallStyleables;
import unnamed.ShimmerUpdateListener;

public final class ShimmerSweepButton extends AppCompatButton {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Null whenever the shimmer is stopped; onDetachedFromWindow and a hidden window cancel and
     * clear it.
     */
    public ValueAnimator shimmerAnimator;
    /**
     * Read by onDraw as a fraction from 0 to 1 of the current cycle.
     */
    public float shimmerProgress;
    public final float cornerRadius;
    public final Path clipPath;
    public final RectF bounds;
    public final Paint shimmerPaint;
    public final int highlightColor;

    public ShimmerSweepButton(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.buttonStyle);
        // When the attribute is absent the corner radius is 20dp, converted to pixels by the
        // screen density.
        float defaultRadius = getResources().getDisplayMetrics().density * 20.0f;
        TypedArray array = context.obtainStyledAttributes(attrs, PaywallStyleables.SHIMMER_BUTTON, android.R.attr.buttonStyle, 0);
        float dimension;
        try {
            dimension = array.getDimension(0, defaultRadius);
        }  finally {
            array.recycle();
        }
        cornerRadius = dimension;
        this.clipPath = new Path();
        this.bounds = new RectF();
        // Flag 1 turns on anti-aliasing; the highlight is white at alpha 114 of 255.
        this.shimmerPaint = new Paint(1);
        this.highlightColor = Color.argb(114, 255, 255, 255);
    }

    public final void startShimmer() {
        // Keeps a second animator from starting while one is already running.
        if (this.shimmerAnimator != null) {
            if (shimmerAnimator.isRunning()) return;
        }
        final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        // Each 1400 ms cycle runs linearly and repeats without end (count -1), restarting from 0
        // (mode 1). With the 5/7 cutoff in onDraw, that is a 1000 ms sweep followed by a 400 ms
        // pause.
        animator.setDuration(1400L);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(-1);
        animator.setRepeatMode(1);
        animator.addUpdateListener(new ShimmerUpdateListener(this, (byte) 10));
        animator.start();
        this.shimmerAnimator = animator;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Visibility 0 is View.VISIBLE, so the shimmer starts on attach only when the window is
        // shown.
        if (getWindowVisibility() == 0) {
            startShimmer();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        ValueAnimator valueAnimator = this.shimmerAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        // Clearing the field lets startShimmer build a new animator on the next attach.
        this.shimmerAnimator = null;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final float progress = this.shimmerProgress;
        // The sweep runs during the first 5/7 of each cycle; the remainder is a pause
        if (progress >= 0.71428573f) return;

        final float viewWidth = getWidth();
        final float shimmerH = getHeight();
        // The band is 0.4 of the width. Its centre travels from -band to width+band, so it enters
        // and leaves fully off the view. For a width of 100: band 40, travel 180, and the centre
        // goes from -40 at progress 0 to 140 at the cutoff.
        final float bandWidth = 0.4f * viewWidth;
        final float travel = viewWidth + (2.0f * bandWidth);

        final float centre = travel * (progress / 0.71428573f) - bandWidth;

        final float halfBand = bandWidth / 2.0f;
        final int[] colors = { 0, this.highlightColor, 0};
        final float[] stops = { 0.0f, 0.5f, 1.0f};

        final Shader.TileMode clamp = Shader.TileMode.CLAMP;

        // The end point is at the full height, which slants the band. The transparent ends and
        // CLAMP mode leave everything outside the band clear.
        final LinearGradient gradient = new LinearGradient(centre - halfBand, 0.0f, centre + halfBand, shimmerH, colors, stops, clamp);

        final Paint paint = this.shimmerPaint;
        paint.setShader((Shader) gradient);
        canvas.save();
        // Clipping to the rounded path keeps the highlight inside the corners set in
        // onSizeChanged.
        canvas.clipPath(this.clipPath);
        canvas.drawRect(0.0f, 0.0f, viewWidth, shimmerH, (Paint) paint);
        canvas.restore();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        final float right = w;
        final float bottom = h;
        this.bounds.set(0.0f, 0.0f, right, bottom);
        this.clipPath.reset();
        final float radius2 = this.cornerRadius;
        // The path is rebuilt on every size change, so it always matches the current bounds.
        this.clipPath.addRoundRect(this.bounds, this.cornerRadius, radius2, Path.Direction.CW);
    }

    @Override
    public final void onWindowVisibilityChanged(int n) {
        super.onWindowVisibilityChanged(n);
        // The shimmer runs only while the window is visible; any other state stops it and clears
        // it so it can restart later.
        if (n == 0) {
            startShimmer();
        } else {
            final ValueAnimator valueAnimator = this.shimmerAnimator;
            if (valueAnimator != null) {
                valueAnimator.cancel();
            }
            this.shimmerAnimator = null;
        }
    }
}
