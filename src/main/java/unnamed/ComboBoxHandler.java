package unnamed;

/**
 * Reads an HWPX combo box element (kind ComboBox) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class ComboBoxHandler extends PropertyHandler {
    public ComboBoxElement comboBox;

    @Override
    public final ElementType getElementType() {
        return ElementType.ComboBox;
    }

    @Override
    public final ElementHost getResult() {
        return this.comboBox;
    }
}
