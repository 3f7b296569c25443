package unnamed;

/** The caret position of a document's properties; the reader reads none of it. */
public final class CaretInfo {
    /** The release build's merged-class kind; nothing reads it. */
    public final byte kind;

    public CaretInfo(byte kind) {
        this.kind = kind;
    }
}
