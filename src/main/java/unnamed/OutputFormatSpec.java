package unnamed;

/** A property word of the numbering model: a paragraph shape's, or a numbering level's (bits 5-9 number format). */
public final class OutputFormatSpec {
    public long dictionarySize;

    /** PageLabelResolver calls it on each default level; no caller tells which bits it would set, so it does nothing. */
    public void applyLevelBits() {
    }
}
