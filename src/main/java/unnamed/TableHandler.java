package unnamed;

import org.xml.sax.Attributes;

/**
 * Reads an HWPX table (hp:tbl): row and column counts, the shape-object parts (through
 * ShapeXmlHandler), and the rows, each hp:tc of a row read by the table cell reader. Cell zones
 * and the table's own margins are passed over.
 */
public final class TableHandler extends ShapeXmlHandler {
    public TableElement table;

    @Override
    public final ElementType getElementType() {
        return ElementType.Tbl;
    }

    @Override
    public final BaseFilter currentShape() {
        return this.table;
    }

    @Override
    public final void setAttribute(String name, String value) {
        if (name.equals("rowCnt")) {
            this.table.rowCount = StringContentParser.parseNumber(value);
        } else if (name.equals("colCnt")) {
            this.table.columnCount = StringContentParser.parseNumber(value);
        } else {
            super.setAttribute(name, value);
        }
    }

    @Override
    public final void startElement(String name, Attributes attributes) {
        if (name.equals("hp:tr")) {
            this.table.rows.add(readRow(name, attributes));
        } else {
            super.startElement(name, attributes);
        }
    }

    @Override
    public final CopyableBase2 createChild(String name, Attributes attributes) {
        return name.equals("hp:tr") ? readRow(name, attributes) : super.createChild(name, attributes);
    }

    private CopyableChildList readRow(String name, Attributes attributes) {
        CopyableChildList row = new CopyableChildList();
        this.parser.push(new RowReader(row));
        this.parser.startElement(null, null, name, attributes);
        return row;
    }

    @Override
    public final ElementHost getResult() {
        return this.table;
    }

    /** Reads one hp:tr: each hp:tc becomes a TableCell of the row. */
    static final class RowReader extends PropertyHandler {
        final CopyableChildList row;

        RowReader(CopyableChildList row) {
            this.row = row;
        }

        @Override
        public ElementType getElementType() {
            return ElementType.Tbl;
        }

        @Override
        public void startElement(String name, Attributes attributes) {
            if (name.equals("hp:tc")) {
                TableCell cell = new TableCell();
                this.row.children.add(cell);
                ((TableCellParser) this.parser.pushHandler(ElementType.Tc)).table = cell;
                this.parser.startElement(null, null, name, attributes);
            }
        }

        @Override
        public ElementHost getResult() {
            return this.row;
        }
    }
}
