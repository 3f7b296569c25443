package unnamed;

/** The result of a script call that failed; the array built-ins stop on it. */
public final class ScriptError implements ScriptValue {
    public final String message;

    public ScriptError(String message) {
        this.message = message;
    }

    @Override
    public Boolean getPrimitive() {
        return Boolean.FALSE;
    }
}
