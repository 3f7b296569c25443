package unnamed;

/** A cell's list header: properties (bits 5-6 vertical alignment), address, span, size and border fill id. */
public final class CellHeader {
    public final BitFlags properties = new BitFlags();
    public int col;
    public int row;
    public int colSpan;
    public int rowSpan;
    public long width;
    public long height;
    public int borderFillId;
}
