package unnamed;

/** The UI kit's horizontal alignment of an element (its JSON alignment_horizontal values). */
public enum HorizontalAlignment2 {
    LEFT("left"),
    CENTER("center"),
    RIGHT("right"),
    START("start"),
    END("end");

    /** The lowercase JSON text of each alignment. */
    public final String label;

    HorizontalAlignment2(String label) {
        this.label = label;
    }
}
