package unnamed;

import android.app.Activity;
import android.app.Dialog;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Ref;

/**
 * Watches the activity while the loading screen before a full-screen ad is up: the wait pauses
 * while the activity is in the background, and when the activity is destroyed the wait is dropped
 * (its task never runs) and the dialog closed, so neither outlives the window.
 */
public final class BeforeAdLifecycleObserver implements DefaultLifecycleObserver {
    public final Ref.ObjectRef<LoadingAnimatorHolder> animatorRef;
    public final Activity activity;
    public final Ref.ObjectRef<Dialog> dialogRef;

    public BeforeAdLifecycleObserver(Ref.ObjectRef<LoadingAnimatorHolder> animatorRef, Activity activity, Ref.ObjectRef<Dialog> dialogRef) {
        this.animatorRef = animatorRef;
        this.activity = activity;
        this.dialogRef = dialogRef;
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        LoadingAnimatorHolder holder = animatorRef.element;
        if (holder != null && holder.animator != null) {
            holder.animator.pause();
        }
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        LoadingAnimatorHolder holder = animatorRef.element;
        if (holder != null && holder.animator != null) {
            holder.animator.resume();
        }
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        LoadingAnimatorHolder holder = animatorRef.element;
        if (holder != null) {
            holder.task = null;
            if (holder.animator != null) {
                holder.animator.cancel();
            }
        }
        Dialog dialog = dialogRef.element;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        AdLoadingStateKt.setAdLoadingState(activity, false);
    }
}
