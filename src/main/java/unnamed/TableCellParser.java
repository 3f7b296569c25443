/*
 * Handles one table cell element during SAX parsing, filling the TableCell held in table. Each
 * known child tag gets a fresh model object: subList, cellAddr and cellSpan hand their contents to
 * a handler pushed onto parser, while cellMargin and cellSz are filled at once by inherited
 * helpers. startElement attaches the new object to the cell, whereas createChild only returns it
 * for the caller to place. getResult hands back the same cell that the callbacks filled.
 */
package unnamed;

import org.xml.sax.Attributes;

public final class TableCellParser extends ElementHandler2 {
    /**
     * Must be set before startElement or setAttribute runs; both write into it and throw
     * NullPointerException while it is null.
     */
    public TableCell table;

    @Override // unnamed.ElementHandler2
    public final void startElement(String name, Attributes attributes) {
        switch (name) {
            case "hp:subList": {
                // The object is linked into the cell and into the pushed handler before the tag is
                // replayed, so everything that handler reads lands in this cell.
                TreeNode treeNode = new TreeNode();
                this.table.subList = treeNode;
                SubListElement subListElement = (SubListElement) parser.pushHandler(ElementType.SubList);
                subListElement.subList = treeNode;
                // Replays the opening tag with null namespace and local name, passing only the
                // qualified name and attributes, so the pushed handler sees its own element.
                parser.startElement(null, null, name, attributes);
                return;
            }
            case "hp:cellAddr": {
                CellAddress cellAddress = new CellAddress();
                this.table.cellAddress = cellAddress;
                CellAddressHandler cellAddressHandler = (CellAddressHandler) parser.pushHandler(ElementType.CellAddr);
                cellAddressHandler.addresses = cellAddress;
                parser.startElement(null, null, name, attributes);
                return;
            }
            case "hp:cellSpan": {
                CellSpan cellSpan = new CellSpan();
                this.table.cellSpan = cellSpan;
                CellSpanHandler cellSpanHandler = (CellSpanHandler) parser.pushHandler(ElementType.CellSpan);
                cellSpanHandler.cellSpan = cellSpan;
                parser.startElement(null, null, name, attributes);
                return;
            }
            case "hp:cellMargin": {
                // Margins and size get no pushed handler; the helpers read the attributes straight
                // into the object, which is built with fixed codes.
                ByteFlagValue byteFlagValue = new ByteFlagValue(189, (byte) 1);
                this.table.cellMargin = byteFlagValue;
                handleByteFlag(byteFlagValue, name, attributes);
                return;
            }
            case "hp:cellSz": {
                SizeAttributes sizeAttributes = new SizeAttributes(188);
                this.table.cellSize = sizeAttributes;
                readSizeAttributes(sizeAttributes, name, attributes);
                return;
            }
            // Unknown child tags leave the cell unchanged.
            default:
                return;
        }
    }

    @Override // unnamed.ElementHandler2
    public final CopyableBase2 createChild(String name, Attributes attributes) {
        switch (name) {
            case "hp:subList": {
                TreeNode treeNode = new TreeNode();
                SubListElement subListElement = (SubListElement) parser.pushHandler(ElementType.SubList);
                subListElement.subList = treeNode;
                parser.startElement(null, null, name, attributes);
                return treeNode;
            }
            case "hp:cellAddr": {
                CellAddress cellAddress = new CellAddress();
                CellAddressHandler cellAddressHandler = (CellAddressHandler) parser.pushHandler(ElementType.CellAddr);
                cellAddressHandler.addresses = cellAddress;
                parser.startElement(null, null, name, attributes);
                return cellAddress;
            }
            case "hp:cellSpan": {
                CellSpan cellSpan = new CellSpan();
                CellSpanHandler cellSpanHandler = (CellSpanHandler) parser.pushHandler(ElementType.CellSpan);
                cellSpanHandler.cellSpan = cellSpan;
                parser.startElement(null, null, name, attributes);
                return cellSpan;
            }
            case "hp:cellMargin": {
                ByteFlagValue byteFlagValue = new ByteFlagValue(189, (byte) 1);
                handleByteFlag(byteFlagValue, name, attributes);
                return byteFlagValue;
            }
            case "hp:cellSz": {
                SizeAttributes sizeAttributes = new SizeAttributes(188);
                readSizeAttributes(sizeAttributes, name, attributes);
                return sizeAttributes;
            }
            default:
                // Unknown names create nothing and yield null.
                return null;
        }
    }

    @Override // unnamed.ElementHandler2
    public final void setAttribute(String name, String value) {
        switch (name) {
            case "header":
                AbstractFutureState.parseFlag(value);
                return;
            case "hasMargin":
                AbstractFutureState.parseFlag(value);
                return;
            case "protect":
                AbstractFutureState.parseFlag(value);
                return;
            case "borderFillIDRef":
                // Only the border fill reference is kept on the cell, as the raw string.
                this.table.borderFillIdRef = value;
                return;
            case "name":
                return;
            case "editable":
                AbstractFutureState.parseFlag(value);
                return;
            case "dirty":
                AbstractFutureState.parseFlag(value);
                return;
            default:
                return;
        }
    }

    @Override
    public final ElementType getElementType() {
        return ElementType.Tc;
    }

    @Override
    public final ContentHolder2 getResult() {
        return this.table;
    }
}
