package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * The bundled measurement client's handle on the remote measurement service (LogEventCall sends
 * its events through it). No such service is bound in this build.
 */
public interface RemoteAppMeasurement {
    void logEvent(String name, String origin, Bundle params, boolean includeInternal, boolean deferred, long timestamp)
            throws RemoteException;
}
