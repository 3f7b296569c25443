package unnamed;

/**
 * The options a fresh StyleState fill gets, by kind (StyleOptions is another role: a document
 * options sub-message). StyleState reads nothing from it.
 */
public final class StyleOptions2 {
    public final byte kind;

    public StyleOptions2(byte kind) {
        this.kind = kind;
    }
}
