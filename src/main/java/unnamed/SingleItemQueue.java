/*
 * Queue holding at most one value, with its state in an inherited integer. Only state 16 counts as
 * holding a value. poll and clear move the state to 32, dispose sets 4, and requestFusion stores 8
 * and returns 2.
 */
package unnamed;

public final class SingleItemQueue extends CounterQueue {
    public Object value;
    public final ReactiveObserver source;

    public SingleItemQueue(ReactiveObserver observer) {
        this.source = observer;
    }

    @Override
    public final int requestFusion() {
        lazySet(8);
        return 2;
    }

    @Override
    public final void clear() {
        lazySet(32);
        this.value = null;
    }

    @Override
    public final void dispose() {
        set(4);
        this.value = null;
    }

    @Override
    public final boolean isEmpty() {
        return get() != 16;
    }

    @Override
    public final Object poll() {
        // The value is handed out once: after poll the state becomes 32, so a second poll returns
        // null.
        if (get() != 16) {
            return null;
        }
        Object obj = this.value;
        this.value = null;
        lazySet(32);
        return obj;
    }
}
