/*
 * Runs the splash screen. The splash layout is inflated and checked into a BackPressBinding, and
 * its root view, two native-ad containers and a permission launcher go to a SplashController,
 * which drives the rest of the flow. The saved-state bundle is kept from onCreate so the setup
 * hooks can tell a fresh start from a recreation. The first-launch flag and the paywall-open flag
 * are written in onSaveInstanceState and read back in setupPrimary. The controller is created in
 * setupPrimary and released in onDestroy.
 */
package arr.pdfreader.documentreader.view.activities;

import androidx.lifecycle.LifecycleOwnerKt;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import arr.pdfreader.documentreader.MyApplication;
import arr.pdfreader.documentreader.util.FirebaseUtilKt;

import com.airbnb.lottie.LottieAnimationView;

import java.util.WeakHashMap;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

import unnamed.BackPressBinding;
import unnamed.DocumentSvgConverter;
import unnamed.IntroNavigator;
import unnamed.SplashCallback;
import unnamed.Identity;
import unnamed.SplashController;
import unnamed.LazyFactory;
import unnamed.AdHelper;
import unnamed.LazyHolder;
import unnamed.ErrorReporter;
import unnamed.InsetsPaddingListener;
import unnamed.ScreenLoadCoroutine;
import unnamed.DispatchingLambda;
import unnamed.PermissionRequestContract;
import unnamed.ViewCompatInsets;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.StateHolder;
import unnamed.FieldMath;
import unnamed.Pair2;
import kotlin.LazyThreadSafetyMode;
import unnamed.Analytics;
import unnamed.TagStore;
import unnamed.CoroutineLauncher2;
import unnamed.ActivityAnimator;
import unnamed.LottieLoadErrorHandler;
import unnamed.AppUtils3;
import unnamed.ContentPreDrawListener;
import unnamed.AppSettings;
import unnamed.SplashBindingCallback;

import unnamed.ViewBinding;
import unnamed.OpsManagerActivity;

public final class SplashActivity extends OpsManagerActivity<ViewBinding> {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first getViewModel call must not race with
     * another thread.
     */
    public final LazyHolder viewModelLazy = LazyFactory.lazy(
            LazyThreadSafetyMode.NONE,
            new DispatchingLambda(this, (byte) 18));
    /**
     * Null until setupPrimary builds it, and null again after onDestroy releases it.
     */
    public SplashController launcher;
    public boolean pendingFlag;
    public boolean hasNavigated;
    /**
     * False on a fresh start; restored from "splash_paywall_open" on recreation and written back
     * in onSaveInstanceState.
     */
    public boolean paywallOpen;
    /**
     * The bundle passed to onCreate, kept so setupPrimary can read it later; null means a fresh
     * start.
     */
    public Bundle savedInstanceState;

    public final ActivityResultLauncher firstResultLauncher;
    public final ActivityResultLauncher secondResultLauncher;

    {
        // Both launchers are registered in the instance initializer, during construction, because
        // Android only allows registerForActivityResult before the activity reaches STARTED.
        firstResultLauncher = registerForActivityResult(
                new PermissionRequestContract((byte) 2),
                new SplashCallback(this, (byte) 0));
        secondResultLauncher = registerForActivityResult(
                new PermissionRequestContract((byte) 3),
                new SplashCallback(this, (byte) 1));
    }

    public final StateHolder getViewModel() {
        return (StateHolder) viewModelLazy.getValue();
    }

