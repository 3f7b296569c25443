package unnamed;

/**
 * The order in which the UI kit counts a text image's position ("indexing_direction" of a text
 * image, DefaultStyles): from the start of the text or from its end; value is its JSON text.
 */
public enum BlendingMode {
    NORMAL("normal"),
    REVERSED("reversed");

    public final String value;

    BlendingMode(String value) {
        this.value = value;
    }
}
