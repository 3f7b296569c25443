/*
 * Asks for document access and moves on to the main screen once access exists. When access is
 * already granted, setupPrimary logs why and leaves at once; otherwise it logs the screen, loads
 * the permission ad and prepares the home ads. Allow, later and back each get a handler. A granted
 * onStorageResult leads to navigateToMain, and both navigateToMain and createIntent set
 * key_doksy_intro_pending to false before using the main intent.
 */
package arr.pdfreader.documentreader.view.activities;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

import unnamed.Analytics;
import unnamed.AdConfigType;
import unnamed.AdManager;
import unnamed.AppUtils;
import unnamed.BackPressHandler;
import unnamed.BitMaskUtils;
import unnamed.DescriptorKind;
import unnamed.DispatchingLambda;
import unnamed.DivAdUtils;
import unnamed.ErrorReporter;
import unnamed.LazyFactory;
import unnamed.LazyHolder;
import kotlin.LazyThreadSafetyMode;
import unnamed.OpsManagerActivity;
import unnamed.PermissionClickListener;
import unnamed.PermissionTextBinding;
import unnamed.Pair2;
import unnamed.StateHolder;
import unnamed.ViewBinding;

public final class PermissionActivity extends OpsManagerActivity {
    /** Read by merged code only to make sure this class is initialised. */
    public static int defaultValue;


    public int permissionState;
    /**
     * Resolved on first getValue with LazyThreadSafetyMode.NONE, so it is only meant to be read
     * from one thread.
     */
    public final LazyHolder preferencesLazy = LazyFactory.lazy(
            LazyThreadSafetyMode.NONE,
            new DispatchingLambda(this, (byte) 1));
    public final String analyticsPrefix = "fo5_perm";
    public final String screenName = "permission";

    @Override
    public final String getAnalyticsPrefix()
    {
        return analyticsPrefix;
    }

    @Override
    public final String getFollowUpEvent()
    {
        return screenName;
    }

    @Override
    public final ViewBinding inflateBinding()
    {
        View view = getLayoutInflater().inflate(R.layout.activity_doksy_permission, null, false);
        int badId;
        TextView btnAllow;
        FrameLayout btnAllowFrame;
        LottieAnimationView btnAllowPulse;
        FrameLayout flAd;
        ImageView permissionDrawing;
        TextView permissionSubtitle;
        TextView footerText;
        TextView skipPermissionText;
        TextView permissionTitle;

        // badId is set before each lookup so the failure message names the first missing view.
        badId = R.id.btnAllow;
        btnAllow = (TextView) BitMaskUtils.findChildViewById(R.id.btnAllow, view);
        if (btnAllow != null) {
            badId = R.id.btnAllowFrame;
            btnAllowFrame = (FrameLayout) BitMaskUtils.findChildViewById(R.id.btnAllowFrame, view);
            if (btnAllowFrame != null) {
                badId = R.id.btnAllowRipple;
                btnAllowPulse = (LottieAnimationView) BitMaskUtils.findChildViewById(R.id.btnAllowRipple, view);
                if (btnAllowPulse != null) {
                    badId = R.id.fl_ad;
                    flAd = (FrameLayout) BitMaskUtils.findChildViewById(R.id.fl_ad, view);
                    if (flAd != null) {
                        badId = R.id.ivArt;
                        permissionDrawing = (ImageView) BitMaskUtils.findChildViewById(R.id.ivArt, view);
                        if (permissionDrawing != null) {
                            badId = R.id.tvBody;
                            permissionSubtitle = (TextView) BitMaskUtils.findChildViewById(R.id.tvBody, view);
                            if (permissionSubtitle != null) {
                                badId = R.id.tvFootnote;
                                footerText = (TextView) BitMaskUtils.findChildViewById(R.id.tvFootnote, view);
                                if (footerText != null) {
                                    badId = R.id.tvLater;
                                    skipPermissionText = (TextView) BitMaskUtils.findChildViewById(R.id.tvLater, view);
                                    if (skipPermissionText != null) {
                                        badId = R.id.tvTitle;
                                        permissionTitle = (TextView) BitMaskUtils.findChildViewById(R.id.tvTitle, view);
                                        if (permissionTitle != null) {
                                            // permissionDrawing, footerText and permissionTitle
                                            // must exist but are not kept in the binding.
                                            return new PermissionTextBinding((LinearLayout) view, btnAllow,
                                                    btnAllowFrame, flAd, permissionSubtitle,
                                                    skipPermissionText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(badId)));
        return null;
    }

    @Override
    public final void setupPrimary(ViewBinding binding)
    {
        PermissionTextBinding bodyBinding = (PermissionTextBinding) binding;

        // When access already exists the screen is never shown. If the last recorded screen was
        // perm_settings, the granted event is logged with path recreated; otherwise a not-needed
        // event is logged. The app then goes to the main screen.
        if (getDocumentService().isGranted()) {
            Analytics analytics = Analytics.INSTANCE;
            if (Analytics.getScreen().equals("perm_settings")) {
                analytics.logEventWithParams("fo5_perm_granted", new Pair2("path", "recreated"));
            } else {
                analytics.logEventWithParams("fo5_perm_not_needed");
            }
            navigateToMain(false);
            return;
        }

        Analytics analytics = Analytics.INSTANCE;
        Analytics.setScreen("permission");
        analytics.logEvent("fo5_perm_shown");

        AdConfigType adType = AdConfigType.PERMISSION;
        FrameLayout nativeContainer = bodyBinding.flAd;
        DivAdUtils.updateVisibilityOnChange(nativeContainer);
        AdManager.loadNativeOrBanner(AdManager.INSTANCE, this, adType, nativeContainer, null, null, null, null, 248);

        // Home ads are prepared because each exit shown here leads to the main intent.
        DivAdUtils.showNativeHomeAds();
    }

    @Override
    public final void setupBackPressed(ViewBinding binding)
    {
        PermissionTextBinding bodyBinding = (PermissionTextBinding) binding;

        // Allow and later share PermissionClickListener and are told apart by the mode byte, 0 and
        // 1.
        AppUtils.setSafeClickListener(bodyBinding.btnAllow,
                new PermissionClickListener(this, (byte) 0));
        AppUtils.setSafeClickListener(bodyBinding.tvLater,
                new PermissionClickListener(this, (byte) 1));
        this.getOnBackPressedDispatcher().addCallback(this,
                new BackPressHandler(this, (byte) 16));
    }

    @Override
    public final void onStorageResult(boolean hasAccess)
    {
        // A denied result changes nothing and the screen stays open.
        if (hasAccess) {
            navigateToMain(false);
        }
    }

    @Override
    public final Intent createIntent()
    {
        ((StateHolder) preferencesLazy.getValue()).repository.prefsHolder.store.putBoolean("key_doksy_intro_pending", false);
        // Same intent as navigateToMain, plus the doksy_after_storage_grant extra. The pending
        // flag is cleared when the intent is built, not when it is started.
        Intent defaultIntent = DescriptorKind.createMainIntent(this, false);
        return defaultIntent.putExtra("doksy_after_storage_grant", true);
    }

    /**
     * Sets key_doksy_intro_pending to false, starts the main intent and finishes this screen. The
     * parameter goes to createMainIntent, and both calls in this class pass false.
     */
    public final void navigateToMain(boolean defaultValue)
    {
        ((StateHolder) preferencesLazy.getValue()).repository.prefsHolder.store.putBoolean("key_doksy_intro_pending", false);
        Intent defaultIntent = DescriptorKind.createMainIntent(this, defaultValue);
        startActivity(defaultIntent);
        finish();
    }
}
