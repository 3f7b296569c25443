package unnamed;

/**
 * HWPX model object (edit element); its reader fills the fields.
 */
public class EditElement extends ContentHolder2 {

    @Override
    public EditElement copyInstance() {
        EditElement copy = new EditElement();
        copy.copyFrom(this);
        return copy;
    }
}
