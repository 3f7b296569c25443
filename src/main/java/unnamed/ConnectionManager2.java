package unnamed;

/**
 * A database's connection manager as DelegatedCallInvoker kind 5 closes it (Room's): the pool of
 * connections. ConnectionManager is the Cronet request of another role.
 */
public final class ConnectionManager2 {
    public final AutoCloseable pool;

    public ConnectionManager2(AutoCloseable pool) {
        this.pool = pool;
    }
}
