package unnamed;

/**
 * A record holder whose content depends on kind: 7 a binary-data record's properties
 * (BinDataProperty), any other kind a paragraph head's properties (ParaHeadProperty).
 */
public final class RecordPair {
    public final byte kind;
    public final Object content;

    public RecordPair(byte kind) {
        this.kind = kind;
        this.content = kind == 7 ? new BinDataProperty() : new ParaHeadProperty();
    }
}
