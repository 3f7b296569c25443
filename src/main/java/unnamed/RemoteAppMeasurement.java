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

    void setDataCollectionEnabled(boolean enabled) throws RemoteException;

    void setConditionalUserProperty(Bundle property, long timestamp) throws RemoteException;

    void setConsent(Bundle consent, long timestamp) throws RemoteException;

    /** The getters below answer through the callback. */
    void getGmpAppId(ResultCallback callback) throws RemoteException;

    void generateEventId(ResultCallback callback) throws RemoteException;

    void getCachedAppInstanceId(ResultCallback callback) throws RemoteException;

    void getCurrentScreenClass(ResultCallback callback) throws RemoteException;

    void getCurrentScreenName(ResultCallback callback) throws RemoteException;

    void beginAdUnitExposure(String adUnitId, long timestamp) throws RemoteException;

    void endAdUnitExposure(String adUnitId, long timestamp) throws RemoteException;

    void clearConditionalUserProperty(String name, String origin, Bundle params) throws RemoteException;
}
