package unnamed;

/** The component graph's factory of the storage-backed instance provider. */
public interface DpInstanceFactory {
    DpInstanceProvider provide();
}
