/*
 * Binder interface that reports a version and logs named events with an origin, parameters and a
 * timestamp.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteEventService extends IInterface {
	int getVersion();
	void logEvent(String origin, String name, Bundle params, long timestamp) throws RemoteException;
}
