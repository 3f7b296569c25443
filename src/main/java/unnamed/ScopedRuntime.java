package unnamed;

import com.yandex.div.evaluable.EvaluableException;
import com.yandex.div.json.ParsingException;
import com.yandex.div.json.ParsingExceptionReason;

import java.util.List;

/**
 * The expression resolver of one runtime (id is its path): it evaluates parsed expressions with
 * its evaluator (whose evaluation context holds the runtime's variables and functions). A value
 * the field type does not take goes through the converter first; a value that still does not
 * fit, or that the validator rejects, is an error, logged to the field's logger and the
 * runtime's error reporter, and thrown.
 */
public final class ScopedRuntime implements BindingScope {
    public final String id;
    public final RuntimeResolver store;
    public final ExpressionBuilder variables;
    public final Evaluator evaluator;
    public final ErrorReporter errorReporter;
    public final TaggedValue2 onCreate;

    public ScopedRuntime(String id, RuntimeResolver store, ExpressionBuilder variables, Evaluator evaluator,
            ErrorReporter errorReporter, TaggedValue2 onCreate) {
        this.id = id;
        this.store = store;
        this.variables = variables;
        this.evaluator = evaluator;
        this.errorReporter = errorReporter;
        this.onCreate = onCreate;
    }

    @Override
    public Object evaluate(String expressionKey, String rawExpression, EvaluationState evaluable, Transform2 converter,
            ListValidator validator, ValueMapper fieldType, JsonContext2.Logger logger) {
        try {
            Object value;
            try {
                value = this.evaluator.evaluate(evaluable);
            } catch (EvaluableException e) {
                throw new ParsingException(ParsingExceptionReason.INVALID_VALUE, "Expression '" + expressionKey + "': '"
                        + rawExpression + "' received error: " + e.getMessage(), e, null, null, 24);
            }
            if (!fieldType.isValid(value)) {
                Object converted = converter != null ? converter.invoke(value) : null;
                if (converted == null || !fieldType.isValid(converted)) {
                    throw new ParsingException(ParsingExceptionReason.TYPE_MISMATCH, "Expression '" + expressionKey
                            + "': '" + rawExpression + "' received value of wrong type: '" + value + "'", null, null, null, 28);
                }
                value = converted;
            }
            if (!validator.isValid(value)) {
                throw new ParsingException(ParsingExceptionReason.INVALID_VALUE, "Value '" + value + "' for key '"
                        + expressionKey + "' is not valid", null, null, null, 28);
            }
            return value;
        } catch (ParsingException e) {
            logger.logError(e);
            this.errorReporter.report(e);
            throw e;
        }
    }

    /** No function is reached from here by name; the runtime's functions run inside expressions. */
    @Override
    public EvaluationResult callFunction(String name, List arguments, ResolverLambda onError) {
        return EvaluationResult.NULL;
    }
}
