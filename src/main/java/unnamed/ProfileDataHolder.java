/*
 * Pooled wrapper around a PoolableResource that defers release while locked. release marks a
 * pending release, and if unlocked it releases the delegate, drops it and returns this wrapper to
 * the shared POOL. unlock clears the lock and performs a pending release. Both are synchronized,
 * and tracker.checkNotReleased runs before either changes state.
 */
package unnamed;

public final class ProfileDataHolder implements PoolableResource, SizedResource {
    public static final DivComponent POOL = AppUtils2.createRequest(20, new MultiProtocolAdapter((byte) 2));
    public PoolableResource delegate;
    public boolean locked;
    public boolean pendingRelease;
    public final ReleaseGuard tracker = new ReleaseGuard();

    /**
     * getType, get and getSize forward to the delegate, which is null after release, so calling
     * them then throws NullPointerException.
     */
    @Override
    public final Class getType() {
        return this.delegate.getType();
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }

    @Override
    public final int getSize() {
        return this.delegate.getSize();
    }

    @Override
    public final ReleaseGuard getTracker() {
        return this.tracker;
    }

    @Override
    public final synchronized void release() {
        this.tracker.checkNotReleased();
        this.pendingRelease = true;
        if (!this.locked) {
            this.delegate.release();
            this.delegate = null;
            // The wrapper goes back to POOL only after the delegate is released and cleared.
            POOL.release(this);
        }
    }

    public final synchronized void unlock() {
        this.tracker.checkNotReleased();
        if (this.locked) {
            this.locked = false;
            if (this.pendingRelease) {
                release();
                return;
            }
            return;
        }
        // Calling unlock while not locked throws instead of being ignored.
        throw new IllegalStateException("Already unlocked");
    }
}
