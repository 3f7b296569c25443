package unnamed;

/** Helpers the optimiser outlined from generated code (data-class hashCode, string templates). */
public final class CodegenHelpers {
    private CodegenHelpers() {
    }

    /** One data-class hashCode step: adds the float's hash, then multiplies by the factor. */
    public static int hashFloat(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    /** A builder already holding the three parts, for the rest of a message to be appended. */
    public static StringBuilder builderOf(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }
}
