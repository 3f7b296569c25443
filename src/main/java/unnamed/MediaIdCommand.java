package unnamed;

import android.os.RemoteException;

/** A queued measurement call about an ad unit (SessionBridge): kind 0 begins its exposure, 1 ends it, at the time the call was queued. */
public final class MediaIdCommand extends RemoteTaskBase {
    public final String adUnitId;
    public final byte kind;

    public MediaIdCommand(RemoteSession session, String adUnitId, byte kind) {
        super(session, true);
        this.adUnitId = adUnitId;
        this.kind = kind;
    }

    @Override
    public void executeTask() throws RemoteException {
        RemoteAppMeasurement remote = this.session.appMeasurement;
        AdSizeFactory.requireNonNull(remote);
        if (this.kind == 0) {
            remote.beginAdUnitExposure(this.adUnitId, this.creationTime);
        } else {
            remote.endAdUnitExposure(this.adUnitId, this.creationTime);
        }
    }
}
