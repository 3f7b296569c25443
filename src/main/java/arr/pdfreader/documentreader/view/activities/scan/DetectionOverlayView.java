/*
 * Draws a detected document outline as a filled and stroked quadrilateral, moving smoothly from
 * one detection to the next. animateToQuad takes each new target quad, skips repeats, and either
 * jumps straight to it or starts a linear ValueAnimator whose length follows the time since the
 * previous update; the animation listener gets the array that currentQuad points to. When
 * frameResult is set, onDraw first paints its bitmap through an affine matrix and its candidate
 * quads as thin coloured lines, then paints currentQuad on top.
 */
package arr.pdfreader.documentreader.view.activities.scan;

import kotlin.ranges.RangesKt;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Arrays;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

import unnamed.AdBillingListener;
import unnamed.AppHelpers;
import unnamed.CollectionUtils2;
import unnamed.QuadAnimationListener;

public final class DetectionOverlayView extends View {
    public static final int INITIAL_STATE = 0;

    public final Paint outlinePaint;
    public final Paint fillPaint;
    public final Path quadPath = new Path();

    /**
     * Optional data for the extra layer: bitmap, affine coefficients and several quads, read by
     * onDraw on each draw.
     */
    public AdBillingListener frameResult;
    public float[] currentQuad;
    public float[] targetQuad;
    public ValueAnimator quadAnimator;
    /**
     * Time of the previous animateToQuad call that got past the early returns, used to size the
     * next animation.
     */
    public long lastUpdateMillis;

    public final Paint linePaint;

    public final Paint bitmapPaint;

    public final Matrix bitmapMatrix = new Matrix();

    public DetectionOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);

        outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outlinePaint.setStyle(Paint.Style.STROKE);
        float density = getResources().getDisplayMetrics().density;
        outlinePaint.setStrokeWidth(2.0f * density);
        outlinePaint.setStrokeJoin(Paint.Join.ROUND);
        outlinePaint.setColor(context.getColor(R.color.doksy_scan_outline));

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(context.getColor(R.color.doksy_scan_outline_fill));

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(1.0f * density);

        bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    }

    public final void animateToQuad(float[] target) {
        // Nothing to do when there is neither a new quad nor one on screen.
        if (target == null && currentQuad == null) {
            return;
        }
        if (target != null) {
            float[] existingTarget = targetQuad;
            if (existingTarget != null) {
                // A target equal to the one already set is ignored, so repeated identical
                // detections do not restart a running animation.
                if (Arrays.equals(existingTarget, target)) {
                    return;
                }
            }
        }

        long now = SystemClock.uptimeMillis();
        // With updates every 33 ms the duration is raised to 80 ms, and with updates every 500 ms
        // it is capped at 250 ms.
        long elapsed = now - lastUpdateMillis;
        lastUpdateMillis = now;
        targetQuad = target != null ? Arrays.copyOf(target, target.length) : null;

        ValueAnimator animator = quadAnimator;
        if (animator != null) {
            animator.cancel();
        }
        quadAnimator = null;

        float[] start = currentQuad;
        // With no start or no target there is nothing to interpolate: the quad is set or cleared
        // at once.
        if (target == null || start == null) {
            currentQuad = target != null ? Arrays.copyOf(target, target.length) : null;
            invalidate();
            return;
        }

        float[] finalTarget = Arrays.copyOf(target, target.length);
        float[] startCopy = Arrays.copyOf(start, start.length);
        // currentQuad gets a new array here, and the same array goes to the listener, so any
        // values the listener writes to it are what onDraw draws.
        float[] values = currentQuad = Arrays.copyOf(start, start.length);

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimator.setDuration(RangesKt.coerceIn(elapsed, 80L, 250L));
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new QuadAnimationListener(values, startCopy, finalTarget, this));
        valueAnimator.start();
        quadAnimator = valueAnimator;
    }

    @Override
    public final void onDetachedFromWindow() {
        ValueAnimator animator = quadAnimator;
        if (animator != null) {
            // Cancelling stops the animator from running on and calling into a view that is no
            // longer attached.
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        AdBillingListener frame = frameResult;
        if (frame != null) {
            // Build a 3x3 matrix from the 6 affine coefficients stored in cache
            float[] c = (float[]) frame.cache;
            // Android matrix values are row-major, so the six coefficients fill the top two rows
            // and 0, 0, 1 keeps the transform affine.
            float[] m = {c[0], c[1], c[2], c[3], c[4], c[5], 0f, 0f, 1f};
            Matrix matrix = bitmapMatrix;
            matrix.setValues(m);
            canvas.drawBitmap((Bitmap) frame.source, matrix, bitmapPaint);

            // Draw the detected quads over the image, the first one opaque
            ArrayList rects = (ArrayList) frame.viewBindings;
            int index = 0;
            for (Object quad : rects) {
                if (index < 0) {
                    CollectionUtils2.throwIndexOverflow();
                    throw null;
                }
                linePaint.setColor(index == 0 ? Color.rgb(255, 152, 0) : Color.argb(150, 255, 152, 0));
                drawQuad(canvas, (float[]) quad, linePaint);
                index++;
            }
            // These two quads are drawn after the list, so they sit on top of it in cyan and
            // green.
            float[] refined = (float[]) frame.handles;
            if (refined != null) {
                linePaint.setColor(Color.CYAN);
                drawQuad(canvas, refined, linePaint);
            }
            float[] selected = (float[]) frame.client;
            if (selected != null) {
                linePaint.setColor(Color.GREEN);
                drawQuad(canvas, selected, linePaint);
            }
        }
        // The quads above are drawn without bitmapMatrix, unlike the bitmap, and the animated quad
        // is drawn last so it covers all of them.
        float[] quad = currentQuad;
        if (quad == null) return;
        Path path = quadPath;
        path.reset();
        path.moveTo(quad[0], quad[1]);
        path.lineTo(quad[2], quad[3]);
        path.lineTo(quad[4], quad[5]);
        path.lineTo(quad[6], quad[7]);
        path.close();
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, outlinePaint);
    }

    public final void drawQuad(Canvas canvas, float[] points, Paint paint) {
        // Shares quadPath with onDraw; each use resets it first, and points must hold at least
        // eight values.
        Path path = quadPath;
        path.reset();
        path.moveTo(points[0], points[1]);
        for (int i = 1; i < 4; i++) {
            path.lineTo(points[i * 2], points[i * 2 + 1]);
        }
        path.close();
        canvas.drawPath(path, paint);
    }
}
