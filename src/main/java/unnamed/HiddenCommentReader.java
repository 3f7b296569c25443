package unnamed;

/**
 * Reads an HWPX hidden comment element (kind HiddenComment) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class HiddenCommentReader extends PropertyHandler {
    public HiddenComment hiddenComment;

    @Override
    public final ElementType getElementType() {
        return ElementType.HiddenComment;
    }

    @Override
    public final ElementHost getResult() {
        return this.hiddenComment;
    }
}
