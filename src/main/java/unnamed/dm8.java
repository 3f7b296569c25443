package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * The Play services copy's base binder proxy: the remote binder, the interface descriptor that
 * requests are written under, and the merged kind.
 */
public class dm8 implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final byte kind;

    public dm8(IBinder remote, String descriptor, byte kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A parcel for one call, starting with the interface token. */
    public android.os.Parcel obtainData() {
        android.os.Parcel data = android.os.Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Makes call code on the remote binder and returns the reply after its exception header; data is recycled. */
    public android.os.Parcel call(android.os.Parcel data, int code) throws android.os.RemoteException {
        android.os.Parcel reply = android.os.Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }
}
