/*
 * Shows three fixed onboarding pages in a ViewPager2, with three indicator dots, a skip control
 * and a next button that reads get started on the last page. inflateBinding checks ten required
 * views, and setupBackPressed wires skip, next and back. setupPermissionText installs the pager
 * adapter and a page-change callback, draws the first page, loads the onboarding ad and prepares
 * the ad for the following screen. updatePageIndicators does the per-page work: it logs analytics,
 * widens the active dot and sets the button label.
 */
package arr.pdfreader.documentreader.view.activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import java.util.List;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

import unnamed.Analytics;
import unnamed.AdConfigType;
import unnamed.AdManager;
import unnamed.AppUtils;
import unnamed.BackPressHandler;
import unnamed.BitMaskUtils;
import unnamed.CollectionUtils2;
import unnamed.DivAdUtils;
import unnamed.ErrorReporter;
import unnamed.MultiTypeAdapter;
import unnamed.OnboardingBinding;
import unnamed.OnboardingClickListener;
import unnamed.OnboardingPage;
import unnamed.OpsManagerActivity;
import unnamed.PageChangeDispatcher;
import unnamed.ViewBinding;

public final class OnboardingActivity extends OpsManagerActivity {

    /**
     * Index drawn by setupPermissionText before any page change; it matches the pager's first
     * page.
     */
    public static final int initialPage = 0;

    /**
     * This order sets both the pager order and the dot order. updatePageIndicators lists exactly
     * three dots, so this list needs one dot per page for each page to show an active dot.
     */
    public final List<OnboardingPage> pages = CollectionUtils2.listOf(new OnboardingPage[]{
            new OnboardingPage(R.drawable.doksy_onb_1, R.string.doksy_onb1_title, R.string.doksy_onb1_body),
            new OnboardingPage(R.drawable.doksy_onb_2, R.string.doksy_onb2_title, R.string.doksy_onb2_body),
            new OnboardingPage(R.drawable.doksy_onb_3, R.string.doksy_onb3_title, R.string.doksy_onb3_body)
    });

