/*
 * Draws a circular progress ring: a full faint track oval plus a round-capped arc in the primary
 * red that starts at the top and sweeps progress times 360 degrees, so 0.25 gives a quarter ring.
 * stop cancels any animator, clears it, resets progress and hides the view, and getRunning is true
 * only while an animator exists and is running.
 */
package arr.pdfreader.documentreader.view.activities.scan;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class ShutterProgressRing extends View {
    public static final int DEFAULT_VALUE;
    public final float strokeWidth;
    public final Paint trackPaint;
    public final Paint progressPaint;
    public final RectF bounds;
    public ValueAnimator animator;
    public float progress;

    static {
        DEFAULT_VALUE = 0;
    }

    public ShutterProgressRing(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 3.5 dp converted to pixels by the screen density; density 3 gives 10.5 px.
        this.strokeWidth = this.getResources().getDisplayMetrics().density * 3.5F;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the ring's edges.
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.strokeWidth);
        paint.setColor(1090519039);
        this.trackPaint = paint;
        paint = new Paint(1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(context.getColor(R.color.doksy_primary_red));
        this.progressPaint = paint;
        this.bounds = new RectF();
    }

    public final void stop() {
        ValueAnimator animator = this.animator;
        if (animator != null) {
            animator.cancel();
        }

        this.animator = null;
        this.progress = 0.0F;
        // 4 is View.INVISIBLE, so the ring keeps its space in the layout while hidden.
        this.setVisibility(4);
    }

    public final boolean getRunning() {
        ValueAnimator animator = this.animator;
        return animator != null && animator.isRunning();
    }

    @Override
    public final void onDetachedFromWindow() {
        ValueAnimator animator = this.animator;
        if (animator != null) {
            animator.cancel();
        }

        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The ring is fitted to the largest centred square, inset by half the stroke so the
        // centred stroke stays inside the view; a 200 by 100 view gives a 100 square at left 50,
        // top 0.
        float inset = this.strokeWidth / 2.0F;
        float size = Math.min(this.getWidth(), this.getHeight());
        float left = (this.getWidth() - size) / 2.0F;
        float top = (this.getHeight() - size) / 2.0F;
        this.bounds.set(left + inset, top + inset, left + size - inset, top + size - inset);
        canvas.drawOval(this.bounds, this.trackPaint);
        if (this.progress > 0.0F) {
            // The arc starts at the top and grows clockwise.
            canvas.drawArc(this.bounds, -90.0F, this.progress * 360.0F, false, this.progressPaint);
        }
    }
}
