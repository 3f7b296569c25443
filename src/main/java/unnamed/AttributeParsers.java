package unnamed;

/**
 * Line attribute parsing for the HWPX line-shape reader. Arrow fills and line widths are kept as
 * their attribute text; this model has no fields for them.
 */
public final class AttributeParsers {
    private AttributeParsers() {
    }

    /** A transparency value; null stays null, other text throws NumberFormatException. */
    public static Float parseAlpha(String value) {
        return value == null ? null : Float.valueOf(value);
    }

    public static String parseFill(String value) {
        return value;
    }

    public static String parseWidth(String value) {
        return value;
    }
}
