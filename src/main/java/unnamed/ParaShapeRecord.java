package unnamed;

/**
 * A paragraph shape: property bits, margins, indent and spacing (HWP units), the old line
 * spacing, the numbering or bullet id of its head (from 1) and, from version 5.0.2.5, the line
 * spacing that replaces the old one.
 */
public final class ParaShapeRecord {
    public final BitFlags properties = new BitFlags();
    public int leftMargin;
    public int rightMargin;
    public int indent;
    public int spaceBefore;
    public int spaceAfter;
    public long lineSpacing;
    public int headId;
    public long lineSpacing2;
}
