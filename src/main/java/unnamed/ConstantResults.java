package unnamed;

/** Makes constant UI-kit property values (a value that is not an expression). */
public final class ConstantResults {
    private ConstantResults() {
    }

    public static ConstantResult of(Object value) {
        return new ConstantResult(value);
    }
}
