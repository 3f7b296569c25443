/*
 * Hands a stored bundle to the owning session's RemoteAppMeasurement when the task runs, using
 * kind to choose between setting a conditional user property and setting consent, and passing
 * along the base class's creationTime.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class ConsentPropertyTask extends RemoteTaskBase {
    public final byte kind;
    public final Bundle params;
    public final RemoteSession owner;

    public ConsentPropertyTask(RemoteSession remoteSession, Bundle bundle, byte kind) {
        super(remoteSession, true);
        this.kind = kind;
        this.params = bundle;
        this.owner = remoteSession;
    }

    @Override // unnamed.RemoteTaskBase
    public final void executeTask() throws RemoteException {
        // Kind 0 sets a conditional user property; every other kind, including any unexpected
        // value, falls to the consent branch.
        switch (this.kind) {
            case 0:
                // appMeasurement is read from the owner when the task executes, not when it is
                // built, so the session's current value at run time is the one used.
                RemoteAppMeasurement remoteAppMeasurement = this.owner.appMeasurement;
                AdSizeFactory.checkNotNull(remoteAppMeasurement);
                remoteAppMeasurement.setConditionalUserProperty(this.params, this.creationTime);
                return;
            default:
                RemoteAppMeasurement remoteAppMeasurement2 = this.owner.appMeasurement;
                AdSizeFactory.checkNotNull(remoteAppMeasurement2);
                remoteAppMeasurement2.setConsent(this.params, this.creationTime);
                return;
        }
    }
}
