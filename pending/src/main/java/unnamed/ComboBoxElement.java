package unnamed;

/**
 * HWPX model object (combo box element); its reader fills the fields.
 */
public class ComboBoxElement extends ContentHolder2 {

    @Override
    public ComboBoxElement copyInstance() {
        ComboBoxElement copy = new ComboBoxElement();
        copy.copyFrom(this);
        return copy;
    }
}
