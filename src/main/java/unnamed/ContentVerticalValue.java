package unnamed;

/** How a UI-kit container places its content down; value is its JSON text. */
public enum ContentVerticalValue {
    TOP("top"),
    CENTER("center"),
    BOTTOM("bottom"),
    BASELINE("baseline"),
    SPACE_BETWEEN("space-between"),
    SPACE_AROUND("space-around"),
    SPACE_EVENLY("space-evenly");

    public final String value;

    ContentVerticalValue(String value) {
        this.value = value;
    }
}
