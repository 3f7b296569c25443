package unnamed;

/**
 * HWPX model object (history); its reader fills the fields.
 */
public class History extends ContentHolder2 {

    @Override
    public History copyInstance() {
        History copy = new History();
        copy.copyFrom(this);
        return copy;
    }
}
