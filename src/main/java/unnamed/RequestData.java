package unnamed;

/**
 * A circle shape of the UI kit: optional background colour (left), radius (expression) and
 * optional stroke (condition). hash is filled by ComparableExpression.computeHash.
 */
public final class RequestData {
    public final Animatable2 left;
    public final DefaultValueHolder expression;
    public final ConditionNode condition;
    public Integer hash;

    public RequestData(Animatable2 left, DefaultValueHolder expression, ConditionNode condition) {
        this.left = left;
        this.expression = expression;
        this.condition = condition;
    }
}
