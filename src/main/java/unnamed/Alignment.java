package unnamed;

/** Where an item sits along an axis of a UI-kit element; value is its JSON text. */
public enum Alignment {
    START("start"),
    CENTER("center"),
    END("end");

    public final String value;

    Alignment(String value) {
        this.value = value;
    }
}
