package unnamed;

/**
 * HWPX model object (check button element); its reader fills the fields.
 */
public class CheckButtonElement extends ContentHolder2 {

    @Override
    public CheckButtonElement copyInstance() {
        CheckButtonElement copy = new CheckButtonElement();
        copy.copyFrom(this);
        return copy;
    }
}
