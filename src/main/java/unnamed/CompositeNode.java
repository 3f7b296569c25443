package unnamed;

/**
 * An appearance transition of the UI kit: a set of transitions run together.
 */
public final class CompositeNode extends ExpressionNode2 {
    public final CompositeSpec spec;

    public CompositeNode(CompositeSpec spec) {
        this.spec = spec;
    }
}
