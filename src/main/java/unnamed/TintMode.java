package unnamed;

/** How the UI kit's image tint colour is blended with the image (its "tint_mode"); value is its JSON text. */
public enum TintMode {
    SOURCE_IN("source_in"),
    SOURCE_ATOP("source_atop"),
    DARKEN("darken"),
    LIGHTEN("lighten"),
    MULTIPLY("multiply"),
    SCREEN("screen");

    public final String value;

    TintMode(String value) {
        this.value = value;
    }
}
