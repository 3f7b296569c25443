package unnamed;

import android.os.IInterface;

/** The caller's callback binder that ServiceCallbackSender names in each command it sends. */
public interface CallbackHandle extends IInterface {
}
