package unnamed;

import arr.pdfreader.documentreader.view.activities.SplashActivity;

/**
 * The splash screen's SplashListener. The screen's handlers live in the merged
 * EnumValueConverter (kind 11 holds the activity and its binding); this hands each event on to
 * the matching handler there.
 */
public final class SplashBindingCallback implements SplashListener {
    public final EnumValueConverter handlers;

    public SplashBindingCallback(SplashActivity activity, BackPressBinding binding, byte kind) {
        this.handlers = new EnumValueConverter(activity, binding, kind);
    }

    @Override
    public final boolean isAdReady() {
        return handlers.showPaywallIfEligible();
    }

    @Override
    public final void onSplashReady(boolean loadNative) {
        handlers.onSplashReady(loadNative);
    }

    @Override
    public final void onFinish(boolean fromBack) {
        handlers.navigateAfterSplash(fromBack);
    }
}
