package unnamed;

/**
 * HWPX model object (border); its reader fills the fields.
 */
public class Border extends ContentHolder2 {

    @Override
    public Border copyInstance() {
        Border copy = new Border();
        copy.copyFrom(this);
        return copy;
    }
}
