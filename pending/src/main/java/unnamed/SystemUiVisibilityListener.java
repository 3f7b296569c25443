package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Keeps a full-screen paywall immersive: when the system bars come back (the fullscreen flag is
 * cleared), the immersive layout flags are put back, with dark status-bar icons on light
 * layouts.
 */
public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    /** Layout-stable, hide-navigation, fullscreen, immersive-sticky and their layout flags. */
    private static final int IMMERSIVE_FLAGS = 3842;
    private static final int LIGHT_STATUS_BAR = 8192;

    public final View decorView;
    public final Activity activity;
    public final boolean darkStatusBarIcons;

    public SystemUiVisibilityListener(View decorView, Activity activity, boolean darkStatusBarIcons) {
        this.decorView = decorView;
        this.activity = activity;
        this.darkStatusBarIcons = darkStatusBarIcons;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0 && !this.activity.isFinishing()) {
            this.decorView.setSystemUiVisibility(IMMERSIVE_FLAGS | (this.darkStatusBarIcons ? LIGHT_STATUS_BAR : 0));
        }
    }
}
