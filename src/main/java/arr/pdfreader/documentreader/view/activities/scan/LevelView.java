/*
 * Draws a spirit-level indicator: a ring with a short crosshair and a dot whose offset from the
 * center follows the accelerationX and accelerationY fields. Callers set those fields before the
 * view redraws. The dot uses the success color when both readings are under 0.5 in magnitude, and
 * white otherwise.
 */
package arr.pdfreader.documentreader.view.activities.scan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class LevelView extends View {

    public final float density;
    public final Paint ringPaint;
    public final Paint crosshairPaint;
    public final Paint dotPaint;
    public final int successColor;

    public float accelerationX;
    public float accelerationY;

    public LevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        ringPaint = new Paint(1);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(1.5f * density);
        ringPaint.setColor(Color.argb(0xC8, 0xFF, 0xFF, 0xFF));
        crosshairPaint = new Paint(1);
        crosshairPaint.setStrokeWidth(density);
        crosshairPaint.setColor(Color.argb(140, 255, 255, 255));
        dotPaint = new Paint(1);
        successColor = context.getColor(R.color.doksy_success);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        float cx = getWidth() / 2.0f;
        float cy = getHeight() / 2.0f;
        // The radius subtracts the ring's stroke width so the ring is not clipped at the view
        // edge. maxOffset also subtracts the dot's 7dp radius, which keeps the whole dot inside
        // the ring.
        float radius = Math.min(getWidth(), getHeight()) / 2.0f - ringPaint.getStrokeWidth();
        float maxOffset = radius - 7.0f * density;

        canvas.drawCircle(cx, cy, radius, ringPaint);

        float crossLen = radius * 0.35f;
        canvas.drawLine(cx - crossLen, cy, cx + crossLen, cy, crosshairPaint);
        canvas.drawLine(cx, cy - crossLen, cx, cy + crossLen, crosshairPaint);

        // Offset of the bubble, scaled so that one g reaches twice the ring radius
        float x = (accelerationX / 9.81f) * radius * 2.0f;
        // Y is negated because screen y grows downward. Example: accelerationX of 4.905 (half a g)
        // gives x equal to the radius before clamping.
        float y = (-accelerationY / 9.81f) * radius * 2.0f;

        // Keep the bubble inside the ring
        float dist = (float) Math.hypot(x, y);
        // A zero distance never enters this branch, so the division is never by zero. Example:
        // maxOffset 93 and dist 186 give scale 0.5, which pulls the dot back onto the limit
        // circle.
        if (dist > maxOffset) {
            float scale = maxOffset / dist;
            x *= scale;
            y *= scale;
        }

        boolean balanced = Math.abs(accelerationX) < 0.5f && Math.abs(accelerationY) < 0.5f;
        int dotColor;
        if (balanced) {
            dotColor = successColor;
        } else {
            // -1 is opaque white as an ARGB int.
            dotColor = -1;
        }

        dotPaint.setColor(dotColor);
        canvas.drawCircle(cx + x, cy + y, density * 7.0f, dotPaint);
    }
}
