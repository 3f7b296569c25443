package unnamed;

/**
 * The caption of a shape. Its reader checks the attributes; this model keeps none of them.
 */
public class ShapeCaption extends CloneableTarget {

    @Override
    public ShapeCaption copyInstance() {
        return new ShapeCaption();
    }
}
