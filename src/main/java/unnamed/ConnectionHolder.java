/*
 * Stores a Connection as an immutable delegate in a ValueHolder5 subclass.
 */
package unnamed;

public final class ConnectionHolder extends ValueHolder5 {
    public final Connection delegate;

    public ConnectionHolder(Connection connection) {
        this.delegate = connection;
    }
}
