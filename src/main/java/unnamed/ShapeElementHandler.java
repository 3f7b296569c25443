package unnamed;

/**
 * Reads a drawing object (a shape component that can hold a text box). Drawing-only children
 * (line shape, fill, text box, shadow) have no reader hookup here and are passed over.
 */
public abstract class ShapeElementHandler extends ShapeObjectHandler {

    public ShapeElementHandler(byte kind) {
        super(kind);
    }

    public abstract CopyableBase getLayoutNode();

    @Override
    public ShapeReference getContainerRef() {
        return getLayoutNode();
    }
}
