package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Runs the holder's task when the loading screen's wait ends (AdHelper.showLoadingDialog). */
public final class LoadingAnimatorEndListener extends AnimatorListenerAdapter {
    public final LoadingAnimatorHolder holder;

    public LoadingAnimatorEndListener(LoadingAnimatorHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Runnable task = holder.task;
        // Taken once, so a second end (cancel after end) does not show the ad twice.
        holder.task = null;
        if (task != null) {
            task.run();
        }
    }
}
