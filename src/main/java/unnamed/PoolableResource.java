package unnamed;

/**
 * A loaded image resource of the image loader (as Glide's Resource): its class, the value, its
 * size in bytes, and release() that frees it once nobody uses it.
 */
public interface PoolableResource {
    Class getType();

    Object get();

    int getSize();

    void release();
}
