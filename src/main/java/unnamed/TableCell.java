/*
 * Makes a table cell's copy. copy() starts a fresh cell and shares the border fill id string. It
 * fills each nested part from that part's own copy call, or copyInstance for the margin. A null
 * part stays null. Last, it calls copyFrom with this cell as the source.
 */
package unnamed;

/**
 * An HWPX table cell (hp:tc): its border fill, address, span, size, margin and paragraphs.
 */
public class TableCell extends CopyableElement {
    public String borderFillIdRef;
    public TreeNode subList;
    public CellAddress cellAddress;
    public CellSpan cellSpan;
    public ByteFlagValue cellMargin;
    public SizeAttributes cellSize;

    @Override
    public TableCell copy() {
        TableCell copy = new TableCell();
        // Strings cannot change, so both cells can hold the same id object.
        copy.borderFillIdRef = this.borderFillIdRef;
        copy.subList = this.subList == null ? null : this.subList.copy();
        copy.cellAddress = this.cellAddress == null ? null : this.cellAddress.copy();
        copy.cellSpan = this.cellSpan == null ? null : this.cellSpan.copy();
        copy.cellMargin = this.cellMargin == null ? null : this.cellMargin.copyInstance();
        copy.cellSize = this.cellSize == null ? null : this.cellSize.copy();
        copy.copyFrom(this);
        return copy;
    }
}
