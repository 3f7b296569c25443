/*
 * Holds the views of the onboarding layout, already looked up, so the activity and its click
 * listener can use them by field. getRoot returns the top LinearLayout, to be set as the screen's
 * content.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

/** R.layout.activity_doksy_onboarding (OnboardingActivity). */
public final class OnboardingBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout btnNext;
    public final FrameLayout btnNextFrame;
    /**
     * Page indicator dots. This class only holds them, and nothing shown here updates them.
     */
    public final View dot1;
    public final View dot2;
    public final View dot3;
    public final FrameLayout flAd;
    /**
     * OnboardingClickListener reads this pager's current item to tell "next" from leaving, and
     * advances it.
     */
    public final ViewPager2 pager;
    public final TextView tvNext;
    public final TextView tvSkip;

    public OnboardingBinding(LinearLayout rootView, LinearLayout btnNext, FrameLayout btnNextFrame, View dot1,
            View dot2, View dot3, FrameLayout flAd, ViewPager2 pager, TextView tvNext, TextView tvSkip) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnNextFrame = btnNextFrame;
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.dot3 = dot3;
        this.flAd = flAd;
        this.pager = pager;
        this.tvNext = tvNext;
        this.tvSkip = tvSkip;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
