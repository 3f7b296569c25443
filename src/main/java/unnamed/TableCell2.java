package unnamed;

/** An HWP table cell: its list header and paragraphs. TableCell is the HWPX one. */
public final class TableCell2 {
    public final CellHeader header = new CellHeader();
    public final ParagraphList2 paragraphs = new ParagraphList2();
}
