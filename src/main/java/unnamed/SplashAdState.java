package unnamed;

/**
 * What the splash screen hands on to the next screen: the splash interstitial still loading when
 * the splash ended (shown by the next screen once loaded), and whether that screen is the intro.
 * The splash clears these before each hand-over so nothing from an earlier launch survives.
 */
public final class SplashAdState {
    public static AdConfigType pendingAdType;
    public static boolean openIntro;
    public static boolean hasPendingAd;
    public static Object pendingCallback;

    private SplashAdState() {
    }
}
