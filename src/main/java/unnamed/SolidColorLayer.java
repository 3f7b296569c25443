/*
 * Draws a Lottie solid layer: a width-by-height rectangle in one fill color, mapped through the
 * draw matrix. drawLayer sets the paint's color, alpha and optional color filter again on every
 * call, taking animated values from addValueCallback when they are present, and skips drawing when
 * the result is fully transparent. getBounds reports the same rectangle mapped through the layer
 * transform.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;

public final class SolidColorLayer extends ShapeBuilder {
    public ValueAnimation colorAnimation;
    public ValueAnimation colorFilterAnimation;
    public final RectF bounds = new RectF();
    public final BlendPaint paint = new BlendPaint();
    public final float[] points = new float[8];
    public final Path path = new Path();
    public final SolidLayerModel layerModel;

    public SolidColorLayer(LottieDrawable drawingContext, SolidLayerModel solidLayerModel) {
        super(drawingContext, solidLayerModel);
        this.layerModel = solidLayerModel;
        BlendPaint blendPaint = this.paint;
        blendPaint.setAlpha(0);
        blendPaint.setStyle(Paint.Style.FILL);
        // The paint starts fully transparent, and drawLayer sets the real alpha before each draw.
        blendPaint.setColor(solidLayerModel.color);
    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean z) {
        super.getBounds(rectF, matrix, z);
        SolidLayerModel solidLayerModel = this.layerModel;
        this.bounds.set(0.0f, 0.0f, solidLayerModel.width, solidLayerModel.height);
        this.transform.mapRect(this.bounds);
        rectF.set(this.bounds);
    }

    @Override
    public final void addValueCallback(ListHolder zd, Object obj) {
        super.addValueCallback(zd, obj);
        if (obj == LottieProperty.COLOR_FILTER) {
            this.colorFilterAnimation = new ValueAnimation(zd, null);
        } else if (obj == Integer.valueOf(1)) {
            this.colorAnimation = new ValueAnimation(zd, null);
        }
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix matrix, int i) {
        SolidLayerModel solidLayerModel = this.layerModel;
        int alpha = Color.alpha(solidLayerModel.color);
        // A model color with alpha 0 ends the draw at once, even when an animated color is set.
        if (alpha == 0) {
            return;
        }
        ValueAnimation valueAnimation = this.colorAnimation;
        Integer num = valueAnimation == null ? null : (Integer) valueAnimation.getValue();
        BlendPaint blendPaint = this.paint;
        if (num != null) {
            blendPaint.setColor(num.intValue());
        } else {
            // Setting the model color again is needed because the paint keeps the last animated
            // color between calls.
            blendPaint.setColor(solidLayerModel.color);
        }
        int intValue = this.transformAnimation.opacity == null ? 100 : ((Integer) this.transformAnimation.opacity.getValue()).intValue();
        // Combines color alpha (0-255), layer opacity (0-100) and parent alpha i (0-255). For 128,
        // 50 and 255 this is (128/255 × 50/100) × 1 × 255, which truncates to 64.
        int i2 = (int) ((((alpha / 255.0f) * intValue) / 100.0f) * (i / 255.0f) * 255.0f);
        blendPaint.setAlpha(i2);
        ValueAnimation valueAnimation2 = this.colorFilterAnimation;
        if (valueAnimation2 != null) {
            blendPaint.setColorFilter((ColorFilter) valueAnimation2.getValue());
        }
        if (i2 <= 0) {
            return;
        }
        float[] fArr = this.points;
        fArr[0] = 0.0f;
        fArr[1] = 0.0f;
        fArr[2] = solidLayerModel.width;
        fArr[3] = 0.0f;
        fArr[4] = solidLayerModel.width;
        fArr[5] = solidLayerModel.height;
        fArr[6] = 0.0f;
        fArr[7] = solidLayerModel.height;
        // The four corners are mapped one by one and joined into a path, so any rotation or skew
        // in the matrix is kept.
        matrix.mapPoints(fArr);
        Path path = this.path;
        path.reset();
        path.moveTo(fArr[0], fArr[1]);
        path.lineTo(fArr[2], fArr[3]);
        path.lineTo(fArr[4], fArr[5]);
        path.lineTo(fArr[6], fArr[7]);
        path.lineTo(fArr[0], fArr[1]);
        path.close();
        canvas.drawPath(path, blendPaint);
    }
}
