package unnamed;

/**
 * A wrapper around a Java class used as a type token.
 */
public abstract class TypeWrapper {
    public final Class type;

    public TypeWrapper(Class type) {
        this.type = type;
    }
}
