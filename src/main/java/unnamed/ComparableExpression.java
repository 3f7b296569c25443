/*
 * Gives the two expression kinds, ComparableWrapper and ResultHolder, a shared idea of equivalence
 * and a cached hash. isEquivalentTo unwraps the other side's payload and compares it under two
 * binding scopes, one for each side, so that each value is evaluated where its expression lives.
 * computeHash adds a class-based hash to the payload hash and keeps the sum in cachedHash. toJson
 * hands the whole object to the serializer held by AppConfig.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Only ComparableWrapper and ResultHolder are handled; any other subclass reaches
 * Unreachable.fail().
 */
public abstract class ComparableExpression implements JsonSerializable {
    /**
     * Null until the first computeHash call; after that the stored sum is returned without
     * recomputing.
     */
    public Integer cachedHash;

    public final boolean isEquivalentTo(ComparableExpression comparableExpression, BindingScope bindingScope, BindingScope bindingScope2) {
        if (this instanceof ComparableWrapper) {
            ComparableWrapper comparableWrapper = (ComparableWrapper) this;
            Object other;
            if (comparableExpression instanceof ComparableWrapper) {
                other = ((ComparableWrapper) comparableExpression).comparable;
            } else {
                if (!(comparableExpression instanceof ResultHolder)) {
                    Unreachable.fail();
                    return false;
                }
                other = ((ResultHolder) comparableExpression).request;
            }
            ComparableValue comparableValue = null;
            // A payload that is not a ComparableValue is passed on as null, and the wrapped
            // value's own isEquivalentTo decides.
            if (other instanceof ComparableValue) {
                comparableValue = (ComparableValue) other;
            }
            return comparableWrapper.comparable.isEquivalentTo(comparableValue, bindingScope, bindingScope2);
        }
        if (this instanceof ResultHolder) {
            ResultHolder requestWrapper = (ResultHolder) this;
            Object other;
            if (comparableExpression instanceof ComparableWrapper) {
                other = ((ComparableWrapper) comparableExpression).comparable;
            } else {
                if (!(comparableExpression instanceof ResultHolder)) {
                    Unreachable.fail();
                    return false;
                }
                other = ((ResultHolder) comparableExpression).request;
            }
            RequestData requestData;
            // When the other payload is not a RequestData, the result is false.
            if (other instanceof RequestData) {
                requestData = (RequestData) other;
            } else {
                requestData = null;
            }
            if (requestData != null) {
                RequestData requestData4 = requestWrapper.request;
                Animatable2 animatable2 = requestData4.left;
                // Each left value is evaluated in its own side's scope: this side with
                // bindingScope and the other side with bindingScope2.
                Integer num = animatable2 != null ? (Integer) animatable2.evaluate(bindingScope) : null;
                Animatable2 animatable22 = requestData.left;
                if (ArgChecks.equal(num, animatable22 != null ? (Integer) animatable22.evaluate(bindingScope2) : null) && requestData4.expression.isEquivalentTo(requestData.expression, bindingScope, bindingScope2)) {
                    ConditionNode conditionNode = requestData4.condition;
                    ConditionNode conditionNode2 = requestData.condition;
                    // Two null conditions match. A null condition on only this side fails, and
                    // otherwise the condition's own isEquivalentTo decides.
                    if (conditionNode != null ? conditionNode.isEquivalentTo(conditionNode2, bindingScope, bindingScope2) : conditionNode2 == null) {
                        return true;
                    }
                }
            }
            return false;
        }
        Unreachable.fail();
        return false;
    }

    public final int computeHash() {
        Integer num = this.cachedHash;
        if (num != null) {
            return num.intValue();
        }
        // The sum starts from the hash of ReflectionHelper's object for the runtime class, so the
        // subclass is part of the result.
        int hashCode = ReflectionHelper.of(getClass()).hashCode();
        int computeHash;
        if (this instanceof ComparableWrapper) {
            computeHash = ((ComparableWrapper) this).comparable.computeHash();
        } else {
            if (!(this instanceof ResultHolder)) {
                Unreachable.fail();
                return 0;
            }
            RequestData requestData = ((ResultHolder) this).request;
            // RequestData keeps its own hash cache, filled here on first use and reused by every
            // ResultHolder that holds the same request.
            Integer requestHash = requestData.hash;
            if (requestHash != null) {
                computeHash = requestHash.intValue();
            } else {
                int classHash = ReflectionHelper.of(RequestData.class).hashCode();
                Animatable2 left = requestData.left;
                // Example: with a class hash of 100, a left hash of 7, an expression hash of 20
                // and no condition, the request hash is 100 + 7 + 20 + 0 = 127. The final result
                // adds this object's class hash to that.
                int withLeft = classHash + (left != null ? left.hashCode() : 0);
                int withExpression = requestData.expression.computeHash() + withLeft;
                ConditionNode condition = requestData.condition;
                computeHash = withExpression + (condition != null ? condition.computeHash() : 0);
                requestData.hash = computeHash;
            }
        }
        // Plain int addition, so large sums wrap around instead of failing.
        int i8 = hashCode + computeHash;
        this.cachedHash = i8;
        return i8;
    }

    @Override
    public final JSONObject toJson() {
        return ((JsonParser2) AppConfig.component.comparableSerializer.getValue()).serialize(AppConfig.context, this);
    }
}
