package unnamed;

/**
 * Pair whose instances are reused through a shared pool.
 */
public final class PooledPair {
    public static final ObjectPool POOL = new ObjectPool(20);

    public PairElement left;

    public PairElement right;

    public int usage;

    public static PooledPair obtain() {
        // Reuses a pooled instance when one is available, otherwise allocates; fields are not
        // reset here.
        PooledPair o = (PooledPair) POOL.acquire();
        return o != null ? o : new PooledPair();
    }

}
