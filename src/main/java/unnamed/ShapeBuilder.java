package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;

/**
 * A layer of the bundled Lottie copy (BaseLayer role) that its contents are built for: it keeps
 * the keyframe animations its contents add, its transform, and the matrix its bounds are mapped
 * with.
 */
public abstract class ShapeBuilder {
    public final ArrayList animations = new ArrayList();
    public final LottieDrawable drawable;
    public final SolidLayerModel layerModel;
    public final TransformAnimation transformAnimation;
    /** The matrix the layer's bounds are mapped with: the parent matrix and the layer transform. */
    public final Matrix transform = new Matrix();

    protected ShapeBuilder(LottieDrawable drawable, SolidLayerModel layerModel) {
        this.drawable = drawable;
        this.layerModel = layerModel;
        this.transformAnimation = new TransformAnimation(layerModel.transform);
        this.transformAnimation.addAnimationsToLayer(this);
    }

    public void addAnimation(BaseKeyframeAnimation animation) {
        if (animation != null) {
            this.animations.add(animation);
        }
    }

    /** Empties the bounds and sets the mapping matrix; subclasses fill the bounds in. */
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        outBounds.set(0.0f, 0.0f, 0.0f, 0.0f);
        this.transform.set(parentMatrix);
        this.transform.preConcat(this.transformAnimation.getMatrix());
    }

    /** Hands a value callback to the layer transform. */
    public void addValueCallback(ListHolder callback, Object property) {
        this.transformAnimation.applyValueCallback(callback, property);
    }

    public abstract void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha);
}
