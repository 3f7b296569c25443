package unnamed;

/**
 * Reads an HWPX track change config element (kind TrackChangeConfig) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class TrackChangeElement extends PropertyHandler {
    public ExtensionGroup trackChangeInfo;

    @Override
    public final ElementType getElementType() {
        return ElementType.TrackChangeConfig;
    }

    @Override
    public final ElementHost getResult() {
        return this.trackChangeInfo;
    }
}
