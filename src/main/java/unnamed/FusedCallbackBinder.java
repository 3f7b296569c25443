package unnamed;

import android.os.Binder;
import android.os.IBinder;

/** The local binder told when a fused location request has been handled. */
public class FusedCallbackBinder extends Binder implements FusedCallbackInterface {
    public FusedCallbackBinder() {
        attachInterface(this, "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
