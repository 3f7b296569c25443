/*
 * ServiceConnection that links one bind attempt, identified by connectionId, to a
 * GmsServiceClient. On connect it turns the binder into a ServiceBroker and stores it on the
 * client under the client's service lock, then reports success for connectionId. On disconnect it
 * clears the stored interface under the same lock and posts message 6 to the client's handler. A
 * null binder is reported as failure code 16 and stores nothing.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class GmsServiceConnection implements ServiceConnection {
    public final GmsServiceClient client;
    public final int connectionId;

    public GmsServiceConnection(GmsServiceClient client, int connectionId) {
        this.client = client;
        this.connectionId = connectionId;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        ServiceBroker offlineToken;
        if (iBinder == null) {
            this.client.connectionFailed(16);
            return;
        }
        // Setting and clearing the interface both hold getServiceLock, so other holders of that
        // lock never see it change mid-use.
        synchronized (this.client.getServiceLock()) {
            GmsServiceClient gmsClient = this.client;
            // queryLocalInterface returns the service object itself when the binder lives in this
            // process; otherwise it returns null and the binder is wrapped in an OfflineToken.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            if (queryLocalInterface != null && (queryLocalInterface instanceof ServiceBroker)) {
                offlineToken = (ServiceBroker) queryLocalInterface;
            } else {
                offlineToken = new OfflineToken(iBinder);
            }
            gmsClient.setServiceInterface(offlineToken);
        }
        // Dispatched after the lock is released, with result code 0 and the id of this connection.
        this.client.dispatchConnectResult(0, null, this.connectionId);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (this.client.getServiceLock()) {
            this.client.setServiceInterface(null);
        }
        GmsServiceClient gmsClient = this.client;
        int id = this.connectionId;
        Handler handler = gmsClient.handler;
        // The message carries what 6, arg1 the connection id and arg2 1.
        handler.sendMessage(handler.obtainMessage(6, id, 1));
    }
}
