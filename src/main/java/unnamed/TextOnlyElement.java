package unnamed;

/**
 * Reads an element that holds only text, appending every text piece to the given buffer.
 */
public final class TextOnlyElement extends PropertyHandler {
    public CopyableBuffer text;

    @Override
    public final ElementType getElementType() {
        return ElementType.HasOnlyText;
    }

    @Override
    public final void setText(String value) {
        this.text.buffer.append(value);
    }

    @Override
    public final ElementHost getResult() {
        return null;
    }
}
