package unnamed;

/**
 * HWPX model object (system color); its reader fills the fields.
 */
public class SystemColor extends ContentHolder2 {

    @Override
    public SystemColor copy() {
        SystemColor copy = new SystemColor();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public SystemColor copyInstance() {
        return copy();
    }
}
