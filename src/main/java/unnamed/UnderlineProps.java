package unnamed;

/**
 * HWPX model object (underline props); its reader fills the fields.
 */
public class UnderlineProps extends ContentHolder2 {
    public int type;

    @Override
    public UnderlineProps copy() {
        UnderlineProps copy = new UnderlineProps();
        copy.type = this.type;
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public UnderlineProps copyInstance() {
        return copy();
    }
}
