package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base queue whose offer operation is not supported.
 */
public abstract class CounterQueue
        extends AtomicInteger
        implements QueueSink {

    /**
     * Always throws, so nothing can be added through offer.
     */
    @Override
    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
