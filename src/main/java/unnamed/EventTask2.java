/*
 * Holds a name, an origin and a parameter bundle, and when the queue runs the task it hands them
 * to the session's measurement service to clear that conditional user property.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

/** A queued measurement call that clears a conditional user property (SessionBridge.sendEvent; kind 0). */
public final class EventTask2 extends RemoteTaskBase {
    public final String name;
    public final String origin;
    public final Bundle params;
    public final byte kind;

    public EventTask2(RemoteSession session, String name, String origin, Bundle params, byte kind) {
        super(session, true);
        this.name = name;
        this.origin = origin;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public void executeTask() throws RemoteException {
        // The service is read from the session when the task runs, not when it is built, so the
        // call goes to whatever service the session holds at that moment.
        RemoteAppMeasurement remote = this.session.appMeasurement;
        AdSizeFactory.requireNonNull(remote);
        remote.clearConditionalUserProperty(this.name, this.origin, this.params);
    }
}
