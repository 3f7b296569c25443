package unnamed;

/**
 * HWPX model object (compose element); its reader fills the fields.
 */
public class ComposeElement extends ContentHolder2 {

    @Override
    public ComposeElement copyInstance() {
        ComposeElement copy = new ComposeElement();
        copy.copyFrom(this);
        return copy;
    }
}
