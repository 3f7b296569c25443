package unnamed;

public final class WelcomeAdLifecycleObserver implements LifecycleObserver2 {
    @Override
    public final void onStart(LifecycleHolder lifecycleHolder) {
        // On start the welcome ad is dismissed only if it was already closed. On destroy it is
        // always dismissed.
        if (WelcomeAdManager.welcomeAdClosed) {
            WelcomeAdManager.dismissWelcomeAd();
        }
    }

    @Override
    public final void onDestroy(LifecycleHolder lifecycleHolder) {
        WelcomeAdManager.dismissWelcomeAd();
    }
}
