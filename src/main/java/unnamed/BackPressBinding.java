/*
 * Holds the splash layout's views as final fields, each set once by the constructor, and hands out
 * the root view through the ScreenBinding interface so callers can set it as the screen's content.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/** Views of R.layout.activity_splash that the splash screen reads. */
public final class BackPressBinding implements ScreenBinding {
    public final ConstraintLayout rootView;
    public final CardView aviAnim;
    public final ConstraintLayout clSplashView;
    public final FrameLayout flSplashNative;
    public final FrameLayout flSplashNativeTop;
    public final LottieAnimationView splashIcon;
    public final TextView tvContainAds;
    public final TextView tvTitle;
    public final Space vNavBarInset;

    /**
     * Does no view lookup and no null check: each argument is stored as given, so the caller must
     * pass views already found in the inflated layout.
     */
    public BackPressBinding(ConstraintLayout rootView, CardView aviAnim, ConstraintLayout clSplashView,
            FrameLayout flSplashNative, FrameLayout flSplashNativeTop, LottieAnimationView splashIcon,
            TextView tvContainAds, TextView tvTitle, Space vNavBarInset) {
        this.rootView = rootView;
        this.aviAnim = aviAnim;
        this.clSplashView = clSplashView;
        this.flSplashNative = flSplashNative;
        this.flSplashNativeTop = flSplashNativeTop;
        this.splashIcon = splashIcon;
        this.tvContainAds = tvContainAds;
        this.tvTitle = tvTitle;
        this.vNavBarInset = vNavBarInset;
    }

    /**
     * Returns the same ConstraintLayout passed in as rootView, which is the top of the inflated
     * layout; callers attach or show this view, not the others.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
