package unnamed;

/**
 * HWPX model object (caret position); its reader fills the fields.
 */
public class CaretPosition extends ContentHolder2 {

    @Override
    public CaretPosition copy() {
        CaretPosition copy = new CaretPosition();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public CaretPosition copyInstance() {
        return copy();
    }
}
