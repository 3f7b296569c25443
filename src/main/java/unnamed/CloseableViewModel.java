/*
 * A ViewModel base whose close() closes every resource in its CloseableStore, keyed ones first and
 * then unkeyed ones, and then calls the onCleared hook, which subclasses may override.
 */
package unnamed;

public abstract class CloseableViewModel extends androidx.lifecycle.ViewModel {

    public final CloseableStore closeables = new CloseableStore();

    public void onCleared() {

    }

    public final void close() {
        CloseableStore closeable = closeables;
        // The flag is set before the lock is taken, so a second close() skips both loops but still
        // reaches onCleared.
        if (!closeable.closed) {
            closeable.closed = true;
            synchronized (closeable.lock) {
                for (AutoCloseable autoCloseable : closeable.keyedCloseables.values()) {
                    CloseableStore.close(autoCloseable);
                }
                for (AutoCloseable autoCloseable : closeable.unkeyedCloseables) {
                    CloseableStore.close(autoCloseable);
                }
                closeable.unkeyedCloseables.clear();
            }
        }
        onCleared();
    }
}
