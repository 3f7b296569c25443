package unnamed;

/**
 * One frame of the storage guide's hand animation: how far the hand is from its resting spot
 * (0 at the toggle, 1 at the start offset), how far it presses (0-1), the toggle's position (0-1)
 * and the hand's alpha.
 */
public final class GuideFrame {
    public final float translate;
    public final float press;
    public final float fraction;
    public final float alpha;

    public GuideFrame(float translate, float press, float fraction, float alpha) {
        this.translate = translate;
        this.press = press;
        this.fraction = fraction;
        this.alpha = alpha;
    }
}
