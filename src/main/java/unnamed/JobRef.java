package unnamed;

import kotlinx.coroutines.JobSupport;

/**
 * Where a job keeps the handle that links it to its parent: the Unsafe offset of the coroutine
 * library's JobSupport parent-handle field, read volatile by the flow-context check
 * (ThumbnailCallback kind 3) to walk up the job chain.
 */
public final class JobRef {
    public static final long parentField = offset();

    private JobRef() {
    }

    private static long offset() {
        try {
            return UnsafeHolder.UNSAFE.objectFieldOffset(JobSupport.class.getDeclaredField("_parentHandle$volatile"));
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException("JobSupport._parentHandle", e);
        }
    }
}
