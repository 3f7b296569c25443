package unnamed;

/**
 * Reads a drawing object that exposes itself as drawing object (getTarget) and as component
 * (getShapeModel).
 */
public abstract class BasePathHandler extends ShapeObjectHandler {

    public BasePathHandler(byte kind) {
        super(kind);
    }

    public abstract CopyableBase getTarget();

    public abstract ShapeReference getShapeModel();

    @Override
    public ShapeReference getContainerRef() {
        return getShapeModel();
    }

    @Override
    public ElementHost getResult() {
        return getShapeModel();
    }
}
