package unnamed;

import android.os.IBinder;

/** Stand-in for the binder proxy of Play services' service broker: it only holds the remote binder. */
public final class OfflineToken implements ServiceBroker {
    public final IBinder remote;

    public OfflineToken(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
