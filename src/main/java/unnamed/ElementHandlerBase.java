package unnamed;

/**
 * Reads a shape component that exposes itself twice, as component (getModel) and as shape object
 * (getSource); the shape-object parts come from ShapeXmlHandler.
 */
public abstract class ElementHandlerBase extends ShapeXmlHandler {
    // The variant the reader was built for, as given by the subclass.
    public final byte kind;

    public ElementHandlerBase(byte kind) {
        this.kind = kind;
    }

    public abstract ShapeReference getModel();

    public abstract BaseFilter getSource();

    @Override
    public BaseFilter currentShape() {
        return getSource();
    }

    @Override
    public ElementHost getResult() {
        return getSource();
    }
}
