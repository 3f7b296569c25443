// Stand-in for the cloud-messaging RPC connection to Play services (unnamed.ReactorTask kinds 18
// and 24): its pending requests by id, state (2 = connected), messenger and client. Nothing in this
// build opens it.
package unnamed;

import android.util.SparseArray;

public final class ServiceConnection2 {
    public final SparseArray requests = new SparseArray();
    public int state;
    public ContainerRecord messenger;
    public ServiceClient client;

    /** The client that owns the connection: its executor runs the connection's tasks. */
    public static final class ServiceClient {
        public Object executor;
    }

    /** Gives up the connection; no request waits on it here. */
    public synchronized void handleError(String reason) {
        this.state = 4;
    }

    /** A request was answered or failed; nothing more to do here. */
    public synchronized void onRequestFinished() {
    }
}
