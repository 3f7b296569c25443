/*
 * Sends a named command, with an empty Bundle, to a remote service on behalf of the stored
 * callback handle.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.RemoteException;

public final class ServiceCallbackSender {
    public final CallbackHandle callback;
    public final ComponentName componentName;
    public final RemoteService service;
    public final Object lock = new Object();

    public ServiceCallbackSender(RemoteService remoteService, CallbackHandle callbackHandle, ComponentName componentName) {
        this.service = remoteService;
        this.callback = callbackHandle;
        this.componentName = componentName;
    }

    public final void sendCommand(String str) {
        Bundle bundle = new Bundle();
        // The lock lets only one dispatch from this sender run at a time. A RemoteException from
        // the dispatch is caught and is not rethrown to the caller.
        synchronized (this.lock) {
            try {
                ((RemoteServiceImpl) this.service).dispatch(this.callback, str, bundle);
            } catch (RemoteException e) {
            }
        }
    }
}
