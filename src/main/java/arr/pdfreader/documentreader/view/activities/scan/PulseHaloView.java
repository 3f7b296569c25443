/*
 * Draws a pulsing red halo around an anchor view chosen with setTarget. updatePosition translates
 * this view so its center sits on the anchor's center, and it takes half the anchor's shorter side
 * as the base radius. onDraw then draws two rings that grow outward from that radius and fade.
 * Positioning is deferred: setTarget and each layout post a HaloPositionRunnable. onDraw
 * reschedules itself while shown, which keeps the pulse running. The view takes no clicks or focus
 * and is hidden from accessibility.
 */
package arr.pdfreader.documentreader.view.activities.scan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

import unnamed.DescriptorKind;
import unnamed.HaloPositionRunnable;

public final class PulseHaloView extends View {

    public static final int DEFAULT_FLAGS = 0;

    public final Paint haloPaint;
    public final long startTimeMillis;
    public final int[] parentLocation;
    public final int[] targetLocation;
    /**
     * A ring's stroke grows from zero up to this width as the ring ages through its cycle.
     */
    public final float maxStrokeWidth;

    public View anchorView;
    public float targetRadius;

    public PulseHaloView(Context context, AttributeSet attrs) {
        super(context, attrs);
        haloPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        haloPaint.setStyle(Paint.Style.STROKE);
        haloPaint.setColor(context.getColor(R.color.doksy_primary_red));
        maxStrokeWidth = 18.0f * getResources().getDisplayMetrics().density;
        startTimeMillis = SystemClock.uptimeMillis();
        parentLocation = new int[2];
        targetLocation = new int[2];
        setClickable(false);
        setFocusable(false);
        setImportantForAccessibility(2);
    }

    public final void setTarget(View target) {
        anchorView = target;
        // 4 is INVISIBLE and 0 is VISIBLE. Clearing the target hides the halo but keeps its layout
        // space.
        setVisibility(target == null ? 4 : 0);
        if (target != null) {
            // Posting to the target defers the work to a later message on the UI thread instead of
            // running it during this call.
            target.post(new HaloPositionRunnable(this, (byte) 1));
        }
    }

    // Centers this view over the anchor and matches the halo to the anchor's size
    public final void updatePosition() {
        View anchor = anchorView;
        if (anchor == null)
            return;
        View parent = null;
        ViewParent parentView = getParent();
        if (parentView instanceof View) {
            parent = (View) parentView;
        }
        // A View parent is required because the translation is computed relative to the parent's
        // window position.
        if (parent == null)
            return;
        int[] locAnchor = targetLocation;
        anchor.getLocationInWindow(locAnchor);
        int[] locParent = parentLocation;
        parent.getLocationInWindow(locParent);
        targetRadius = Math.min(anchor.getWidth(), anchor.getHeight()) / 2.0f;
        // Example: anchor at window x 300 with width 80, parent at x 20, this view at left 0 with
        // width 200. Then dx is 280, the anchor center is at 320, and translationX is 320 - 0 -
        // 100 = 220.
        float dx = locAnchor[0] - locParent[0];
        setTranslationX((dx + anchor.getWidth() / 2.0f) - getLeft() - getWidth() / 2.0f);
        float dy = locAnchor[1] - locParent[1];
        setTranslationY((dy + anchor.getHeight() / 2.0f) - getTop() - getHeight() / 2.0f);
        postInvalidateOnAnimation();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        // Nothing is drawn until updatePosition has set a positive radius from a measured anchor.
        if (anchorView == null || targetRadius <= 0.0f)
            return;
        float cx = getWidth() / 2.0f;
        float cy = getHeight() / 2.0f;
        long now = SystemClock.uptimeMillis() - startTimeMillis;
        // Two rings, half a period apart, each growing and fading over 1400 ms
        for (int i = 0; i < 2; i++) {
            // Example: at now = 2000, ring 0 has progress 600/1400 ≈ 0.43 and ring 1 has (2000 +
            // 700) % 1400 = 1300, so progress ≈ 0.93.
            float progress = ((now + (i * 1400) / 2)) % 1400 / 1400.0f;
            float strokeWidth = maxStrokeWidth * progress;
            // Near-zero strokes at the start of a cycle are skipped instead of drawn as hairlines.
            if (strokeWidth < 0.5f)
                continue;
            // Adding half the stroke width keeps each ring's inner edge on the anchor's edge while
            // the ring thickens outward.
            float radius = targetRadius + strokeWidth / 2.0f;
            // Alpha falls from 90 to 0 as the ring grows, so each ring fades out just as it wraps
            // back to zero width.
            haloPaint.setAlpha(DescriptorKind.roundToInt(90.0f * (1.0f - progress)));
            haloPaint.setStrokeWidth(strokeWidth);
            canvas.drawCircle(cx, cy, radius, haloPaint);
        }
        // The frame loop stops once the view is no longer shown.
        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (anchorView != null) {
            // Layout may move this view's left and top, which the translation depends on, so
            // repositioning is queued again.
            post(new HaloPositionRunnable(this, (byte) 0));
        }
    }
}
