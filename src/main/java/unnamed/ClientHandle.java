package unnamed;

/** The location API's handle on its connected client; service() is the remote location service. */
public final class ClientHandle {
    public Object client;
    public LocationServiceProxy serviceProxy;

    /** The client must be connected first; checkConnected throws otherwise. */
    public LocationServiceProxy service() {
        ((LocationClient) this.client).checkConnected();
        return this.serviceProxy;
    }
}
