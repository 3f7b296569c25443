package unnamed;

import androidx.activity.result.ActivityResultCallback;

/**
 * OpsManagerActivity's permission result callbacks, by kind: 0 all-files settings and 1 storage
 * dialog, 2 gallery settings and 3 gallery dialog, 4 notification settings and 5 notification
 * dialog, 6 camera settings and 7 camera dialog. Each reads the current grant state rather than
 * the launcher's result, since a grant made in system settings returns no result.
 */
public final class ResultCallback4 implements ActivityResultCallback<Object> {
    public final OpsManagerActivity activity;
    public final byte kind;

    public ResultCallback4(OpsManagerActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (kind) {
            case 0:
            case 1: {
                boolean granted = activity.getDocumentService().isStorageGranted();
                activity.onManageStorageResult(granted);
                activity.onStorageResult(granted);
                break;
            }
            case 2:
            case 3:
                activity.checkGalleryPermission();
                break;
            case 4:
            case 5:
                activity.checkNotificationPermission();
                break;
            default:
                activity.checkCameraPermission();
                break;
        }
    }
}
