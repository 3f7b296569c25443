package unnamed;

import android.os.Binder;
import android.os.IBinder;

/** The local binder that receives location results for one listener registration. */
public final class LocationCallbackStub extends Binder implements LocationCallbackInterface {
    /** The callback interface version this stub speaks. */
    public static int version = 1;
    public final ListenerRegistration registration;

    public LocationCallbackStub(ListenerRegistration registration) {
        this.registration = registration;
        attachInterface(this, "com.google.android.gms.location.ILocationCallback");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
