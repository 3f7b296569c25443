package unnamed;

/**
 * An HWP paragraph shape: property bits, margins, indent, spacing, the paragraph head id and the
 * line spacing (the legacy value before version 2.5).
 */
public final class ParaShape {
    public final Value property1 = new Value();
    public int leftMargin;
    public int rightMargin;
    public int indent;
    public int spaceBefore;
    public int spaceAfter;
    public int legacyLineSpacing;
    public int paraHeadId;
    public long lineSpacing;

    public static final class Value {
        public long value;
    }
}
