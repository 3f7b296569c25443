/*
 * A BindingScope that resolves nothing: every expression evaluates to null and every function call
 * yields EvaluationResult.NULL, whatever the arguments.
 */
package unnamed;

import java.util.List;

public final class EmptyEvaluationContext implements BindingScope {
    @Override
    public final Object evaluate(String expressionKey, String rawExpression, EvaluationState evaluationState, Transform2 transform2, ListValidator validator, ValueMapper fieldType, JsonContext2.Logger expressionResolver) {
        return null;
    }

    @Override
    public final EvaluationResult callFunction(String name, List list, ResolverLambda resolverLambda) {
        return EvaluationResult.NULL;
    }
}
