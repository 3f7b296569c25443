package unnamed;

/**
 * Reads an HWPX para margin element (kind ParaMargin) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class ParaMarginAttrs extends PropertyHandler {
    public ParaMarginValue marginHolder;

    @Override
    public final ElementType getElementType() {
        return ElementType.ParaMargin;
    }

    @Override
    public final ElementHost getResult() {
        return this.marginHolder;
    }
}
