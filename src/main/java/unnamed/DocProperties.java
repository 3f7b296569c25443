package unnamed;

/** The document properties record: the section count (start numbers and caret are read past). */
public final class DocProperties {
    /** The release build's merged-class kind; nothing reads it. */
    public final byte kind;
    public int sectionCount;
    public StartNumberInfo startNumbers;
    public CaretInfo caret;

    public DocProperties(byte kind) {
        this.kind = kind;
    }
}
