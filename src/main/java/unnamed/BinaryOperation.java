package unnamed;

/**
 * Two-argument function with untyped arguments and an untyped result.
 */
public interface BinaryOperation extends kotlin.jvm.functions.Function2 {
    public abstract Object invoke(Object obj, Object obj2);
}
