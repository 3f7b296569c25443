/*
 * Drawable that fills its bounds with a linear gradient at a fixed angle, taking colors and stops
 * from the IndexWeightTable. The shader is rebuilt in onBoundsChange from the new width and
 * height. Until bounds are first set, the paint has no shader and the stored rectangle is empty.
 * draw only fills the stored rectangle with that paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class LinearGradientDrawable extends Drawable {

    public final float angle;
    public final IndexWeightTable gradient;
    public final Paint paint;
    public final RectF bounds;

    public LinearGradientDrawable(float angle, IndexWeightTable gradient) {
        this.angle = angle;
        this.gradient = gradient;
        this.paint = new Paint();
        this.bounds = new RectF();
    }


    @Override
    public final void draw(Canvas canvas) {
        canvas.drawRect(bounds, paint);
    }

    @Override
    public final void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public final int getOpacity() {
        // Reports TRANSLUCENT whatever the gradient colors are.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        int[] colors = gradient.indices;
        float[] stops = gradient.weights;

        // The gradient gets only the bounds' width and height, so it is recomputed on every bounds
        // change.
        LinearGradient shader = AndroidUtils.createLinearGradient(angle, colors, stops, bounds.width(), bounds.height());
        paint.setShader(shader);

        this.bounds.set(bounds);
    }

    public static final int FLAGS = 0;
}
