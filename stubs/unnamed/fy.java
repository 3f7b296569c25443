package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * Stand-in for Play services' client base (BaseGmsClient, R8 name fy) as ServiceConnectTask
 * drives it. Play services are absent here: the client names no service, builds no service
 * interface, so a connection never advances; failures go to the listener if one is set.
 */
public class fy {
    public BaseGmsClient.BaseOnConnectionFailedListener connectionFailedListener;
    public ClientCallbacks connectionCallbacks;
    public IInterface service;
    public int state = 1;

    public BaseGmsClient.BaseOnConnectionFailedListener getConnectionFailedListener() {
        return connectionFailedListener;
    }

    public ClientCallbacks getConnectionCallbacks() {
        return connectionCallbacks;
    }

    public Bundle getConnectionHint() {
        return null;
    }

    public void onConnectionFailed(ConnectionResult result) {
    }

    public String getServiceDescriptor() {
        return "";
    }

    public IInterface createServiceInterface(IBinder binder) {
        return null;
    }

    /** Moves from state from to state to (keeping the service interface) only when in from. */
    public boolean transitionState(int from, int to, IInterface service) {
        if (state != from) {
            return false;
        }
        state = to;
        this.service = service;
        return true;
    }

    public void setServiceInterface(IInterface service) {
        this.service = service;
    }
}
