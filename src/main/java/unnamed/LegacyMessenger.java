package unnamed;

import android.os.IBinder;

/** The Play services messenger for services that speak the older IMessengerCompat interface. */
public final class LegacyMessenger {
    public final IBinder binder;

    public LegacyMessenger(IBinder binder) {
        this.binder = binder;
    }
}