    @Override
    public final ViewBinding inflateBinding()
    {
        View view = getLayoutInflater().inflate(R.layout.activity_doksy_onboarding, null, false);
        int badId;
        LinearLayout actionCard;
        FrameLayout actionCardContainer;
        LottieAnimationView actionCardPulse;
        View dot1;
        View dot2;
        View dot3;
        FrameLayout flAd;
        ViewPager2 pager;
        TextView primaryAction;
        TextView secondaryAction;

        // badId is set before each lookup so the failure message names the first missing view.
        // btnNextRipple must exist but is not kept in the binding.
        badId = R.id.btnNext;
        actionCard = (LinearLayout) BitMaskUtils.findChildViewById(R.id.btnNext, view);
        if (actionCard != null) {
            badId = R.id.btnNextFrame;
            actionCardContainer = (FrameLayout) BitMaskUtils.findChildViewById(R.id.btnNextFrame, view);
            if (actionCardContainer != null) {
                badId = R.id.btnNextRipple;
                actionCardPulse = (LottieAnimationView) BitMaskUtils.findChildViewById(R.id.btnNextRipple, view);
                if (actionCardPulse != null) {
                    badId = R.id.dot1;
                    dot1 = BitMaskUtils.findChildViewById(R.id.dot1, view);
                    if (dot1 != null) {
                        badId = R.id.dot2;
                        dot2 = BitMaskUtils.findChildViewById(R.id.dot2, view);
                        if (dot2 != null) {
                            badId = R.id.dot3;
                            dot3 = BitMaskUtils.findChildViewById(R.id.dot3, view);
                            if (dot3 != null) {
                                badId = R.id.fl_ad;
                                flAd = (FrameLayout) BitMaskUtils.findChildViewById(R.id.fl_ad, view);
                                if (flAd != null) {
                                    badId = R.id.pager;
                                    pager = (ViewPager2) BitMaskUtils.findChildViewById(R.id.pager, view);
                                    if (pager != null) {
                                        badId = R.id.tvNext;
                                        primaryAction = (TextView) BitMaskUtils.findChildViewById(R.id.tvNext, view);
                                        if (primaryAction != null) {
                                            badId = R.id.tvSkip;
                                            secondaryAction = (TextView) BitMaskUtils.findChildViewById(R.id.tvSkip, view);
                                            if (secondaryAction != null) {
                                                return new OnboardingBinding((LinearLayout) view, actionCard,
                                                        actionCardContainer, dot1, dot2, dot3,
                                                        flAd, pager, primaryAction, secondaryAction);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(badId)));
        return null;
    }

    @Override
    public final void setupPrimary(ViewBinding binding)
    {
        OnboardingBinding bodyBinding = (OnboardingBinding) binding;
    }

    @Override
    public final void setupBackPressed(ViewBinding binding)
    {
        OnboardingBinding bodyBinding = (OnboardingBinding) binding;

        // Skip and next share OnboardingClickListener and are told apart by the mode byte, 0 and
        // 1. The back handler receives the binding rather than the activity.
        AppUtils.setSafeClickListener(bodyBinding.tvSkip,
                new OnboardingClickListener(bodyBinding, this, (byte) 0));
        AppUtils.setSafeClickListener(bodyBinding.btnNext,
                new OnboardingClickListener(bodyBinding, this, (byte) 1));
        getOnBackPressedDispatcher().addCallback(this,
                new BackPressHandler(bodyBinding, (byte) 13));
    }

    @Override
    public final void setupPermissionText(ViewBinding binding)
    {
        OnboardingBinding bodyBinding = (OnboardingBinding) binding;

        FrameLayout actionContainer;
        FrameLayout nativeContainer;
        ViewPager2 viewPager;

        actionContainer = bodyBinding.btnNextFrame;
        // Clipping keeps the next button's content inside its outline.
        actionContainer.setClipToOutline(true);

        Analytics analytics = Analytics.INSTANCE;
        analytics.logEvent("fo4_onb_shown");

        viewPager = bodyBinding.pager;
        viewPager.setAdapter(new MultiTypeAdapter(this.pages));
        viewPager.registerOnPageChangeCallback(new PageChangeDispatcher(this, (byte) 2));
        // The first page is drawn here, so the dots, the button text and the page-1 analytics are
        // set before the user swipes.
        updatePageIndicators(initialPage);

        AdConfigType adType = AdConfigType.ONBOARDING;
        nativeContainer = bodyBinding.flAd;
        DivAdUtils.updateVisibilityOnChange(nativeContainer);
        AdManager.loadNativeOrBanner(AdManager.INSTANCE, this, adType, nativeContainer, null, null, null, null, 248);

        // The prepared ad depends on access: the permission screen's ad while document access is
        // missing, otherwise the home ads.
        if (!getDocumentService().isGranted()) {
            DivAdUtils.showNativeAd(AdConfigType.PERMISSION);
        } else {
            DivAdUtils.showNativeHomeAds();
        }
    }

    /**
     * Takes a 0-based position, while the analytics names use position + 1: page 0 sets screen
     * onboarding_1 and logs fo4_onb1_shown. On the last index of pages the button reads get
     * started, otherwise next.
     */
    public final void updatePageIndicators(final int position) {
        Analytics analytics = Analytics.INSTANCE;
        Analytics.setScreen("onboarding_" + (position + 1));
        analytics.logEvent("fo4_onb" + (position + 1) + "_shown");
        // Widths are in dp and converted with the screen density, then truncated by the int cast.
        // At density 2.75, for example, 24 dp gives 66 px and 8 dp gives 22 px.
        float density = getResources().getDisplayMetrics().density;
        int activeWidthPx = (int) (24 * density);
        int inactiveWidthPx = (int) (8 * density);
        List<View> v = CollectionUtils2.listOf(new View[]{
                ((OnboardingBinding) getBinding()).dot1,
                ((OnboardingBinding) getBinding()).dot2,
                ((OnboardingBinding) getBinding()).dot3
        });
        int index = 0;
        for (Object t : v) {
            int i3 = index + 1;
            if (index < 0) {
                CollectionUtils2.throwIndexOverflow();
                throw null;
            }
            View view = (View) t;
            // Only the dot whose index equals position is active; a position outside 0 to 2 leaves
            // all three inactive.
            boolean active = index == position;
            view.setBackgroundResource(active ? R.drawable.doksy_bg_onb_dot_active : R.drawable.doksy_bg_onb_dot);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = active ? activeWidthPx : inactiveWidthPx;
            // The params are set again so the new width is applied to the view.
            view.setLayoutParams(layoutParams);
            index = i3;
        }
        ((OnboardingBinding) getBinding()).tvNext.setText(position == CollectionUtils2.lastIndex(pages) ? R.string.doksy_get_started : R.string.doksy_next);
    }
}
