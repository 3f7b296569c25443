package unnamed;

/**
 * What calling a function through an expression scope gave (BindingScope.callFunction): its value,
 * or NULL when the scope has no function to call.
 */
public final class EvaluationResult {
    public static final EvaluationResult NULL = new EvaluationResult(null);

    public final Object value;

    public EvaluationResult(Object value) {
        this.value = value;
    }
}
