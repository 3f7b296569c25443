package unnamed;

/**
 * HWPX model object (compose element); its reader fills the fields.
 */
public class ComposeElement extends SharedStateBase {

    @Override
    public ComposeElement copy() {
        ComposeElement copy = new ComposeElement();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public ComposeElement copyInstance() {
        return copy();
    }
}
