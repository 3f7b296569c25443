package unnamed;

/**
 * A paragraph shape: property bits, margins, indent and spacing (HWP units), the old line
 * spacing and, from version 5.0.2.5, the line spacing that replaces it.
 */
public final class ParaShapeRecord {
    public final BitFlags properties = new BitFlags();
    public int leftMargin;
    public int rightMargin;
    public int indent;
    public int spaceBefore;
    public int spaceAfter;
    public long lineSpacing;
    public long lineSpacing2;
}
