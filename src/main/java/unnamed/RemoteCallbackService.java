package unnamed;

import android.os.IInterface;

/**
 * A binder interface for registering a result callback and disconnecting.
 */
public interface RemoteCallbackService extends IInterface {
    void disconnect();

    void setCallback(TaskResult callback);
}
