package unnamed;

/**
 * A name the release build gave to several merged roles (the UI kit's expression evaluator and
 * some callbacks built with a target and a kind). Started for the callers that only hold one
 * (AppComponentHolder) or read its host (the image list's item callback); roles add their
 * members here.
 */
public class Evaluator implements CloseSuppressor {
    public final Object target;
    public final byte kind;
    /** The screen a list callback belongs to. */
    public Object host;

    /** Kind 21, the UI kit's evaluator: the evaluation context (variables, stored values, functions, warnings). */
    public Object components;

    public Evaluator(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
        if (kind == 21) {
            this.components = target;
        }
    }

    /** Kind 21: an expression node computes its value with this evaluator. */
    public Object evaluate(EvaluationState expression) {
        return expression.evaluate(this);
    }

    public Object evaluateArgument(EvaluationState argument) {
        return evaluate(argument);
    }

    /**
     * Kind 11 (ResourceCloser.SUPPRESSOR): target is Throwable.addSuppressed, so a later close
     * failure is attached to the first one; if that call fails, it is only logged.
     */
    @Override
    public void suppress(java.io.Closeable closeable, Throwable primary, Throwable suppressed) {
        if (primary == suppressed) {
            return;
        }
        try {
            ((java.lang.reflect.Method) this.target).invoke(primary, suppressed);
        } catch (Throwable e) {
            NoOpSuppressor.INSTANCE.suppress(closeable, primary, suppressed);
        }
    }

    /**
     * A call's argument values as the function declares them (FunctionCall): an integer given for
     * a number argument becomes a double; other values pass as they are.
     */
    public static java.util.List bindArguments(FunctionBase function, java.util.List values) {
        java.util.List declared = function.getArgumentTypes();
        java.util.ArrayList bound = new java.util.ArrayList(values.size());
        for (int i = 0; i < values.size(); i++) {
            Object value = values.get(i);
            if (!declared.isEmpty() && value instanceof Long
                    && ((FunctionArgument) declared.get(Math.min(i, declared.size() - 1))).type == PdfValueType.NUMBER) {
                value = ((Long) value).doubleValue();
            }
            bound.add(value);
        }
        return bound;
    }
}
