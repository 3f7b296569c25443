package unnamed;

/**
 * HWPX model object (title mark node); its reader fills the fields.
 */
public class TitleMarkNode extends ContentHolder2 {

    @Override
    public TitleMarkNode copyInstance() {
        TitleMarkNode copy = new TitleMarkNode();
        copy.copyFrom(this);
        return copy;
    }
}
