package unnamed;

import android.view.View;

import arr.pdfreader.documentreader.view.activities.iap.subpaywall.PayWallActivity;

/**
 * Keeps the subscription paywall full screen: when the system bars come back (the fullscreen
 * flag is cleared), the paywall's immersive bar setup is applied again (TypedActionRunnable
 * kind 1, with the dark-icons choice).
 */
public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final View decorView;
    public final PayWallActivity activity;
    public final boolean darkStatusBarIcons;

    public SystemUiVisibilityListener(View decorView, PayWallActivity activity, boolean darkStatusBarIcons) {
        this.decorView = decorView;
        this.activity = activity;
        this.darkStatusBarIcons = darkStatusBarIcons;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            this.decorView.post(new TypedActionRunnable((byte) 1, this.activity, this.darkStatusBarIcons));
        }
    }
}
