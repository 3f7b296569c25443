package unnamed;

public interface ExpressionFactory {
    ContentNode create(DrawingContext drawingContext, ShapeNode shapeNode, ShapeBuilder shapeBuilder);
}
