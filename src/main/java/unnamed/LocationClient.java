package unnamed;

/** The Play services location client; calls are refused until it is connected. */
public final class LocationClient {
    public volatile boolean connected;

    public void checkConnected() {
        if (!this.connected) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
    }
}
