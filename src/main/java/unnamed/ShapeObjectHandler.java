package unnamed;

/**
 * Reads a shape component (container, drawing objects): the shape-object parts come from
 * ShapeXmlHandler, applied to the component the subclass fills. Component-only children
 * (offset, sizes, flip, rotation, rendering matrices) have no model fields here and are passed
 * over.
 */
public abstract class ShapeObjectHandler extends ShapeXmlHandler {
    // The variant the reader was built for, as given by the subclass.
    public final byte kind;

    public ShapeObjectHandler(byte kind) {
        this.kind = kind;
    }

    public abstract ShapeReference getContainerRef();

    @Override
    public BaseFilter currentShape() {
        return getContainerRef();
    }
}
