package unnamed;

/**
 * The base of the SVG copy's paints (SolidColor is the plain colour); the copy declares no member
 * on it.
 */
public abstract class PaintSource {
}
