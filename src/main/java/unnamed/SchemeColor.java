package unnamed;

/**
 * HWPX model object (scheme color); its reader fills the fields.
 */
public class SchemeColor extends ContentHolder2 {

    @Override
    public SchemeColor copyInstance() {
        SchemeColor copy = new SchemeColor();
        copy.copyFrom(this);
        return copy;
    }
}
