package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for Play services' object wrapper (IObjectWrapper) passed to the ad SDK's remote creator. */
public interface RemoteObjectWrapper extends IInterface {
    /** The remote handle behind a returned binder; null for none. */
    static RemoteHandle asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        return () -> binder;
    }
}
