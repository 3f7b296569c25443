package unnamed;

/** A pooled key (as Glide's Poolable): release() hands it back to the pool that made it. */
public interface NodeHelper {
    void release();
}
