package unnamed;

/** The direction of a UI-kit separator line; value is its JSON text. */
public enum Orientation {
    VERTICAL("vertical"),
    HORIZONTAL("horizontal");

    public final String value;

    Orientation(String value) {
        this.value = value;
    }
}
