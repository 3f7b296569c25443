package unnamed;

/**
 * A pooled object of the image loader (as Glide's FactoryPools.Poolable): its guard reports a use
 * after it went back to the pool.
 */
public interface SizedResource {
    ReleaseGuard getTracker();
}
