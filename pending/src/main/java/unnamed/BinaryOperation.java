package unnamed;

/**
 * Two-argument function with untyped arguments and an untyped result.
 */
public interface BinaryOperation extends SubTypeMarker {
    public abstract Object invoke(Object obj, Object obj2);
}
