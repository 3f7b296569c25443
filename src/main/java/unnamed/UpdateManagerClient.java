package unnamed;

import android.content.Context;

/**
 * Stand-in for Play Core's in-app update manager, whose service side is the Play Store (not
 * present here). Install-status listeners are kept in the real registry, and no update info is
 * ever available, so requestUpdateInfo answers null and callers skip the update check.
 */
public final class UpdateManagerClient {
    public final AppUpdateListenerRegistry listenerRegistry;

    public UpdateManagerClient(Context context) {
        this.listenerRegistry = new AppUpdateListenerRegistry(context);
    }

    public UpdateInfoTask requestUpdateInfo() {
        return null;
    }
}
