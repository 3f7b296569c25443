package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

/** Hands bundled event bytes back to a measurement service caller. */
public final class MeasurementHelper {
    public final AppController app;

    public MeasurementHelper(AppController app) {
        this.app = app;
    }

    /** The caller gets the bytes under "r" (none when null); a dead caller is ignored. */
    public void sendBytes(ServiceCallback callback, byte[] bytes) {
        Bundle result = new Bundle();
        result.putByteArray("r", bytes);
        try {
            callback.onResult(result);
        } catch (RemoteException e) {
            // the caller went away; nothing to tell
        }
    }
}
