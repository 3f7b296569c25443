package unnamed;

import android.widget.FrameLayout;

/**
 * SplashController's ad failure callbacks (they receive the reason): kind 1 for the interstitial,
 * kind 2 for the native ad. The ad is marked DEAD so the wait window no longer waits for it.
 */
public final class AdRequestListener implements Transform2 {
    public final SplashController controller;
    public final byte kind;

    public AdRequestListener(SplashController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object reason) {
        SplashController c = controller;
        DebugLog.log("SPLASH", (kind == 1 ? "inter failed: " : "native failed: ") + reason, c);
        if (kind == 1) {
            c.interState = InterState.DEAD;
        } else {
            c.nativeState = NativeState.DEAD;
            FrameLayout container = c.nativeAdContainer;
            if (container != null) {
                container.setVisibility(8);
            }
        }
        c.checkTimeout();
        return kotlin.Unit.INSTANCE;
    }
}
