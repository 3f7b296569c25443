package unnamed;

/**
 * HWPX model object (underline props); its reader fills the fields.
 */
public class UnderlineProps extends ContentHolder2 {

    @Override
    public UnderlineProps copyInstance() {
        UnderlineProps copy = new UnderlineProps();
        copy.copyFrom(this);
        return copy;
    }
}
