package unnamed;

import android.os.IInterface;

/** Stand-in for Play services' service broker interface (IGmsServiceBroker); no call of it is made here. */
public interface ServiceBroker extends IInterface {
}
