package unnamed;

/** The PDF editor's pen colour swatches, as ARGB. */
public final class ColorPalette {
    public static final int[] colors = {
            0xFF000000, // black
            0xFFE53935, // red
            0xFF1E88E5, // blue
            0xFF43A047, // green
            0xFFFDD835, // yellow
            0xFFFB8C00, // orange
            0xFF8E24AA, // purple
            0xFFFFFFFF, // white
    };

    private ColorPalette() {
    }
}
