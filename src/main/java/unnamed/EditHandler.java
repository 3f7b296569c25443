package unnamed;

/**
 * Reads an HWPX edit element (kind Edit) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class EditHandler extends PropertyHandler {
    public EditElement edit;

    @Override
    public final ElementType getElementType() {
        return ElementType.Edit;
    }

    @Override
    public final ElementHost getResult() {
        return this.edit;
    }
}
