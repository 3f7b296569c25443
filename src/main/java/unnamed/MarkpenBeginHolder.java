package unnamed;

/**
 * Reads an HWPX markpen begin element (kind MarkpenBegin) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class MarkpenBeginHolder extends PropertyHandler {

    @Override
    public final ElementType getElementType() {
        return ElementType.MarkpenBegin;
    }

    @Override
    public final ElementHost getResult() {
        return null;
    }
}
