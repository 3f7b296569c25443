package unnamed;

import com.yandex.div.evaluable.EvaluableException;
import com.yandex.div.json.ParsingException;
import com.yandex.div.json.ParsingExceptionReason;

import java.util.List;

/**
 * The UI kit's expression resolver for one path of the layout: it evaluates parsed expressions
 * with its evaluator (components, the kind-21 bundle whose holder is the evaluation context:
 * variables, stored values, functions, warnings). evaluator is the store of runtimes by path;
 * errors go to the logger given and to errorSink.
 */
public final class ContextWrapper implements BindingScope {
    public final String path;
    public final Evaluator2 evaluator;
    public final ContextFacade variables;
    public final ComponentBundle components;
    public final ErrorSink errorSink;
    public final Object hooks;

    public ContextWrapper(String path, Evaluator2 evaluator, ContextFacade variables, ComponentBundle components, ErrorSink errorSink, Object hooks) {
        this.path = path;
        this.evaluator = evaluator;
        this.variables = variables;
        this.components = components;
        this.errorSink = errorSink;
        this.hooks = hooks;
    }

    /**
     * A value the field type does not take goes through the converter first; a value that still
     * does not fit, or that the validator rejects, is an error. Errors are logged and thrown.
     */
    @Override
    public Object evaluate(String expressionKey, String rawExpression, EvaluationState evaluable, Transform2 converter, ListValidator validator, ValueMapper fieldType, JsonContext2.Logger logger) {
        try {
            Object value;
            try {
                value = evaluable.evaluate(new Evaluator(components.holder, (byte) 21));
            } catch (EvaluableException e) {
                throw new ParsingException(ParsingExceptionReason.INVALID_VALUE, "Expression '" + expressionKey + "': '" + rawExpression + "' received error: " + e.getMessage(), e, null, null, 24);
            }
            if (!fieldType.isValid(value)) {
                Object converted = converter != null ? converter.invoke(value) : null;
                if (converted == null || !fieldType.isValid(converted)) {
                    throw new ParsingException(ParsingExceptionReason.TYPE_MISMATCH, "Expression '" + expressionKey + "': '" + rawExpression + "' received value of wrong type: '" + value + "'", null, null, null, 28);
                }
                value = converted;
            }
            if (!validator.isValid(value)) {
                throw new ParsingException(ParsingExceptionReason.INVALID_VALUE, "Value '" + value + "' for key '" + expressionKey + "' is not valid", null, null, null, 28);
            }
            return value;
        } catch (ParsingException e) {
            logger.logError(e);
            errorSink.report(e);
            throw e;
        }
    }

    /** No function is reached from here by name; the scope's functions run inside expressions. */
    @Override
    public EvaluationResult callFunction(String name, List arguments, ResolverLambda onError) {
        return EvaluationResult.NULL;
    }
}
