package unnamed;

import java.util.List;

/** An animatable colour of the Lottie copy (AnimatableColorValue role): its keyframes, animated as a colour blend. */
public final class ColorSource {
    public final List keyframes;

    public ColorSource(List keyframes) {
        this.keyframes = keyframes;
    }

    public KeyframeValueEvaluator createAnimation() {
        return new KeyframeValueEvaluator(this.keyframes, (byte) 0);
    }
}
