/*
 * A pill-shaped horizontal slider for choosing opacity for a single color. onDraw clips to a
 * rounded rectangle, then paints white, a checkerboard, and a gradient from a nearly transparent
 * to an opaque version of the color. It then draws a ring thumb placed by where value sits in
 * min..max. A touch maps its x position back to a value, clamps it and reports it through
 * onChange. setColor and setValue redraw the view, while setMin and setMax only store the bounds.
 */
package arr.pdfreader.documentreader.view.activities.pdfViewer.edit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

import unnamed.AppHelpers;
import unnamed.ColorPalette;
import unnamed.Transform2;

public final class ColorAlphaSeekBar extends View {
    public final Paint checkerPaint;
    public final Paint backgroundPaint;
    public final Paint gradientPaint;
    public final Paint thumbPaint;
    public final float density;
    public final float dotSize;
    public final float strokeWidth;
    public final RectF bounds;
    public final Path clipPath;
    public int color;
    /**
     * These bounds form the range of value: setValue clamps into it, and both drawing and touch
     * mapping scale between them.
     */
    public float min;
    public float max;
    public float value;
    public Transform2 onChange;

    public ColorAlphaSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.color = -256;
        this.min = 0.05f;
        this.max = 1.0f;
        this.value = 0.5f;
        this.density = getResources().getDisplayMetrics().density;
        // Checker squares are 8 dp and the thumb ring is 3 dp wide, converted to pixels with the
        // display density.
        this.dotSize = 8.0f * density;
        this.strokeWidth = density * 3.0f;
        this.bounds = new RectF();
        this.clipPath = new Path();

        this.checkerPaint = new Paint();
        this.checkerPaint.setColor(context.getColor(R.color.doksy_pe_checker));

        this.backgroundPaint = new Paint();
        this.backgroundPaint.setColor(-1);

        this.gradientPaint = new Paint(1);

        this.thumbPaint = new Paint(1);
        this.thumbPaint.setStyle(Paint.Style.STROKE);
        this.thumbPaint.setStrokeWidth(strokeWidth);
    }

    public final int getColor() {
        return color;
    }

    public final float getMax() {
        return max;
    }

    public final float getMin() {
        return min;
    }

    public final Transform2 getOnChange() {
        return onChange;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        float height = getHeight();
        float width = getWidth();
        this.bounds.set(0.0f, 0.0f, width, height);
        this.clipPath.reset();
        float f = height / 2.0f;
        this.clipPath.addRoundRect(this.bounds, f, f, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(this.clipPath);
        canvas.drawRect(this.bounds, this.backgroundPaint);

        int i = 0;
        // Each checker row is dotSize tall; odd rows start one square in, and squares repeat every
        // two squares, so the rows alternate.
        for (float f2 = 0.0f; f2 < height; f2 += this.dotSize) {
            for (float f3 = i % 2 == 0 ? 0.0f : this.dotSize; f3 < getWidth(); f3 += this.dotSize * 2.0f) {
                canvas.drawRect(f3, f2, f3 + this.dotSize, f2 + this.dotSize, this.checkerPaint);
            }
            i++;
        }

        int i2 = this.color;
        // The gradient runs left to right, from the same RGB with alpha 0x0C to the opaque color.
        LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, getWidth(), 0.0f, (i2 & 16777215) | 0xc000000, i2, Shader.TileMode.CLAMP);
        Paint paint = this.gradientPaint;
        paint.setShader(linearGradient);
        canvas.drawRect(this.bounds, paint);
        canvas.restore();

        // f4 is the thumb's outer radius, half the height minus half the stroke, so the ring stays
        // inside the bar. The fraction is 0 when max is not above min, which avoids dividing by
        // zero.
        float f4 = f - (this.strokeWidth / 2.0f);
        float coerceIn = getMax() > getMin() ? (this.value - getMin()) / (getMax() - getMin()) : 0.0f;
        // With density 1, height 30 and width 300, f is 15 and f4 is 13.5, so the thumb centre
        // moves from 15 to 285. The default value 0.5 in 0.05..1 gives a fraction of 0.474 and x ≈
        // 143.
        float width2 = (this.strokeWidth / 2.0f) + f4 + (((getWidth() - (f4 * 2.0f)) - this.strokeWidth) * coerceIn);

        Paint paint2 = this.thumbPaint;
        int[] palette = ColorPalette.colors;
        int i3 = this.color;
        // The thumb is black when the weighted luma (299, 587, 114 per thousand for red, green,
        // blue) is above 186, and white otherwise, so it contrasts with the bar.
        paint2.setColor(((((i3 & 255) * 114) + (587 * ((i3 >> 8) & 255)) + (299 * ((i3 >> 16) & 255))) / 1000 > 186 ? -16777216 : -1));
        canvas.drawCircle(width2, f, f4 - (this.strokeWidth / 2.0f), paint2);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        // The preferred height is 30 dp, resolved against the parent's spec; the width takes the
        // default size.
        int i3 = (int) (30.0f * this.density);
        setMeasuredDimension(View.getDefaultSize(getSuggestedMinimumWidth(), i), View.resolveSize(i3, i2));
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        // Down and move (0, 2) set the value, up and cancel (1, 3) release the parent, and any
        // other action goes to the base class.
        if (actionMasked == 0 || actionMasked == 2) {
            ViewParent parent = getParent();
            if (parent != null) {
                // This keeps a scrolling parent from taking over the drag.
                parent.requestDisallowInterceptTouchEvent(true);
            }
            float height = getHeight() / 2.0f;
            float x = motionEvent.getX();
            // x is mapped over the span that leaves half the height free at each end, matching the
            // thumb's travel. For example, width 300, height 30 and x 165 give (165-15)/270 ≈
            // 0.556, so value ≈ 0.556·0.95 + 0.05 ≈ 0.578.
            setValue(AppHelpers.coerceInFloat((x - height) / (getWidth() - (2.0f * height)), 0.0f, 1.0f) * (getMax() - getMin()) + getMin());
            Transform2 transform2 = this.onChange;
            if (transform2 != null) {
                // The listener receives the value after setValue has clamped it.
                transform2.invoke(Float.valueOf(getValue()));
                return true;
            }
            return true;
        } else if (actionMasked != 1 && actionMasked != 3) {
            return super.onTouchEvent(motionEvent);
        } else {
            ViewParent parent2 = getParent();
            if (parent2 != null) {
                parent2.requestDisallowInterceptTouchEvent(false);
                return true;
            }
            return true;
        }
    }

    public final void setColor(int i) {
        // Alpha is forced to fully opaque, because the gradient builds its own low-alpha start
        // from this color.
        this.color = i | 0xff000000;
        invalidate();
    }

    /**
     * This only stores the bound; value is clamped to it on the next setValue or touch.
     */
    public final void setMax(float f) {
        this.max = f;
    }

    public final void setMin(float f) {
        this.min = f;
    }

    public final void setOnChange(Transform2 transform2) {
        this.onChange = transform2;
    }

    public final float getValue() {
        return value;
    }

    public final void setValue(float f) {
        // The value is clamped into min..max and the view is redrawn.
        this.value = AppHelpers.coerceInFloat(f, this.min, this.max);
        invalidate();
    }
}
