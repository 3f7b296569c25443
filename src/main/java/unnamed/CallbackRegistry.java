/*
 * RemoteCallbackList for Room's invalidation service: when a registered callback's process dies,
 * its Integer cookie is removed from the service's client names.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class CallbackRegistry extends RemoteCallbackList {
    public final MultiInstanceInvalidationService service;

    public CallbackRegistry(MultiInstanceInvalidationService multiInstanceInvalidationService) {
        super();
        this.service = multiInstanceInvalidationService;
    }

    @Override
    public final void onCallbackDied(IInterface callback, Object cookie) {
        ((androidx.room.IMultiInstanceInvalidationCallback) callback).getClass();
        // A null cookie throws NullPointerException. A non-Integer cookie fails the cast on the
        // next line.
        cookie.getClass();
        this.service.getClientNames$room_runtime_release().remove((Integer) cookie);
    }
}
