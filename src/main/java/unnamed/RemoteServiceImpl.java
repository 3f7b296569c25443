package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

/** The remote service ServiceCallbackSender sends its commands to (a command string with extras, on behalf of a callback). */
public interface RemoteServiceImpl extends RemoteService {
    void dispatch(CallbackHandle callback, String command, Bundle extras) throws RemoteException;
}
