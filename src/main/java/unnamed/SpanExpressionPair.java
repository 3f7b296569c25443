/*
 * The two-expression form of a SpanExpression; span carries both bounds.
 */
package unnamed;

public final class SpanExpressionPair extends SpanExpression {
    public final SpanBounds span;

    public SpanExpressionPair(SpanBounds span) {
        this.span = span;
    }
}
