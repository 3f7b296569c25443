package unnamed;

import java.util.List;

/** An animatable number of the Lottie copy (AnimatableFloatValue role): its keyframes, animated as floats. */
public final class FloatSource {
    public final List keyframes;

    public FloatSource(List keyframes) {
        this.keyframes = keyframes;
    }

    public FloatKeyframeAnimation createAnimation() {
        return new FloatKeyframeAnimation(this.keyframes);
    }
}
