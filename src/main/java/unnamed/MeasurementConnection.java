package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

/** The measurement service's remote interface, as far as it is called here. */
public interface MeasurementConnection {
    List getTriggerUris(Bundle params, ConnectionConfig config) throws RemoteException;

    byte[] bundleEvent(EventData event, String appId) throws RemoteException;

    void setCurrentScreen(long screenId, String screenName, String screenClass, String packageName) throws RemoteException;
}
