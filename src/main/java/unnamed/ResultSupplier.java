package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A closeable source that produces a result from a flag and a BinaryOperation, given a coroutine
 * continuation.
 */
public interface ResultSupplier extends AutoCloseable {
    Object supply(boolean flag, BinaryOperation operation, ContinuationImpl continuation);
}
