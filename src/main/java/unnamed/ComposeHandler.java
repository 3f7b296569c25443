package unnamed;

/**
 * Reads an HWPX compose element (kind Compose) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class ComposeHandler extends PropertyHandler {
    public ComposeElement compose;

    @Override
    public final ElementType getElementType() {
        return ElementType.Compose;
    }

    @Override
    public final ElementHost getResult() {
        return this.compose;
    }
}
