package unnamed;

/**
 * An appearance transition of the UI kit: a scale.
 */
public final class NumericNode extends ExpressionNode2 {
    public final NumericSpec spec;

    public NumericNode(NumericSpec spec) {
        this.spec = spec;
    }
}
