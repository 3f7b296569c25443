/*
 * A QueueSink that is always empty, with two constants. poll returns null, isEmpty returns true,
 * clear and dispose do nothing, offer always throws, and requestFusion returns 2.
 */
package unnamed;

public enum i93 implements QueueSink {
    INSTANCE,
    NEVER;

    @Override
    public final int requestFusion() {
        return 2;
    }

    @Override
    public final void clear() {
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final boolean offer(final Object value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final Object poll() {
        return null;
    }
}
