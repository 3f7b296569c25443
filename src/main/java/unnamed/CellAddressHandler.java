/*
 * Handles the attributes of a CellAddr element: colAddr is parsed into the column and rowAddr into
 * the row of the shared CellAddress, other names are ignored, and no result object is produced.
 */
package unnamed;

public final class CellAddressHandler extends ElementHandler2 {
    public CellAddress addresses;

    @Override
    public final ElementType getElementType() {
        return ElementType.CellAddr;
    }

    @Override
    public final ElementHost getResult() {
        return null;
    }

    @Override
    public final void setAttribute(String str, String str2) {
        if (!str.equals("colAddr")) {
            if (!str.equals("rowAddr")) {
                return;
            }
            this.addresses.row = AddressParser.parseAddress(str2);
            return;
        }
        this.addresses.column = AddressParser.parseAddress(str2);
    }
}
