package unnamed;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Result callbacks of the external-open splash (SplashScreenController), as SplashCallback is for
 * the launcher splash: kind 0 is the paywall closing (the splash resumes), any other kind the
 * in-app update flow's result (a refused forced update closes the task, otherwise a finish the
 * update flow held back runs now).
 */
public final class SplashResultCallback implements ActivityResultCallback<Object> {
    public final SplashScreenController owner;
    public final byte kind;

    public SplashResultCallback(SplashScreenController owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        SplashController controller = (SplashController) owner.splashController;
        if (kind == 0) {
            owner.paywallOpen = false;
            if (controller != null) {
                controller.onResume();
            }
            return;
        }
        if (((ActivityResult) result).getResultCode() != -1
                && UpdateSettings.getInAppUpdateType().equalsIgnoreCase("force")) {
            ((Activity) owner.context).finishAffinity();
            return;
        }
        if (controller != null) {
            controller.paused = false;
            if (controller.pendingFinish) {
                controller.pendingFinish = false;
                controller.finishSplash();
            }
        }
    }
}
