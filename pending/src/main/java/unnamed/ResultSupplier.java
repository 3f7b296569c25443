package unnamed;

/**
 * A supplier that callers must close after use, for example with try-with-resources.
 */
public interface ResultSupplier extends AutoCloseable {
    Object supply(boolean flag, BinaryOperation operation, CoroutineImpl continuation);
}
