package unnamed;

import android.view.ViewTreeObserver;

/**
 * Holds the splash frame while a paywall opens in front of it; SplashController removes it in
 * onResume() and release().
 */
public final class SplashPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final byte kind;

    public SplashPreDrawListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onPreDraw() {
        return false;
    }
}
