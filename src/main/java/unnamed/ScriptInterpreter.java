package unnamed;

/**
 * The tag script runtime's evaluator as the array built-ins use it (held as the scope's
 * secondary): argument values arrive already evaluated, so a value evaluates to itself.
 */
public final class ScriptInterpreter {
    public ScriptValue evaluate(AppComponentHolder scope, ScriptValue value) {
        return value;
    }
}
