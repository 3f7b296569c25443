package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import arr.pdfreader.documentreader.view.activities.main.MainActivity;

/**
 * MainActivity's result callbacks, by kind: 0 the document picker (a picked document is opened
 * through the app's own VIEW entry, as a file manager would open it), 1 the in-app update flow (a
 * refused forced update closes the task), 2 the paywall or search screen closing (a home ad held
 * back meanwhile is requested now).
 */
public final class MainResultCallback implements ActivityResultCallback<Object> {
    public final MainActivity activity;
    public final byte kind;

    public MainResultCallback(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        switch (kind) {
            case 0: {
                Intent data = activityResult.getData();
                Uri uri = data != null ? data.getData() : null;
                if (activityResult.getResultCode() != -1 || uri == null) {
                    return;
                }
                Intent view = new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(uri, activity.getContentResolver().getType(uri))
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        .setPackage(activity.getPackageName());
                try {
                    activity.startActivity(view);
                } catch (ActivityNotFoundException e) {
                    DebugLog.log(activity, "no viewer for " + uri);
                }
                return;
            }
            case 1:
                if (activityResult.getResultCode() != -1
                        && UpdateSettings.getInAppUpdateType().equalsIgnoreCase("force")) {
                    activity.finishAffinity();
                }
                return;
            default:
                activity.refreshHomeFragment();
        }
    }
}
