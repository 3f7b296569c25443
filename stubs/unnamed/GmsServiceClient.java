package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for a Play services client (BaseGmsClient) that GmsServiceConnection reports to.
 * Play services are not present here: the client keeps the service interface and the last
 * failure code it is told of, and hands no call to a service.
 */
public class GmsServiceClient {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Object serviceLock = new Object();
    public ServiceBroker service;
    public int lastFailure;

    public Object getServiceLock() {
        return serviceLock;
    }

    public void setServiceInterface(ServiceBroker service) {
        this.service = service;
    }

    public void connectionFailed(int statusCode) {
        this.lastFailure = statusCode;
    }

    /** Told the connection result for the given connection id; the stand-in keeps no pending calls. */
    public void dispatchConnectResult(int statusCode, Bundle resolution, int connectionId) {
        if (statusCode != 0) {
            this.lastFailure = statusCode;
        }
    }
}
