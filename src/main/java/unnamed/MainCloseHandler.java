package unnamed;

import arr.pdfreader.documentreader.view.activities.main.MainActivity;

/**
 * Failure callbacks of the home screen's ads, chosen by kind (the release build merged them; only
 * kind 0 is called). Kind 0: the home native ad failed to load (DivAdUtils.showHomeNativeAd); the
 * message is logged next to MainClickHandler's onAdLoaded / onAdRequestDenied lines.
 */
public final class MainCloseHandler implements Transform2 {
    public final MainActivity activity;
    public final byte kind;

    public MainCloseHandler(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object message) {
        DebugLog.log(this.activity, "MAIN_NATIVE : onAdFailedToLoad " + message);
        return kotlin.Unit.INSTANCE;
    }
}
