package unnamed;

import java.util.List;

/**
 * The scope an expression of the server-driven UI kit is evaluated in: it resolves an expression
 * (with its key, raw text, converter, validator and field type) against its variables, and calls
 * the functions the expression names.
 */
public interface BindingScope {
    Object evaluate(String expressionKey, String rawExpression, EvaluationState evaluationState, Transform2 converter, ListValidator validator, ValueMapper fieldType, JsonContext2.Logger variables);

    EvaluationResult callFunction(String name, List arguments, ResolverLambda onError);
}
