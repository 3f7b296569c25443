package unnamed;

/**
 * The bundled Guava copy's Optional: a value that is present or absent. OptionalValue is the
 * present one; the copy's absent one is not in the tree.
 */
public abstract class OptionalBase {
    public abstract Object get();

    public abstract boolean isPresent();
}
