package unnamed;

/**
 * Line type attribute (SOLID, DASH, ...) of the HWPX line-shape reader, kept as its attribute
 * text; this model has no field for it.
 */
public final class LineTypeParser {
    private LineTypeParser() {
    }

    public static String fromValue(String value) {
        return value;
    }
}
