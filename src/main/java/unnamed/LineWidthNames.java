package unnamed;

/**
 * Names of the HWPX line widths by the code BorderHandler stores (1 + index in its WIDTHS; 0 is
 * none): "MM_0_12" for "0.12 mm", so a reader takes the width from the name after "MM_".
 */
public final class LineWidthNames {
    private LineWidthNames() {
    }

    public static String name(int code) {
        String width = BorderHandler.WIDTHS[code - 1];
        return "MM_" + width.substring(0, width.indexOf(' ')).replace('.', '_');
    }
}
