package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The Play services copy's binder proxy base with its transaction helpers: each request parcel
 * starts with the interface descriptor; a remote failure comes back as the reply's exception.
 */
public class BaseBinderProxy extends dm8 {
    public BaseBinderProxy(IBinder remote, String descriptor, byte kind) {
        super(remote, descriptor, kind);
    }

    public final Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends data (recycled here) and returns the reply, which the caller recycles. */
    public final Parcel transactAndReply(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /** The same call, for callers whose interface declares no RemoteException (it still propagates). */
    public final Parcel transactForReply(Parcel data, int code) {
        try {
            return transactAndReply(data, code);
        } catch (RemoteException e) {
            throw BaseBinderProxy.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Sends data for a call that returns nothing; both parcels are recycled here. */
    public final void transactWithoutReply(Parcel data, int code) throws RemoteException {
        transactAndReply(data, code).recycle();
    }
}
