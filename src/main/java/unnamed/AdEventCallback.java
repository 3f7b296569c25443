package unnamed;

/**
 * The welcome app-open ad's callbacks for AdManager.showAd: 5 the ad is up (the dismiss timeout
 * is no longer needed), 6 it failed to show and 7 it finished; both of those close the welcome
 * screen and run what waited for it.
 */
public final class AdEventCallback implements ResultProvider2 {
    public final byte kind;

    public AdEventCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 5:
                WelcomeAdManager.adShowing = true;
                WelcomeAdManager.mainHandler.removeCallbacks(WelcomeAdManager.dismissRunnable);
                break;
            default:
                WelcomeAdManager.adShowing = false;
                WelcomeAdManager.welcomeAdClosed = true;
                WelcomeAdManager.dismissWelcomeAd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
