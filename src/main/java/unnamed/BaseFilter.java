package unnamed;

/**
 * An HWPX shape object (table, picture, equation, drawing...): the parts every shape has, filled
 * by ShapeXmlHandler.
 */
public abstract class BaseFilter extends SharedStateBase {
    public ShapePosition position;
    public ShapeCaption caption;
    public ByteFlagValue outMargin;
    public ParameterSet parameterSet;
    public EmptyNode size;
    public CopyableBuffer shapeComment;

    /** Copies the shape parts (each into a copy of its own), then the element base. */
    public void copyFrom(BaseFilter from) {
        this.position = from.position == null ? null : from.position.copyInstance();
        this.caption = from.caption == null ? null : from.caption.copyInstance();
        this.outMargin = from.outMargin == null ? null : from.outMargin.copyInstance();
        this.parameterSet = from.parameterSet == null ? null : from.parameterSet.copyInstance();
        this.size = from.size == null ? null : (EmptyNode) from.size.copyInstance();
        this.shapeComment = from.shapeComment == null ? null : from.shapeComment.copyInstance();
        super.copyFrom(from);
    }
}
