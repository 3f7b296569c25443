package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * A future that its own task completes (Guava's trusted future, over Guava's AbstractFuture):
 * setResult / setFailure let the task outside the class hierarchy complete it.
 */
public abstract class InterruptibleFutureBase extends AbstractFuture {
    public boolean setResult(Object value) {
        return set(value);
    }

    public boolean setFailure(Throwable failure) {
        return setException(failure);
    }
}
