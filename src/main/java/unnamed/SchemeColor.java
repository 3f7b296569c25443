package unnamed;

/**
 * HWPX model object (scheme color); its reader fills the fields.
 */
public class SchemeColor extends ContentHolder2 {

    @Override
    public SchemeColor copy() {
        SchemeColor copy = new SchemeColor();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public SchemeColor copyInstance() {
        return copy();
    }
}
