package unnamed;

/**
 * A value of the measurement SDK's tag script runtime as DivAdUtils' array built-ins (filter,
 * reduce) see it. getPrimitive is its truth value, which those built-ins compare with their
 * Boolean stop/keep markers.
 */
public interface ScriptValue {
    Boolean getPrimitive();
}
