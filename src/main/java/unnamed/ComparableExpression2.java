/*
 * Wraps an expression so that two instances can be compared by the integer each evaluates to in
 * its own scope, hashed with a value cached on first use, and serialized to JSON.
 */
package unnamed;

import org.json.JSONObject;

public final class ComparableExpression2 implements JsonSerializable {

    public Integer cachedHash;
    public final Animatable2 expression;

    public ComparableExpression2(final Animatable2 expression) {
        this.expression = expression;
    }

    public final boolean matchesAt(final ComparableExpression2 other, final BindingScope thisScope,
                                    final BindingScope otherScope) {
        if (other == null) {
            return false;
        } else {
            // Results are cast to Number and truncated by intValue, so 2.7 and 2.2 compare equal;
            // other is evaluated in otherScope, not thisScope.
            final int thisValue = ((Number) this.expression.evaluate(thisScope)).intValue();
            final int otherValue = ((Number) other.expression.evaluate(otherScope)).intValue();
            return thisValue == otherValue;
        }
    }

    public final int hash() {
        final Number cachedHash = this.cachedHash;
        if (cachedHash != null) return cachedHash.intValue();
        final int result = ReflectionHelper.getOrCreateClass(ComparableExpression2.class).hashCode() + this.expression.hashCode();
        // Computed on the first call and reused after that.
        this.cachedHash = result;
        return result;
    }

    @Override
    public final JSONObject toJson() {
        final ExpressionSerializer serializer = (ExpressionSerializer) AppConfig.components.expressionSerializer.getValue();
        return ExpressionSerializer.serialize(AppConfig.environment, this);
    }
}
