package unnamed;

/**
 * Reads an HWPX connect line element (kind ConnectLine) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class ConnectLineHandler extends PropertyHandler {
    public ConnectLineObject connectLine;

    @Override
    public final ElementType getElementType() {
        return ElementType.ConnectLine;
    }

    @Override
    public final ElementHost getResult() {
        return this.connectLine;
    }
}