    /**
     * True only when the activity was not opened to view a document (no "doc_launch_viewer"
     * extra), the intro is still pending and the language screen should show; any document launch
     * returns false whatever the other checks say.
     */
    public final boolean canSkipSplash() {
        Intent intent = getIntent();
        String launchPath = intent != null ? intent.getStringExtra("doc_launch_viewer") : null;
        return launchPath == null
                && getViewModel().repository.prefsHolder.isDoksyIntroPending()
                && IntroNavigator.shouldShowLanguage();
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Stored before super.onCreate, so the field is already set whenever setupPrimary reads it
        // during or after that call.
        this.savedInstanceState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        int id = R.id.avi_anim;
        CardView aviAnim = (CardView) AppUtils3.findViewInChildren(R.id.avi_anim, view);
        if (aviAnim != null) {
            id = R.id.brBottom;
            // Barriers, the guideline, tv_subtitle and the three Space views other than
            // vNavBarInset are only checked for presence; the binding does not keep them.
            if ((Barrier) AppUtils3.findViewInChildren(R.id.brBottom, view) != null) {
                id = R.id.brTitle;
                if ((Barrier) AppUtils3.findViewInChildren(R.id.brTitle, view) != null) {
                    id = R.id.clSplashView;
                    ConstraintLayout clSplashView = (ConstraintLayout) AppUtils3.findViewInChildren(R.id.clSplashView, view);
                    if (clSplashView != null) {
                        id = R.id.fl_splash_native;
                        FrameLayout flSplashNative = (FrameLayout) AppUtils3.findViewInChildren(R.id.fl_splash_native, view);
                        if (flSplashNative != null) {
                            id = R.id.fl_splash_native_top;
                            FrameLayout flSplashNativeTop = (FrameLayout) AppUtils3.findViewInChildren(R.id.fl_splash_native_top, view);
                            if (flSplashNativeTop != null) {
                                id = R.id.glTitle;
                                if ((Guideline) AppUtils3.findViewInChildren(R.id.glTitle, view) != null) {
                                    id = R.id.splashIcon;
                                    LottieAnimationView splashIcon = (LottieAnimationView) AppUtils3.findViewInChildren(R.id.splashIcon, view);
                                    if (splashIcon != null) {
                                        id = R.id.tv_contain_ads;
                                        TextView tvContainAds = (TextView) AppUtils3.findViewInChildren(R.id.tv_contain_ads, view);
                                        if (tvContainAds != null) {
                                            id = R.id.tv_subtitle;
                                            if ((TextView) AppUtils3.findViewInChildren(R.id.tv_subtitle, view) != null) {
                                                id = R.id.tv_title;
                                                TextView tvTitle = (TextView) AppUtils3.findViewInChildren(R.id.tv_title, view);
                                                if (tvTitle != null) {
                                                    id = R.id.vIconAnchor;
                                                    if ((Space) AppUtils3.findViewInChildren(R.id.vIconAnchor, view) != null) {
                                                        id = R.id.vNavBarInset;
                                                        Space vNavBarInset = (Space) AppUtils3.findViewInChildren(R.id.vNavBarInset, view);
                                                        if (vNavBarInset != null) {
                                                            id = R.id.vTitleUnderAd;
                                                            if ((Space) AppUtils3.findViewInChildren(R.id.vTitleUnderAd, view) != null) {
                                                                id = R.id.vTitleUsual;
                                                                if ((Space) AppUtils3.findViewInChildren(R.id.vTitleUsual, view) != null) {
                                                                    return new BackPressBinding((ConstraintLayout) view, aviAnim,
                                                                            clSplashView, flSplashNative, flSplashNativeTop, splashIcon,
                                                                            tvContainAds, tvTitle, vNavBarInset);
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
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        ErrorReporter.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void setupPrimary(ViewBinding binding) {
        Analytics analytics = Analytics.INSTANCE;
        BackPressBinding binding1 = (BackPressBinding) binding;

        // Runs in the lifecycle scope, so the coroutine is cancelled when the activity is
        // destroyed.
        CoroutineLauncher2.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                null,
                new ScreenLoadCoroutine(this, null, (byte) 11),
                3);

        AppSettings settings = getViewModel().repository.prefsHolder;
        Bundle savedInstanceState = this.savedInstanceState;
        // Fresh start: run the first-launch check, register with Identity and log either
        // "fo1_splash_shown" (with whether the device is online) or "fo1_splash_resumed". On
        // recreation none of this is logged again, and only the global first-launch flag is
        // restored from the bundle.
        if (savedInstanceState == null) {
            FieldMath.onFirstLaunchCheck(settings);
            Identity.INSTANCE.register(this);

            boolean isFirstLaunch = MyApplication.firstLaunch;
            if (isFirstLaunch) {
                Boolean online = AdHelper.isNetworkConnected(this);
                analytics.logEventWithParams("fo1_splash_shown", new Pair2[]{new Pair2("online", online)});
            } else {
                analytics.logEvent("fo1_splash_resumed");
            }
            Analytics.logScreen("splash");
        } else {
            boolean prevFlag = MyApplication.firstLaunch;
            MyApplication.firstLaunch = savedInstanceState.getBoolean("splash_first_launch");
        }
        // Defaults to false when there is no saved state.
        this.paywallOpen = savedInstanceState != null
                ? savedInstanceState.getBoolean("splash_paywall_open") : false;

        StateHolder viewModel = getViewModel();
        ConstraintLayout rootView = binding1.rootView;
        FrameLayout adContainer = binding1.flSplashNative;
        SplashBindingCallback onReleased = new SplashBindingCallback(this, binding1, (byte) 11);
        Intent intent = getIntent();
        // True when the intent carries a document path to open, which the controller receives as
        // its launch-for-document flag.
        boolean z = (intent != null ? intent.getStringExtra("doc_launch_viewer") : null) != null;
        FrameLayout adContainerBottom = binding1.flSplashNativeTop;
        ActivityResultLauncher onPermissionDeniedClick = this.secondResultLauncher;
        SplashController splashController = new SplashController(this, viewModel, onPermissionDeniedClick, rootView, adContainer, onReleased, z, adContainerBottom, true);
        this.launcher = splashController;

        // Keeps the first frame from drawing while the splash controller asks for it
        if (splashController.startSplashFlow()) {
            findViewById(android.R.id.content).getViewTreeObserver()
                    .addOnPreDrawListener(new ContentPreDrawListener((byte) 1));
        }
    }

    @Override
    public final void setupExtra(ViewBinding binding) {
        BackPressBinding binding1 = (BackPressBinding) binding;
    }

    @Override
    public final void setupPermissionText(ViewBinding binding) {
        BackPressBinding binding1 = (BackPressBinding) binding;
        // Logged on every call, whether the activity is new or recreated.
        FirebaseUtilKt.logFirebase(
                this,
                "a_splash_activity_started",
                "Event is triggered when splash activity starts.");
        // The title resource is parsed as HTML with flag 0 (legacy mode), so markup in the string
        // shows as styling instead of literal tags.
        binding1.tvTitle.setText(Html.fromHtml(getString(R.string.title_document_reader_splash), 0));
        ConstraintLayout rootView = binding1.rootView;
        AppUtils3.applyStatusBarColor(this, rootView, getColor(R.color.doksy_splash_bg_bar));
        AppUtils3.applyNavigationBarColor(this, rootView, getColor(R.color.doksy_splash_bg));
        LottieAnimationView lottieAnimationView = binding1.splashIcon;
        // Sends Lottie load failures to this handler in place of Lottie's default failure
        // listener, which throws.
        lottieAnimationView.setFailureListener(new LottieLoadErrorHandler((byte) 2));
        FrameLayout navInset = binding1.flSplashNativeTop;
        InsetsPaddingListener fn = new InsetsPaddingListener((byte) 3);
        WeakHashMap tagMap = TagStore.viewTags;
        // The top ad container and the vNavBarInset spacer get inset listeners of different modes
        // (3 and 4), so each pads for system bars in its own way.
        ViewCompatInsets.applyInsetListener(navInset, fn);
        ViewCompatInsets.applyInsetListener(binding1.vNavBarInset, new InsetsPaddingListener((byte) 4));
    }

    @Override
    public final void onDestroy() {
        // Released here and the field cleared, so the activity no longer holds the controller
        // after destruction.
        SplashController splashController = this.launcher;
        if (splashController != null) {
            splashController.release();
        }
        this.launcher = null;
        super.onDestroy();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both flags are read back in setupPrimary when the activity is recreated.
        outState.putBoolean("splash_first_launch", MyApplication.firstLaunch);
        outState.putBoolean("splash_paywall_open", this.paywallOpen);
    }

    @Override
    public final void onStart() {
        ActivityAnimator.configure(this, false);
        super.onStart();
    }
}
