package unnamed;

/**
 * Reads an HWPX meta element (kind Meta) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class MetaHandler extends PropertyHandler {
    public MetaEntry entry;

    @Override
    public final ElementType getElementType() {
        return ElementType.Meta;
    }

    @Override
    public final ElementHost getResult() {
        return this.entry;
    }
}
