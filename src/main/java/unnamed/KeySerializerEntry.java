package unnamed;

/** A key serializer of the bundled Tink copy (OutputPrefixConverter): the key class it serializes and the function. */
public final class KeySerializerEntry {
    public final Class keyClass;
    public final Object function;

    public KeySerializerEntry(Class keyClass, Object function) {
        this.keyClass = keyClass;
        this.function = function;
    }
}
