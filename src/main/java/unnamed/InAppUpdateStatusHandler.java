/*
 * Logs each status code reported by the Play in-app update listener. When the status is 11, logged
 * as DOWNLOADED, it also runs an action against the held view.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.play.core.install.zza;

public final class InAppUpdateStatusHandler {

    public final View view;

    public InAppUpdateStatusHandler(ConstraintLayout constraintLayout) {
        this.view = constraintLayout;
    }

    public final void onInstallStateUpdated(zza installState) {
        // Codes without a case, such as 1, fall to the default branch and are logged with the raw
        // number.
        int status = installState.a;
        switch (status) {
            case 2:
                Log.e("InAppUpdateUtil", "UpdateListener=> DOWNLOADING");
                break;
            case 6:
                Log.e("InAppUpdateUtil", "UpdateListener=> 8");
                break;
            case 3:
                Log.e("InAppUpdateUtil", "UpdateListener=> INSTALLING");
                break;
            case 4:
                Log.e("InAppUpdateUtil", "UpdateListener=> INSTALLED");
                break;
            case 5:
                Log.e("InAppUpdateUtil", "UpdateListener=> FAILED");
                break;
            case 11:
                Log.e("InAppUpdateUtil", "UpdateListener=> DOWNLOADED");
                // A null view means the downloaded status is only logged. An exception from
                // running the view action is caught and logged by its message, so it does not
                // reach the listener's caller.
                if (view != null) {
                    try {
                        ColorStateCache.runWithView(view, new DownloadedViewAction(view, (byte) 0));
                    } catch (Exception exception) {
                        Log.e("InAppUpdateUtil", "" + exception.getMessage());
                    }
                }

                break;
            default:
                Log.e("InAppUpdateUtil", "UpdateListener => Other status: " + status);
        }
    }
}
