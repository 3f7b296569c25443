package unnamed;

/**
 * A parameters serializer of the bundled Tink copy (OutputPrefixConverter): the parameters class
 * it serializes and the function that does it. Held as registered; nothing reads it here.
 */
public final class ParameterSerializerEntry {
    public final Class parametersClass;
    public final Object function;

    public ParameterSerializerEntry(Class parametersClass, Object function) {
        this.parametersClass = parametersClass;
        this.function = function;
    }
}
