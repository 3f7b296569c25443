package unnamed;

/**
 * The splash screen's own handlers (EnumValueConverter kind 11, reached through
 * SplashBindingCallback): the paywall in front of the splash, the native ad once the splash is
 * ready, and the move to the next screen.
 */
public interface SplashScreenHandlers {
    boolean showPaywallIfEligible();

    void onSplashReady(boolean loadNative);

    void navigateAfterSplash(boolean adShown);
}
