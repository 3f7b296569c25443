package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Drives SplashController from its screen's lifecycle: on resume, steps parked while the screen
 * was not resumed (a load, a show, a finish) run and the visible clock starts; on pause the
 * clock stops, so only time on screen counts toward the wait window.
 */
public final class SplashLifecycleObserver implements DefaultLifecycleObserver {
    public final SplashController controller;

    public SplashLifecycleObserver(SplashController controller) {
        this.controller = controller;
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        SplashController c = controller;
        if (c.destroyed) {
            return;
        }
        if (c.pendingFinish && !c.paused) {
            c.pendingFinish = false;
            c.finishSplash();
            return;
        }
        if (c.pendingLoad) {
            c.pendingLoad = false;
            c.prepareAds(false);
        }
        if (c.pendingShow) {
            c.pendingShow = false;
            c.showSplashAds();
        }
        if (c.nativeDeferred && c.waitingNative) {
            c.nativeDeferred = false;
            c.showNativeAd();
        }
        c.startVisibleTimer();
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        controller.accumulateElapsed();
    }
}
