package unnamed;

/** Colour swatches of the PDF editor's stroke sheet (signature ink): black, blue, red, green. */
public final class SliderStyle {
    public static final int[] DEFAULT = {0xFF000000, 0xFF1A3A8F, 0xFF2F6BFF, 0xFFD32F2F, 0xFF2E7D32};

    private SliderStyle() {
    }
}
