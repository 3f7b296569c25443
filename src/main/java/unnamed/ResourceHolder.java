package unnamed;

/**
 * The factory of an object pool (AppUtils2.createRequest, DivComponent): makes a new object when
 * the pool is empty.
 */
public interface ResourceHolder {
    Object createResource();
}
