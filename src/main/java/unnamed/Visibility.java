package unnamed;

/** Whether a UI-kit element shows, keeps its place hidden, or is left out; value is its JSON text. */
public enum Visibility {
    VISIBLE("visible"),
    INVISIBLE("invisible"),
    GONE("gone");

    public final String value;

    Visibility(String value) {
        this.value = value;
    }
}
