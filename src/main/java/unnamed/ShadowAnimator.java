/*
 * Drives a paint's drop shadow from five keyframe animations built from the shadow's sources. Each
 * animation is registered on the shape builder and reports back to this object. onValueChanged
 * marks the shadow dirty and forwards to the parent listener. applyShadow then recomputes the
 * shadow layer only once per batch of changes.
 */
package unnamed;

import android.graphics.Color;

/**
 * Keeps a paint's shadow layer in sync with animated color, opacity, direction, distance and radius values.
 */
public final class ShadowAnimator implements ValueChangeListener {

    public final ValueChangeListener child;
    public final KeyframeValueEvaluator colorProperty;
    public final FloatKeyframeAnimation alphaProperty;
    public final FloatKeyframeAnimation angleProperty;
    public final FloatKeyframeAnimation distanceProperty;
    public final FloatKeyframeAnimation blurProperty;

    /**
     * Starting dirty ensures the first applyShadow call always sets the shadow layer.
     */
    public boolean dirty = true;

    public ShadowAnimator(ValueChangeListener parent, ShapeBuilder shapeAppearanceBuilder, AdBillingListener shadow) {
        this.child = parent;

        BaseKeyframeAnimation colorAnimation = ((ColorSource) shadow.source).createAnimation();
        this.colorProperty = (KeyframeValueEvaluator) colorAnimation;
        colorAnimation.addUpdateListener(this);
        shapeAppearanceBuilder.addAnimation(colorAnimation);

        BaseKeyframeAnimation alphaAnimation = ((FloatSource) shadow.cache).createAnimation();
        this.alphaProperty = (FloatKeyframeAnimation) alphaAnimation;
        alphaAnimation.addUpdateListener(this);
        shapeAppearanceBuilder.addAnimation(alphaAnimation);

        BaseKeyframeAnimation directionAnimation = ((FloatSource) shadow.viewBindings).createAnimation();
        this.angleProperty = (FloatKeyframeAnimation) directionAnimation;
        directionAnimation.addUpdateListener(this);
        shapeAppearanceBuilder.addAnimation(directionAnimation);

        BaseKeyframeAnimation distanceAnimation = ((FloatSource) shadow.handles).createAnimation();
        this.distanceProperty = (FloatKeyframeAnimation) distanceAnimation;
        distanceAnimation.addUpdateListener(this);
        shapeAppearanceBuilder.addAnimation(distanceAnimation);

        BaseKeyframeAnimation blurAnimation = ((FloatSource) shadow.client).createAnimation();
        this.blurProperty = (FloatKeyframeAnimation) blurAnimation;
        blurAnimation.addUpdateListener(this);
        shapeAppearanceBuilder.addAnimation(blurAnimation);
    }

    @Override
    public final void onValueChanged() {
        dirty = true;
        child.onValueChanged();
    }

    public final void applyShadow(BlendPaint paint) {
        if (!dirty) {
            return;
        }
        // Clearing the flag before reading values means later changes set it again and force
        // another update.
        dirty = false;

        // Degrees to radians.
        double angle = ((Float) angleProperty.getValue()).floatValue() * 0.017453292519943295;
        float distance = (Float) distanceProperty.getValue();
        // Converts direction and distance into an offset. At 0 degrees dX is 0 and dY is
        // -distance, so the shadow sits above the shape. At 90 degrees dX is distance and dY is
        // about 0.
        float dX = (float) Math.sin(angle) * distance;
        float dY = (float) Math.cos(angle + Math.PI) * distance;

        int color = (Integer) colorProperty.getValue();

        // The animated opacity is rounded, so 127.6 becomes 128, and replaces the color's own
        // alpha.
        int alpha = Math.round(((Float) alphaProperty.getValue()).floatValue());
        int opaqueColor = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));

        float blurRadius = ((Float) blurProperty.getValue()).floatValue();
        paint.setShadowLayer(blurRadius, dX, dY, opaqueColor);
    }

    /**
     * Replaces the opacity animation's value callback, so the opacity is supplied through
     * AlphaScaler wrapping the listener instead of the keyframes.
     */
    public final void addListener(ListHolder listener) {
        AlphaScaler dynamicProperty = new AlphaScaler(listener);
        alphaProperty.setValueCallback(dynamicProperty);
    }
}
