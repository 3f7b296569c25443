package unnamed;

/**
 * An image request waiting for its resource (the image loader copy's resource callback): the
 * guard that fails once the request is recycled, the lock its state is read under, and the
 * delivery of a loaded resource with its data source.
 */
public abstract class LockableTask {
    public final StateGuard guard = new StateGuard();
    public final Object lock = new Object();

    public abstract void dispatch(Object resource, int dataSource);

    /** Told the target's size (Integer.MIN_VALUE: the original size); the request then loads. */
    public abstract void onSizeReady(int width, int height);

    /** Throws once the request was recycled, so a late delivery cannot reach a reused request. */
    public static final class StateGuard {
        public volatile boolean recycled;

        public void check() {
            if (recycled) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
