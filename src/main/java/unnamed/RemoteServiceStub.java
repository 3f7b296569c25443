/*
 * Abstract Binder base that also implements NotificationSideChannel, with INTERFACE_VERSION fixed
 * at 0.
 */
package unnamed;

import android.os.Binder;

public abstract class RemoteServiceStub extends Binder implements NotificationSideChannel {
    public static final int INTERFACE_VERSION = 0;
}
