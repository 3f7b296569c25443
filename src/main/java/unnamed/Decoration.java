package unnamed;

/** The gallery's scrollbar (ViewStyle's default: none), with its JSON names. */
public enum Decoration {
    NONE("none"),
    AUTO("auto");

    public final String value;

    Decoration(String value) {
        this.value = value;
    }
}
