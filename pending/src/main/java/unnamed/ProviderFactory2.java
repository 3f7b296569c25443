package unnamed;

public final class ProviderFactory2 implements ExpressionFactory {
    public final Provider provider;

    public ProviderFactory2(String name, ProviderSource provider) {
        this.provider = provider;
    }

    @Override
    public final ContentNode create(DrawingContext drawingContext, ShapeNode shapeNode, ShapeBuilder shapeBuilder) {
        return new ProviderNode(drawingContext, shapeBuilder, this);
    }
}
