package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * Stand-in for Play services' post-init callback base (a connection result for a client): the
 * client, status code and resolution extras; a subclass connects or reports the failure.
 */
public abstract class BaseClientConnection {
    public final fy client;
    public final int statusCode;
    public final Bundle resolution;

    public BaseClientConnection(fy client, int statusCode, Bundle resolution) {
        this.client = client;
        this.statusCode = statusCode;
        this.resolution = resolution;
    }

    public abstract void notifyConnectionFailed(ConnectionResult result);

    public abstract boolean verifyAndConnect();
}
