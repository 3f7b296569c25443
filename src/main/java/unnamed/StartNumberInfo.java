package unnamed;

/** The start numbers of a document's properties (page, footnote, picture...); the reader reads none. */
public final class StartNumberInfo {
    /** The release build's merged-class kind; nothing reads it. */
    public final byte kind;

    public StartNumberInfo(byte kind) {
        this.kind = kind;
    }
}
