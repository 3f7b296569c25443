package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/** The measurement service's reply channel: a result bundle for the caller (may be null). */
public interface ServiceCallback extends IInterface {
    void onResult(Bundle result) throws RemoteException;
}
