package unnamed;

import android.os.IBinder;

/** A remote IFusedLocationProviderCallback binder seen through its interface. */
public final class FusedCallbackProxy implements FusedCallbackInterface {
    public final IBinder remote;

    public FusedCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
