/*
 * Responds to a lifecycle owner reaching the started state in one of three ways, chosen by the
 * variant byte given at construction, and casts target to the type that variant expects. Variant 0
 * and the default branch both check the app-open switches in ActivityAnimator. When an ad should
 * show, they post a short delayed task, and then they mark the app-open state as set. The two
 * differ only in the task they post and in what they log. Variant 1 acts once: it unregisters
 * itself and resumes a PendingLoad that was waiting for the start event.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import android.app.Application;
import android.os.Handler;
import android.util.Log;

public final class AppOpenLifecycleObserver implements DefaultLifecycleObserver {
    /**
     * Variant 0 expects an AppOpenHolder target, variant 1 a PendingLoad, and any other value a
     * SplashHolder. A target of the wrong type fails its cast with a ClassCastException.
     */
    public final byte variant;
    public final Object target;

    public AppOpenLifecycleObserver(Object demo, byte variant) {
        this.variant = variant;
        this.target = demo;
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        switch(this.variant) {
            case 0:
                AppOpenHolder holder = (AppOpenHolder)this.target;
                AdCallback premiumStatus = AdHelper.premiumStatus;
                String message = "ON_START";
                Log.e("AppOpenAdX", message);
                Application application = ((AppOpenHolder)holder).application;
                StringBuilder enabledMessage = new StringBuilder();
                enabledMessage.append("enableAOA : ");
                enabledMessage.append(ActivityAnimator.isAppOpenEnabled(application));
                Log.e("AppOpenAdX", enabledMessage.toString());
                if (ActivityAnimator.isAppOpenEnabled(application)) {
                    StringBuilder checkMessage = new StringBuilder();
                    checkMessage.append("checkAdShow : ");
                    checkMessage.append(ActivityAnimator.shouldShowAd(application));
                    Log.e("AppOpenAdX", checkMessage.toString());
                    if (ActivityAnimator.shouldShowAd(application)) {
                        // The no-argument Handler binds to the calling thread's looper, so the
                        // task runs about 10 ms later on the thread that delivered onStart, not
                        // inside this callback.
                        AppOpenTask appOpenTask = new AppOpenTask((AppOpenHolder)holder, (byte)1);
                        (new Handler()).postDelayed(appOpenTask, 10L);
                    } else {
                        Log.e("AppOpenAdX", "else");
                    }

                    // Runs whenever app-open is enabled, whether or not a task was posted above.
                    ActivityAnimator.setAppOpenState(application, true);
                }
                break;
            case 1:
                // The observer removes itself before doing anything, so later start events from
                // this owner no longer reach it.
                lifecycleOwner.getLifecycle().removeObserver((DefaultLifecycleObserver)this);
                PendingLoad pendingLoad = (PendingLoad)this.target;
                // The flag is cleared before scheduling, so a second arrival here cannot
                // reschedule the same pending load.
                if (pendingLoad.observing) {
                    pendingLoad.observing = false;
                    pendingLoad.schedule(0L);
                }
                break;
            default:
                AdCallback status = AdHelper.premiumStatus;
                String tag = "-->";
                String text = "ON_START";
                Log.e(tag, text);
                SplashHolder splashHolder = (SplashHolder)this.target;
                text = "-->";
                Application splashApplication = splashHolder.application;
                // Same gate as variant 0, but it posts a ResumeRunnable and logs when app-open is
                // disabled.
                if (ActivityAnimator.isAppOpenEnabled(splashApplication)) {
                    if (ActivityAnimator.shouldShowAd(splashApplication)) {
                        ResumeRunnable resumeRunnable = new ResumeRunnable(splashHolder, (byte)17);
                        (new Handler()).postDelayed(resumeRunnable, 10L);
                    } else {
                        Log.e("-->", "else");
                    }

                    ActivityAnimator.setAppOpenState(splashApplication, true);
                } else {
                    Log.e(text, "enableAoA : false");
                }
        }

    }
}
