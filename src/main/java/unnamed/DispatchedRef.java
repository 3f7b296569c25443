package unnamed;

import kotlinx.coroutines.internal.DispatchedContinuation;

/**
 * Where a dispatched continuation keeps its reusable cancellable continuation: the Unsafe offset
 * of the coroutine library's DispatchedContinuation field, read volatile by CoroutineImpl's
 * releaseIntercepted (the copy inlined the library's release()).
 */
public final class DispatchedRef {
    public static final long STATE_OFFSET = offset();

    private DispatchedRef() {
    }

    private static long offset() {
        try {
            return UnsafeHolder.UNSAFE.objectFieldOffset(
                    DispatchedContinuation.class.getDeclaredField("_reusableCancellableContinuation$volatile"));
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException("DispatchedContinuation._reusableCancellableContinuation", e);
        }
    }
}
