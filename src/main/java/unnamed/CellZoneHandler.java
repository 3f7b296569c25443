/*
 * Handles "hp:cellzone" children of a cell zone list. For each such element it creates a CellZone
 * and pushes a CellZone item handler onto the parser with that zone as its target. It then replays
 * the start event, so the pushed handler reads the element's attributes. Other element names are
 * ignored.
 */
package unnamed;

import org.xml.sax.Attributes;

public final class CellZoneHandler extends PropertyHandler {
    public ItemList2 cellZoneList;

    @Override
    public final void startElement(String path, Attributes attributes) {
        if (!path.equals("hp:cellzone")) {
            return;
        }
        // The zone is added to cellZoneList before its attributes are parsed, so the list owns it
        // from the start.
        CellZone cellZone = (CellZone) this.cellZoneList.addNew();
        ((CellZoneItemHandler) this.parser.pushHandler(ElementType.CellZone)).target = cellZone;
        this.parser.startElement((String) null, (String) null, path, attributes);
    }

    @Override
    public final CopyableBase2 createChild(String path, Attributes attributes) {
        if (!path.equals("hp:cellzone")) {
            return null;
        }
        CellZone cellZone = new CellZone();
        ((CellZoneItemHandler) this.parser.pushHandler(ElementType.CellZone)).target = cellZone;
        this.parser.startElement((String) null, (String) null, path, attributes);
        return cellZone;
    }

    @Override
    public final ElementType getElementType() {
        return ElementType.CellZoneList;
    }

    @Override
    public final ElementHost getResult() {
        return this.cellZoneList;
    }
}
