/*
 * Binder client proxy with two calls. Each writes the same argument layout (an interface, a
 * string, an int, an interface), sends it under transaction code 2 or 3, and reads back a strong
 * binder as a RemoteHandle.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy extends BaseBinderProxy {

    public final RemoteHandle requestCreateAd(RemoteObjectWrapper wrapper, String str, int i, RemoteObjectWrapper wrapper2) throws RemoteException {
        Parcel data = obtainParcel();
        // The write order must match the order in which the remote side reads these arguments.
        ParcelUtils.writeInterface(data, wrapper);
        data.writeString(str);
        data.writeInt(i);
        ParcelUtils.writeInterface(data, wrapper2);
        Parcel reply = transactAndReply(data, 2);
        RemoteHandle result = RemoteObjectWrapper.asInterface(reply.readStrongBinder());
        // The reply is recycled only after its binder has been read.
        reply.recycle();
        return result;
    }

    public final RemoteHandle requestCreateBanner(RemoteObjectWrapper wrapper, String str, int i, RemoteObjectWrapper wrapper2) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeInterface(data, wrapper);
        data.writeString(str);
        data.writeInt(i);
        ParcelUtils.writeInterface(data, wrapper2);
        Parcel reply = transactAndReply(data, 3);
        RemoteHandle result = RemoteObjectWrapper.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public RemoteServiceProxy(IBinder binder, String descriptor, byte b) {
        super(binder, descriptor, b);
    }
}
