package unnamed;

/** A UI-kit position given either by two expressions (SpanExpressionPair) or by one (SpanExpressionSingle). */
public abstract class SpanExpression {
}
