package unnamed;

/** How a UI-kit container places its content across; value is its JSON text. */
public enum ContentHorizontalValue {
    LEFT("left"),
    CENTER("center"),
    RIGHT("right"),
    START("start"),
    END("end"),
    SPACE_BETWEEN("space-between"),
    SPACE_AROUND("space-around"),
    SPACE_EVENLY("space-evenly");

    public final String value;

    ContentHorizontalValue(String value) {
        this.value = value;
    }
}
