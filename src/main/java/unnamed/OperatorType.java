package unnamed;

/**
 * The HWP control kinds the document-model copy names, with their control ids (four ASCII
 * characters, as in the HWP format: 'fn  ', 'en  ', 'head', 'pghd', 'secd'). Callers read the id
 * as code, value or id.
 */
public enum OperatorType {
    Footnote(0x666e2020L),
    Endnote(0x656e2020L),
    Header(0x68656164L),
    PageHide(0x70676864L),
    SectionDefine(0x73656364L);

    public final long code;
    public final long value;
    public final long id;

    OperatorType(long id) {
        this.code = id;
        this.value = id;
        this.id = id;
    }

    /** The kind with this control id, or null for a kind not listed here. */
    public static OperatorType of(long id) {
        for (OperatorType type : values()) {
            if (type.id == id) {
                return type;
            }
        }
        return null;
    }
}
