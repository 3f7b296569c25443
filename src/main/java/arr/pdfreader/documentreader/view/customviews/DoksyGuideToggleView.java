package arr.pdfreader.documentreader.view.customviews;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

import unnamed.AppHelpers;

/*
 * Sliding toggle drawn as a rounded track and a circular thumb. The host sets
 * a 0..1 fraction with setFraction; the thumb moves from the off end to the on
 * end and the track, thumb and ring colours blend from off to on.
 */
public final class DoksyGuideToggleView extends View {

    /**
     * Field initializers run in textual order, so density must stay declared above the sizes that
     * are derived from it.
     */
    public final float density = getResources().getDisplayMetrics().density;
    public final float trackHeight = 16 * density;
    public final float thumbRadius = 11 * density;
    public final float strokeWidth = 1 * density;
    public final int trackOffColor;
    public final int trackOnColor;
    public final int thumbOnColor;
    public final int thumbOffColor;
    public final int thumbStrokeOffColor;
    public final ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    public float fraction;
    public final RectF trackRect = new RectF();
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint thumbStrokePaint;

    {
        trackOffColor = getContext().getColor(R.color.doksy_guide_toggle_track_off);
        trackOnColor = getContext().getColor(R.color.doksy_guide_toggle_track_on);
        thumbOnColor = getContext().getColor(R.color.doksy_guide_toggle_thumb_on);
        thumbOffColor = getContext().getColor(R.color.doksy_guide_toggle_thumb_off);
        thumbStrokeOffColor = getContext().getColor(R.color.doksy_guide_toggle_thumb_stroke_off);
        Paint thumbBorder = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbBorder.setStyle(Paint.Style.STROKE);
        thumbBorder.setStrokeWidth(strokeWidth);
        thumbStrokePaint = thumbBorder;
    }

    public DoksyGuideToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final float getFraction() {
        return fraction;
    }

    public final void setFraction(float value) {
        // Clamped so the colour blends and the thumb position never go past the off and on
        // endpoints.
        fraction = AppHelpers.coerceInFloat(value, 0f, 1f);
        invalidate();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A fixed control size of 38 x 22 dp.
        int width = (int) (38 * density);
        int height = (int) (22 * density);
        // resolveSize lets an exact or at-most spec from the parent win, so 38 x 22 dp is only the
        // wanted size. At density 2.75 it asks for 104 x 60 px after truncation.
        setMeasuredDimension(
                resolveSize(width, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        float centreY = getHeight() / 2f;

        // Track: a rounded bar whose colour blends from off to on.
        float trackHalf = trackHeight / 2f;
        trackRect.set(0f, centreY - trackHalf, getWidth(), centreY + trackHalf);
        int trackColor = (int) argbEvaluator.evaluate(
                fraction, trackOffColor, trackOnColor);
        trackPaint.setColor(trackColor);
        canvas.drawRoundRect(trackRect, trackHalf, trackHalf, trackPaint);

        // Thumb: a filled circle with a stroked ring, gliding between the two
        // endpoints, with fill and ring colours blending toward on.
        float thumbCentreX = thumbX(fraction);
        // A stroke is centred on its path, so drawing half a stroke inside thumbRadius keeps the
        // ring's outer edge at thumbRadius. With a 1 dp stroke, the circle is 10.5 dp and the ring
        // spans 10 to 11 dp.
        float ringInset = strokeWidth / 2f;
        int thumbColor = (int) argbEvaluator.evaluate(
                fraction, thumbOffColor, thumbOnColor);
        // trackPaint is reused for the thumb fill, so the track must be drawn before its colour is
        // overwritten here.
        trackPaint.setColor(thumbColor);
        canvas.drawCircle(thumbCentreX, centreY, thumbRadius - ringInset, trackPaint);

        int strokeColor = (int) argbEvaluator.evaluate(
                fraction, thumbStrokeOffColor, thumbOnColor);
        thumbStrokePaint.setColor(strokeColor);
        canvas.drawCircle(thumbCentreX, centreY, thumbRadius - ringInset, thumbStrokePaint);
    }

    /** The thumb centre x for a 0..1 fraction, mirrored under RTL. */
    public final float thumbX(float value) {
        float left = thumbRadius;
        // The centre stays one radius in from each edge so the circle is never clipped. On a 38 dp
        // width it travels from 11 to 27 dp.
        float right = getWidth() - thumbRadius;
        boolean rtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        float from = rtl ? right : left;
        float to = rtl ? left : right;
        // Clamped again because thumbX is public and may get an unclamped value.
        return from + (to - from) * AppHelpers.coerceInFloat(value, 0f, 1f);
    }
}
