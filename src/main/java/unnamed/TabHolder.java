package unnamed;

/**
 * Reads an HWPX tab element (kind Tab) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class TabHolder extends PropertyHandler {
    public TabNode node;

    @Override
    public final ElementType getElementType() {
        return ElementType.Tab;
    }

    @Override
    public final ElementHost getResult() {
        return null;
    }
}
