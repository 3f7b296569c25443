package unnamed;

import android.animation.ValueAnimator;

/**
 * The loading screen's wait before a full-screen ad (AdHelper.showLoadingDialog): the animator
 * that times it and the task that closes the screen and shows the ad when the time is up.
 */
public final class LoadingAnimatorHolder {
    public ValueAnimator animator;
    public Runnable task;
}
