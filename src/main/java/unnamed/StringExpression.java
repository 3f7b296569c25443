/*
 * Constant string result that evaluates its expression text once and caches the outcome, falling
 * back to an empty string on evaluation errors.
 */
package unnamed;

import com.yandex.div.evaluable.EvaluableException;

public final class StringExpression extends ConstantResult {

    public final String expression;
    public final String fallback;
    public final ErrorLogger errorLogger;
    public String cachedValue;

    public StringExpression(String expr) {
        super(expr);
        expression = expr;
        fallback = "";
        errorLogger = ErrorLogger.DEFAULT;
    }

    @Override
    public final Object getValue(BindingScope ctx) {
        // ctx is only null-checked; the result does not depend on it.
        ctx.getClass();
        String cached = cachedValue;
        if (cached == null) {
            try {
                return cachedValue = Identity.evaluate(expression);
            } catch (EvaluableException e) {
                errorLogger.log(e);
                cachedValue = fallback;
                return fallback;
            }
        } else {
            return cached;
        }
    }
}
