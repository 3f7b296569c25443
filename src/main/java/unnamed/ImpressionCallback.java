package unnamed;

import android.os.SystemClock;

/**
 * SplashController's no-argument callbacks, by kind: 0 prepares the ads once the splash is laid
 * out; 1 the native ad was seen; 2 the native ad was clicked; 5 starts the ads once laid out;
 * 6 the interstitial loaded; 7 the interstitial closed; 8 it failed to show; 9 remote config is
 * ready; 10 remote config is ready, so the start may go ahead; 11 the native ad loaded.
 */
public final class ImpressionCallback implements ResultProvider2 {
    public final SplashController controller;
    public final byte kind;

    public ImpressionCallback(SplashController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        SplashController c = controller;
        switch (kind) {
            case 0:
                c.prepareAds(true);
                break;
            case 1:
                if (c.nativeState == NativeState.PENDING) {
                    c.nativeState = NativeState.IMPRESSED;
                    c.impressedAt = SystemClock.elapsedRealtime();
                }
                break;
            case 2:
                DebugLog.log("SPLASH", "native clicked", c);
                break;
            case 5:
                c.showSplashAds();
                break;
            case 6:
                if (!c.destroyed && c.interState == InterState.LOADING) {
                    c.interState = InterState.LOADED;
                    c.checkTimeout();
                }
                break;
            case 7:
            case 8:
                // After the interstitial, shown or not, the splash moves on.
                c.finishSplash();
                break;
            case 9:
                DebugLog.log("SPLASH", "remote config ready", c);
                break;
            case 10:
                c.handler.removeCallbacks(c.timeoutTask);
                c.requestStart(true);
                break;
            default:
                c.showNativeAd();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
