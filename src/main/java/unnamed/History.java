package unnamed;

/**
 * HWPX model object (history); its reader fills the fields.
 */
public class History extends ContentHolder2 {

    @Override
    public History copy() {
        History copy = new History();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public History copyInstance() {
        return copy();
    }
}
