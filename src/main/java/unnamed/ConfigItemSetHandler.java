package unnamed;

/**
 * Reads an HWPX config item set element (kind ConfigItemSet) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class ConfigItemSetHandler extends PropertyHandler {
    public ConfigItemSet target;

    @Override
    public final ElementType getElementType() {
        return ElementType.ConfigItemSet;
    }

    @Override
    public final ElementHost getResult() {
        return this.target;
    }
}
