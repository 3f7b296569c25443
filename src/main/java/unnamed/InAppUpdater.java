package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Starts an in-app update check of the remotely configured type (docread_inapp_update_type):
 * the update info goes to InterstitialDisplay's update callback, which starts the update flow on
 * the given launcher. The shared update manager is the one MainActivity.registerInAppUpdates uses.
 */
public final class InAppUpdater {
    private InAppUpdater() {
    }

    public static void startUpdate(Activity activity, ActivityResultLauncher launcher, Transform2 onResult,
                                   ResultProvider2 onNoUpdate, ResultProvider2 onError, int mask) {
        UpdateManagerClient manager = InAppUpdateRegistry.updateManager;
        if (manager == null) {
            Context context = activity.getApplicationContext();
            UpdateComponent holder;
            synchronized (DocumentSvgConverter.class) {
                holder = DocumentSvgConverter.currentSession;
                if (holder == null) {
                    holder = DocumentSvgConverter.currentSession = new UpdateComponent(new AppContextModule(context, (byte) 6));
                }
            }
            manager = (UpdateManagerClient) holder.managerProvider.get();
            InAppUpdateRegistry.updateManager = manager;
        }
        UpdateInfoTask infoTask = manager.requestUpdateInfo();
        // No update service answers here: without a task there is nothing to check.
        if (infoTask != null) {
            InterstitialDisplay onInfo = new InterstitialDisplay(AndroidUtils.getUpdateType(), onResult, onNoUpdate, launcher, onError);
            infoTask.addOnSuccessListener(MainExecutors.main, new SessionListener(onInfo, (byte) 21));
        }
    }
}
