package unnamed;

import android.graphics.Matrix;

/**
 * The transform of a Lottie content group (TransformKeyframeAnimation role), built from its
 * TransitionBinding. The copy's transform property types carry no keyframes, so no property
 * animation is built: the matrix stays the identity and there is no opacity animation (groups
 * draw untransformed at their parent's opacity).
 */
public final class TransformAnimation {
    public final TransitionBinding binding;
    public final Matrix matrix = new Matrix();
    /** The opacity animation (0-100), or null when there is none. */
    public BaseKeyframeAnimation opacity;

    public TransformAnimation(TransitionBinding binding) {
        this.binding = binding;
    }

    public Matrix getMatrix() {
        return this.matrix;
    }

    /** Hands the property animations to the layer that drives them. */
    public void addAnimationsToLayer(ShapeBuilder layer) {
        layer.addAnimation(this.opacity);
    }

    public void addListener(ValueChangeListener listener) {
        if (this.opacity != null) {
            this.opacity.addUpdateListener(listener);
        }
    }

    /** Sets a value callback on the opacity animation (Integer 4, Lottie's TRANSFORM_OPACITY); no other property animation exists here. */
    public void applyValueCallback(ListHolder callback, Object property) {
        if (this.opacity != null && Integer.valueOf(4).equals(property)) {
            this.opacity.setValueCallback(callback);
        }
    }
}
