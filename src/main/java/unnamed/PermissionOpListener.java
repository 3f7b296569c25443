package unnamed;

import android.app.AppOpsManager;
import android.content.Intent;

/**
 * Watches the all-files access op while the user is on the system settings page. Once access is
 * granted, the watch stops and the screen that asked is brought back to the front (clearing the
 * settings page above it, whose result launcher then reads the new state).
 */
public final class PermissionOpListener implements AppOpsManager.OnOpChangedListener {
    public final OpsManagerActivity activity;
    public final Class activityClass;

    public PermissionOpListener(OpsManagerActivity activity, Class activityClass) {
        this.activity = activity;
        this.activityClass = activityClass;
    }

    @Override
    public final void onOpChanged(String op, String packageName) {
        if (!activity.getPackageName().equals(packageName) || !activity.getDocumentService().isStorageGranted()) {
            return;
        }
        activity.releaseOpChangeListener();
        Intent intent = new Intent(activity, activityClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }
}
