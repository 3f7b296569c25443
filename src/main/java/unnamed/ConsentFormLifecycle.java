package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;

/**
 * Follows the activity a consent form is shown over: when that activity is destroyed, the
 * form's dialog is dismissed and these callbacks unregister themselves, so the dialog never
 * outlives its window.
 */
public final class ConsentFormLifecycle implements Application.ActivityLifecycleCallbacks {
    public final ConsentForm form;
    public final Activity activity;

    public ConsentFormLifecycle(ConsentForm form, Activity activity) {
        this.form = form;
        this.activity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        if (destroyed != this.activity) {
            return;
        }
        Dialog dialog = this.form.dialog;
        if (dialog != null) {
            dialog.dismiss();
            this.form.dialog = null;
        }
        this.form.application.unregisterActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }
}
