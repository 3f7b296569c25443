package unnamed;

import android.app.Activity;
import android.app.Dialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import com.hm.admanagerx.AdConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * The end of the loading screen before a full-screen ad (AdHelper.showLoadingDialog): closes the
 * dialog, stops watching the activity and hands on to onComplete (which shows the ad and lets the
 * caller go on) unless the activity is already finishing. The creation-state flag and the config
 * are kept as the caller passed them.
 */
public final class LoadingTimeoutTask implements Runnable {
    public final boolean isActivityInCreationState;
    public final Ref.BooleanRef shouldCleanup;
    public final Ref.ObjectRef<Dialog> dialogRef;
    public final Function0<Unit> onComplete;
    public final Activity activity;
    public final Lifecycle lifecycle;
    public final LifecycleObserver observer;
    public final AdConfig config;

    public LoadingTimeoutTask(boolean isActivityInCreationState, Ref.BooleanRef shouldCleanup, Ref.ObjectRef<Dialog> dialogRef, Function0<Unit> onComplete, Activity activity, Lifecycle lifecycle, LifecycleObserver observer, AdConfig config) {
        this.isActivityInCreationState = isActivityInCreationState;
        this.shouldCleanup = shouldCleanup;
        this.dialogRef = dialogRef;
        this.onComplete = onComplete;
        this.activity = activity;
        this.lifecycle = lifecycle;
        this.observer = observer;
        this.config = config;
    }

    @Override
    public void run() {
        if (shouldCleanup.element) {
            shouldCleanup.element = false;
            Dialog dialog = dialogRef.element;
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            if (lifecycle != null) {
                lifecycle.removeObserver(observer);
            }
            AdLoadingStateKt.setAdLoadingState(activity, false);
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        onComplete.invoke();
    }
}
