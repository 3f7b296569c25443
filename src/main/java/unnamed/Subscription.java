package unnamed;

import java.util.concurrent.Executor;

/** A waiting image request with the executor it is called on; equal when the request is the same. */
public final class Subscription {
    public final LockableTask callback;
    public final Executor executor;

    public Subscription(LockableTask callback, Executor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Subscription && callback.equals(((Subscription) o).callback);
    }

    @Override
    public int hashCode() {
        return callback.hashCode();
    }
}
