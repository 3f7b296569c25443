package unnamed;

/** Whether a UI-kit container wraps its items onto new lines; value is its JSON text. */
public enum LayoutModeValue {
    NO_WRAP("no_wrap"),
    WRAP("wrap");

    public final String value;

    LayoutModeValue(String value) {
        this.value = value;
    }
}
