package unnamed;

/**
 * HWPX model object (combo box element); its reader fills the fields.
 */
public class ComboBoxElement extends BaseFilter {

    @Override
    public ComboBoxElement copy() {
        ComboBoxElement copy = new ComboBoxElement();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public ComboBoxElement copyInstance() {
        return copy();
    }
}
