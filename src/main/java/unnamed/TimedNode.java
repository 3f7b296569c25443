package unnamed;

/**
 * An appearance transition of the UI kit: a slide.
 */
public final class TimedNode extends ExpressionNode2 {
    public final TimedSpec spec;

    public TimedNode(TimedSpec spec) {
        this.spec = spec;
    }
}
