/*
 * Wraps one RadialGradient template so it can stand wherever a Background is expected.
 */
package unnamed;

/** The "radial_gradient" background template (FillJsonAdapter). */
public final class RadialGradientBackground extends Background {
    public final RadialGradient value;

    public RadialGradientBackground(RadialGradient value) {
        this.value = value;
    }
}
