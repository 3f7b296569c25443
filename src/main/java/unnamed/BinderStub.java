/*
 * Base class for Binder services. The constructor registers the object under a descriptor, so a
 * local lookup by that descriptor gets this object back. onTransact sends codes above 16777215 to
 * Binder's own handling first. Every other code is checked against the interface descriptor and
 * then passed to the subclass's dispatchTransaction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub extends Binder implements IInterface {
    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException;

    public BinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled;
        // Codes above LAST_CALL_TRANSACTION are system transactions handled by Binder itself.
        if (code > 16777215) {
            handled = super.onTransact(code, data, reply, flags);
        } else {
            // enforceInterface throws SecurityException when the caller's interface token differs
            // from this descriptor, so dispatchTransaction only sees matching calls.
            data.enforceInterface(getInterfaceDescriptor());
            handled = false;
        }
        if (handled) {
            return true;
        }
        // Reached for application codes and also for system codes that super.onTransact left
        // unhandled, so subclasses may see both kinds.
        return dispatchTransaction(code, data, reply);
    }

}
