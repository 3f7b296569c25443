/*
 * Queued remote task that turns data collection on or off on the owner session's measurement
 * service. The flag is fixed at construction and applied when the task executes.
 */
package unnamed;

import android.os.RemoteException;

public final class SetDataCollectionTask extends RemoteTaskBase {
    public final boolean dataCollectionEnabled;
    public final RemoteSession owner;

    public SetDataCollectionTask(RemoteSession owner, boolean dataCollectionEnabled) {
        super(owner, true);
        this.owner = owner;
        this.dataCollectionEnabled = dataCollectionEnabled;
    }

    @Override
    public final void executeTask() throws RemoteException {
        RemoteAppMeasurement measurement = this.owner.appMeasurement;
        // The measurement service must already be connected when the task runs; a null service
        // fails this check instead of being called.
        AdSizeFactory.checkNotNull(measurement);
        measurement.setDataCollectionEnabled(this.dataCollectionEnabled);
    }
}
