package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import arr.pdfreader.documentreader.view.activities.OnboardingActivity;

/**
 * The onboarding buttons: kind 0 skips the rest of the pages, any other kind is "next", which
 * turns the page, or on the last page leaves onboarding. Leaving goes where the intro goes next
 * (the permission screen, or home when access is already granted).
 */
public final class OnboardingClickListener implements View.OnClickListener {
    public final OnboardingBinding binding;
    public final OnboardingActivity activity;
    public final byte kind;

    public OnboardingClickListener(OnboardingBinding binding, OnboardingActivity activity, byte kind) {
        this.binding = binding;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ViewPager2 pager = binding.pager;
        if (kind == 0) {
            Analytics.INSTANCE.logEvent("fo4_onb_skipped", new Pair2("page", pager.getCurrentItem() + 1));
        } else if (pager.getCurrentItem() < activity.pages.size() - 1) {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
            return;
        }
        activity.startActivity(IntroNavigator.getPermissionIntent(activity));
        activity.finish();
    }
}
