package unnamed;

/**
 * The position of a shape: how it floats against the text and its offsets. Its reader checks the values; this model keeps none of them.
 */
public class ShapePosition extends CloneableTarget {

    @Override
    public ShapePosition copyInstance() {
        return new ShapePosition();
    }
}
