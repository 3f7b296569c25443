package unnamed;

import android.os.Binder;

/** The foreground service's local binder: binding to it only keeps the service alive. */
public final class ServiceBinder extends Binder {
}
