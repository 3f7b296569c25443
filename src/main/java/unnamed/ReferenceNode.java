package unnamed;

/**
 * An appearance transition of the UI kit: a fade.
 */
public final class ReferenceNode extends ExpressionNode2 {
    public final ReferenceSpec spec;

    public ReferenceNode(ReferenceSpec spec) {
        this.spec = spec;
    }
}
