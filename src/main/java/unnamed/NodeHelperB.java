package unnamed;

/**
 * The pooled key of ByteTypedNode's other kind (Glide's second key pool, beside ArrayKey): made
 * by the pool, and handed back to it on release().
 */
public final class NodeHelperB implements NodeHelper {
    public final ByteTypedNode pool;

    public NodeHelperB(ByteTypedNode pool) {
        this.pool = pool;
    }

    @Override
    public final void release() {
        pool.release(this);
    }
}
