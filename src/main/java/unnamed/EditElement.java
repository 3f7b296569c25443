package unnamed;

/**
 * HWPX model object (edit element); its reader fills the fields.
 */
public class EditElement extends BaseFilter {

    @Override
    public EditElement copy() {
        EditElement copy = new EditElement();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public EditElement copyInstance() {
        return copy();
    }
}
