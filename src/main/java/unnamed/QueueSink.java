package unnamed;

/**
 * The RxJava copy's fusable queue that is also a Disposable (QueueDisposable): i93 (the empty
 * one) and CounterQueue/SingleItemQueue (one value) implement it.
 */
public interface QueueSink extends mb1 {
    /** The fusion mode this queue takes part in. */
    int requestFusion();

    boolean offer(Object value);

    Object poll();

    boolean isEmpty();

    void clear();
}
