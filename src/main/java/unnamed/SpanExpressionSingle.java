package unnamed;

/** The one-expression form: only span.start is set. */
public final class SpanExpressionSingle extends SpanExpression {
    public final SpanBounds span;

    public SpanExpressionSingle(SpanBounds span) {
        this.span = span;
    }
}
