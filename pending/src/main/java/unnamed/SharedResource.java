package unnamed;

public interface SharedResource {
    /**
     * Each acquired object is meant to be handed back through release.
     */
    Object acquire(ku0 continuation);

    void release(Object obj);

    boolean tryLock();
}
