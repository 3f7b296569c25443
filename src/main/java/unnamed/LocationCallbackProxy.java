package unnamed;

import android.os.IBinder;

/** A remote callback binder seen through its interface (kind tells which interface it is). */
public final class LocationCallbackProxy implements LocationCallbackInterface {
    public final IBinder remote;
    public final String descriptor;
    public final byte kind;

    public LocationCallbackProxy(IBinder remote, String descriptor, byte kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
