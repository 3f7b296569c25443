package unnamed;

/** What a SplashController tells its screen as the splash flow advances. */
public interface SplashListener {
    /** True when the screen put a paywall in front of the splash, so the interstitial is not awaited. */
    boolean isAdReady();

    void onSplashReady(boolean loadNative);

    /** The splash is over; the screen moves on. */
    void onFinish(boolean fromBack);

    /** The visible wait window has opened while an interstitial may still show. */
    default void onWindowOpened() {
    }
}
