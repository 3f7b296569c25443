/*
 * Immutable PaintSource holding one packed int color, with shared constants for black and
 * transparent.
 */
package unnamed;

public final class SolidColor extends PaintSource {

    public static final SolidColor BLACK = new SolidColor(-16777216);

    public static final SolidColor TRANSPARENT = new SolidColor(0);

    public final int color;

    public SolidColor(int color) {
        this.color = color;
    }

    @Override
    public String toString() {
        // Prints eight zero-padded lowercase hex digits, so TRANSPARENT prints "#00000000". A
        // negative int prints its unsigned bit pattern.
        return String.format("#%08x", this.color);
    }

}
