package unnamed;

/**
 * HWPX model object (button element); its reader fills the fields.
 */
public class ButtonElement extends ContentHolder2 {

    @Override
    public ButtonElement copyInstance() {
        ButtonElement copy = new ButtonElement();
        copy.copyFrom(this);
        return copy;
    }
}
