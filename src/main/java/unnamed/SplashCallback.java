/*
 * Handles activity results for the splash screen, with the kind byte choosing the flow. Kind 0 is
 * the return from the paywall. It reports the splash screen and may start loading the splash
 * native ad, then resumes the splash controller. Any other kind is the in-app update result. A
 * refused forced update closes the task, and otherwise the paused splash is released.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import arr.pdfreader.documentreader.view.activities.SplashActivity;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class SplashCallback implements androidx.activity.result.ActivityResultCallback {
    public final byte kind;
    public final SplashActivity activity;

    public SplashCallback(SplashActivity splashActivity, byte typeId) {
        this.kind = typeId;
        this.activity = splashActivity;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The cast runs for every kind, so the result must be an ActivityResult even when it goes
        // unused.
        androidx.activity.result.ActivityResult appUpdateResult = (androidx.activity.result.ActivityResult) result;
        SplashActivity this_ = this.activity;
        switch (this.kind) {
            case 0:
                this_.paywallOpen = false;
                Analytics.screen("splash");
                // The ad starts loading only when the pending flag is set, the user is not premium
                // and the splash can be skipped.
                if (this_.pendingFlag && !AdHelper.readPremiumPref(this_) && this_.canSkipSplash()) {
                    AdManager adManager = AdManager.INSTANCE;
                    LifecycleOwner lifecycleOwner = ProcessLifecycleOwner.get();
                    AdConfigType splash = AdConfigType.SPLASH;
                    splash.adConfig.setYandexNativeLayout(R.layout.layout_unified_native_yandex);
                    splash.adConfig.setYandexNativeAdLoadingLayout(R.layout.layout_unified_native_yandex);
                    AdManager.loadNativeOrBanner(adManager, lifecycleOwner, splash, null, null, null, null, null, 248);
                }
                // Cleared on every paywall return, so the ad load above happens at most once per
                // set flag.
                this_.pendingFlag = false;
                SplashController launcher = this_.launcher;
                if (launcher != null) {
                    launcher.onResume();
                }
                return;
            default:
                // With the "force" update type, any result other than RESULT_OK (-1) closes every
                // activity in the task.
                if (appUpdateResult.getResultCode() != -1 && UpdateSettings.getInAppUpdateType().equalsIgnoreCase("force")) {
                    Analytics.INSTANCE.logEvent("fo1_splash_update_refused");
                    this_.finishAffinity();
                    return;
                }
                // Unpauses the controller and, if it deferred finishing while paused, finishes the
                // splash now.
                if (this_.launcher != null) {
                    SplashController splashController = this_.launcher;
                    splashController.paused = false;
                    if (splashController.pendingFinish) {
                        splashController.pendingFinish = false;
                        splashController.finishSplash();
                    }
                }
                return;
        }
    }
}
