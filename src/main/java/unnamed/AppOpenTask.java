package unnamed;

/**
 * Kind 1: the app came back to the foreground (AppOpenLifecycleObserver, posted 10 ms later) and
 * the held app-open ad is to be shown over the current screen, through the welcome-ad flow. The
 * ad SDK stand-in loads no ad, so with none held the return simply goes on.
 */
public final class AppOpenTask implements Runnable {
    public final AppOpenHolder holder;
    public final byte kind;

    public AppOpenTask(AppOpenHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.holder.appOpenAd == null || this.holder.isShowing) {
            return;
        }
        WelcomeAdManager.showAppOpenAd();
    }
}
