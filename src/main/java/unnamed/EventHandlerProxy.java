package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder client that writes arguments into a Parcel and sends them as numbered transactions: code
 * 1 logs an event with no reply, and code 2 reads a version int from the reply.
 */
public final class EventHandlerProxy extends BaseBinderProxy implements IRemoteEventService
{
    @Override
    public final int getVersion() {
        // The reply is recycled only after the int has been read; reading after recycle would be
        // invalid.
        final Parcel reply = this.transactForReply(this.obtainParcel(), 2);
        final int version = reply.readInt();
        reply.recycle();
        return version;
    }

    public EventHandlerProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy", (byte)4);
    }

    @Override
    public final void logEvent(final String origin, final String name, final Bundle params, final long timestamp) throws RemoteException {
        // The write order (origin, name, params, timestamp) must match the order in which the
        // receiving side reads them.
        final Parcel data = this.obtainParcel();
        data.writeString(origin);
        data.writeString(name);
        ParcelUtils.writeParcelable(data, params);
        data.writeLong(timestamp);
        this.transactWithoutReply(data, 1);
    }
}
