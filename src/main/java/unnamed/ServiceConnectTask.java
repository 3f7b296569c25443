/*
 * Completes a client connection from a received binder. verifyAndConnect checks that the binder's
 * interface descriptor equals the one the client expects, builds the service interface, and moves
 * the client into state 4 from state 2 or 3. It then reports onConnected when callbacks are
 * registered. notifyConnectionFailed tells the failure listener, if there is one, and then the
 * client itself.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

public final class ServiceConnectTask extends BaseClientConnection {
    public final fy client;
    public final IBinder binder;

    public ServiceConnectTask(fy gmsClient, int i, IBinder iBinder, Bundle bundle) {
        super(gmsClient, i, bundle);
        this.client = gmsClient;
        this.binder = iBinder;
    }

    @Override
    public final void notifyConnectionFailed(ConnectionResult connectionResult) {
        fy gmsClient = this.client;
        // The listener is told first; the client's own handler runs afterwards even when there is
        // no listener.
        if (gmsClient.getConnectionFailedListener() != null) {
            gmsClient.getConnectionFailedListener().onConnectionFailed(connectionResult);
        }
        gmsClient.onConnectionFailed(connectionResult);
    }

    @Override
    public final boolean verifyAndConnect() {
        try {
            IBinder iBinder = this.binder;
            // getInterfaceDescriptor is a remote call that throws RemoteException if the service
            // process has died; that case is logged below and returns false.
            ArgChecks.checkNotNull(iBinder);
            String interfaceDescriptor = iBinder.getInterfaceDescriptor();
            fy gmsClient = this.client;
            if (!gmsClient.getServiceDescriptor().equals(interfaceDescriptor)) {
                String serviceDescriptor = gmsClient.getServiceDescriptor();
                // The builder capacity is estimated from both descriptor lengths plus room for the
                // fixed text.
                Log.w("GmsClient", new StringBuilder(String.valueOf(serviceDescriptor).length() + 34 + String.valueOf(interfaceDescriptor).length()).append("service descriptor mismatch: ").append(serviceDescriptor).append("").append(interfaceDescriptor).toString());
                return false;
            }
            IInterface createServiceInterface = gmsClient.createServiceInterface(iBinder);
            if (createServiceInterface != null) {
                // The second transition is tried only if the first fails. If neither applies,
                // false is returned and onConnected is not called.
                if (gmsClient.transitionState(2, 4, createServiceInterface) || gmsClient.transitionState(3, 4, createServiceInterface)) {
                    gmsClient.setServiceInterface(null);
                    ClientCallbacks connectionCallbacks = gmsClient.getConnectionCallbacks();
                    Bundle connectionHint = gmsClient.getConnectionHint();
                    if (connectionCallbacks != null) {
                        gmsClient.getConnectionCallbacks().onConnected(connectionHint);
                        return true;
                    }
                    return true;
                }
                return false;
            }
            return false;
        } catch (RemoteException e) {
            Log.w("GmsClient", "service probably died");
            return false;
        }
    }
}
