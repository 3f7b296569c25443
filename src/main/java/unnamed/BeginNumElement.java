package unnamed;

/**
 * Reads an HWPX begin num element (kind BeginNum) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class BeginNumElement extends PropertyHandler {
    public PresenceMarker beginNumInfo;

    @Override
    public final ElementType getElementType() {
        return ElementType.BeginNum;
    }

    @Override
    public final ElementHost getResult() {
        return this.beginNumInfo;
    }
}
