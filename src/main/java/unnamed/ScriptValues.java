package unnamed;

/** Turns parsed script statements into runtime values. */
public final class ScriptValues {
    private ScriptValues() {
    }

    /**
     * A statement that already is a runtime value is used as it is. The statement parser is not
     * bundled, so any other statement is refused.
     */
    public static EvalContext toValue(EvalContextItem item) {
        if (item instanceof EvalContext) {
            return (EvalContext) item;
        }
        throw new IllegalArgumentException("Unsupported statement: " + item);
    }
}
