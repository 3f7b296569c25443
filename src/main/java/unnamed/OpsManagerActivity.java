/*
 * Base screen that inflates and checks the main layout into a typed binding, then runs a fixed
 * series of setup hooks that subclasses can override. It also runs the storage, camera, gallery
 * and notification permission flows. Each request method chooses between the system prompt and a
 * settings route using a per-permission denial counter kept in preferences. Each result method
 * logs the outcome, raises that counter on denial and calls the subclass hook. The eight result
 * launchers are registered as fields at construction, as AndroidX requires before a screen starts,
 * and all flows share one lazily built DocumentService. On API 30 and later, storage requests also
 * watch the all-files app op until the screen is destroyed.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Ref.ObjectRef;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.LazyThreadSafetyMode;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import arr.pdfreader.documentreader.gallery.ui.MyGalleryActivity;
import arr.pdfreader.documentreader.service.MyForegroundService;
import arr.pdfreader.documentreader.util.FirebaseUtilKt;
import arr.pdfreader.documentreader.view.activities.SettingsActivity;
import arr.pdfreader.documentreader.view.activities.StoragePermissionGuideActivity;
import arr.pdfreader.documentreader.view.activities.SplashActivity;
import arr.pdfreader.documentreader.view.activities.main.MainActivity;
import arr.pdfreader.documentreader.view.customviews.DoksySwipeDismissLayout;
import arr.pdfreader.documentreader.view.customviews.DoksyThumbImageView;
import arr.pdfreader.documentreader.view.customviews.SmartViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.EnumSet;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * B is the binding type returned by inflateBinding. The default setupPermissionText,
 * setupBackPressed and setupPrimary cast it to PermissionTextBinding, BackPressBinding and
 * PrimaryBinding. A subclass whose binding is not of one of these types must override the matching
 * method, or onCreate throws ClassCastException.
 */
public abstract class OpsManagerActivity<B extends ViewBinding> extends AdContext {

    /**
     * Assigned in onCreate from inflateBinding. It stays null when onCreate returns early through
     * shouldDeferInit, so read it through getBinding, which fails instead of handing back null.
     */
    public B binding;

    /**
     * Built at most once, on the first getDocumentService call. SYNCHRONIZED mode makes threads
     * that race on that first call share a single instance. getDocumentService casts the value, so
     * the supplier must yield a DocumentService.
     */
    public final LazyValue permissionHelperLazy = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new DelegatingSupplier(this, (byte) 0));

    // App Ops listener for storage permission
    public AppOpsManager appOpsManager;
    /**
     * Created in registerOpChangeListener together with appOpsManager. Both are cleared in
     * releaseOpChangeListener, so they are non-null only between a register and the next release.
     */
    public PermissionOpListener opChangeListener;

    /**
     * Redirect-once state of the storage grant watch (CursorSwapTask kind 4): set when the
     * screen has been left for the redirect intent, so a later grant event does nothing.
     */
    public boolean redirected;
    /** True while the screen is being left for the redirect intent. */
    public boolean redirecting;

    /** Where to go once storage access is granted; none by default (the target screen is reopened). */
    public Intent getRedirectIntent() {
        return null;
    }

    public void setRedirecting(boolean redirecting) {
        this.redirecting = redirecting;
    }

    /** Called just before the redirect intent starts; nothing to do by default. */
    public void onRedirect() {
    }
    /**
     * Set only after startWatchingMode succeeds. Repeated storage requests therefore register the
     * listener once, and a failed start leaves it false so a later call retries. Release resets
     * it.
     */
    public boolean watchingAppOps;

    /**
     * Route the last logged storage request opened: "all_files_page", "app_settings" or "dialog".
     * It is sent with the granted or denied event and stays "unknown" until a request has been
     * logged.
     */
    public String analyticsPath = "unknown";
    /**
     * Counts logged storage request attempts for this screen. It is pre-incremented when logging,
     * so the first attempt reports try 1.
     */
    public int tryCount;
    public boolean stateFlag;
    /**
     * Cleared each time a storage request is logged in requestStoragePermission.
     */
    public final AtomicBoolean permissionRequestPending = new AtomicBoolean(false);

    // --- Permission result launchers ---
    public final ActivityResultLauncher
            allFilesSettingsLauncher = registerForActivityResult(new PermissionRequestContract((byte) 2),
            new ResultCallback4(this, (byte) 0)),

    storagePermissionLauncher = registerForActivityResult(new PermissionRequestContract((byte) 0),
            new ResultCallback4(this, (byte) 1)),

    galleryIntentLauncher = registerForActivityResult(new PermissionRequestContract((byte) 2),
            new ResultCallback4(this, (byte) 2)),

    galleryPermissionLauncher = registerForActivityResult(new PermissionRequestContract((byte) 0),
            new ResultCallback4(this, (byte) 3)),

    notificationSettingsLauncher = registerForActivityResult(new PermissionRequestContract((byte) 2),
            new ResultCallback4(this, (byte) 4)),

    notificationPermissionLauncher = registerForActivityResult(new PermissionRequestContract((byte) 0),
            new ResultCallback4(this, (byte) 5)),

    cameraSettingsLauncher = registerForActivityResult(new PermissionRequestContract((byte) 2),
            new ResultCallback4(this, (byte) 6)),

    cameraPermissionLauncher = registerForActivityResult(new PermissionRequestContract((byte) 0),
            new ResultCallback4(this, (byte) 7));

    /**
     * These hooks have inert defaults. A null prefix turns off every storage analytics event in
     * requestStoragePermission and onManageStorageResult. The follow-up screen event is read only
     * when a prefix exists.
     */
    public String getAnalyticsPrefix() { return null; }
    public String getFollowUpEvent() { return null; }
    /**
     * When true, a fresh start (not from history and with no saved state) leaves onCreate before
     * any layout is inflated.
     */
    public boolean shouldDeferInit() { return false; }
    /**
     * Runs in onCreate after setupPermissionText and before setupBackPressed, with the same
     * binding.
     */
    public void setupExtra(B binding) {}
    /**
     * In the shown code this is reached from checkGalleryPermission, and only below API 30.
     */
    public void onStorageResult(boolean granted) {}
    /**
     * Gallery, camera and notification hooks are called by the matching check methods with the
     * grant state read at that moment.
     */
    public void onGalleryResult(boolean granted) {}
    public void onCameraResult(boolean granted) {}
    public void onNotificationResult(boolean granted) {}

    public Intent createIntent() {
        return null;
    }

    public void setupPrimary(B binding) {
        // The default only performs the cast, which throws ClassCastException when the binding is
        // not a PrimaryBinding.
        PrimaryBinding typedBinding = (PrimaryBinding) binding;
    }

    public void setupBackPressed(B binding) {
        BackPressBinding typedBinding = (BackPressBinding) binding;
        // This screen is passed as the lifecycle owner, so the dispatcher enables the callback
        // only while the screen is started and drops it when the screen is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(true));
    }

    public final DocumentService getDocumentService() {
        // The first call builds the DocumentService. Every permission method below reads grant
        // state, permission arrays and denial counters through this one instance.
        return (DocumentService) permissionHelperLazy.getValue();
    }

    // --- Lifecycle ---
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bit test for FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY. A fresh start with the bit clear and
        // no saved state returns here when shouldDeferInit is true. Binding is then never set, and
        // any later getBinding call fails.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY
                && savedInstanceState == null && shouldDeferInit()) {
            return;
        }

        // Inflation comes before the history check below, so even a screen that is about to be
        // replaced briefly has its content view set.
        binding = inflateBinding();
        setContentView(getBinding().getRoot());

        // A screen reopened from recents is discarded and the app restarts at SplashActivity.
        // NEW_TASK with CLEAR_TASK empties the existing task first. SplashActivity itself is
        // exempt, so when reopened from history it goes on through the normal setup.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY
                && !(this instanceof SplashActivity)) {
            Intent intent = new Intent(this, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            // The return after finish keeps the inset listener and all setup hooks from running on
            // a screen that is going away.
            finish();
            return;
        }


        Log.d("djhfshf7sfskjfhsf", "here is called -> " + getBinding());

        // Edge-to-edge / window insets
        if (!(getBinding() instanceof BackPressBinding)
                && !(getBinding() instanceof PaywallBinding)
                && !(getBinding() instanceof PremiumOfferBinding)
                && !(getBinding() instanceof InsetsExemptBinding)
                ) {
            if (Build.VERSION.SDK_INT >= 34) {
                View root = getBinding().getRoot();
                // The listener is attached to the root view, so the root receives window insets
                // before its children.
                ViewCompat.setOnApplyWindowInsetsListener(root, new Logger2((byte) 6));
            }
        }

        // The setup order is fixed: permission text, subclass extras, back handling, then primary
        // setup.
        B binding = getBinding();
        setupPermissionText(binding);
        setupExtra(binding);
        setupBackPressed(binding);
        setupPrimary(binding);
    }

    @Override
    public void onDestroy() {
        // Released before super.onDestroy, so the app-op watch started by requestStoragePermission
        // does not outlive the screen. The listener was constructed with this screen and would
        // otherwise stay registered.
        releaseOpChangeListener();
        super.onDestroy();
    }

    // Inflates the main screen layout; a missing required child view raises an error.
    public B inflateBinding() {
        // Inflated without a parent and not attached, because setContentView attaches it later.
        // The root must be a ConstraintLayout, or the cast below throws.
        View rootView = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // Before each lookup, the ID about to be checked is stored in missingId for root-level
        // views, cardMissingId for continueCard children or spotLightMissingId for
        // fabSpotLightView children. A null result falls out through every enclosing if, so the
        // reported ID is the first missing view in check order. For example, if fabCreate is
        // absent, missingId holds R.id.fabCreate and the error below the fabCreate block names it.
        int missingId = R.id.continueCard;
        // The card's children are searched only inside continueCardView, not across the whole
        // layout.
        View continueCardView = AppUtils3.findViewInChildren(R.id.continueCard, rootView);
        if (continueCardView != null) {
            int cardMissingId = R.id.crClose;
            ImageView crClose = (ImageView) AppUtils3.findViewInChildren(R.id.crClose, continueCardView);
            if (crClose != null) {
                cardMissingId = R.id.crLabel;
                // crLabel is only checked for presence. It is not passed into ContinueCardBinding.
                if ((TextView) AppUtils3.findViewInChildren(R.id.crLabel, continueCardView) != null) {
                    cardMissingId = R.id.crOpened;
                    TextView crOpened = (TextView) AppUtils3.findViewInChildren(R.id.crOpened, continueCardView);
                    if (crOpened != null) {
                        cardMissingId = R.id.crPages;
                        TextView crPages = (TextView) AppUtils3.findViewInChildren(R.id.crPages, continueCardView);
                        if (crPages != null) {
                            cardMissingId = R.id.crProgress;
                            ProgressBar crProgress = (ProgressBar) AppUtils3.findViewInChildren(R.id.crProgress,
                                    continueCardView);
                            if (crProgress != null) {
                                cardMissingId = R.id.crProgressRow;
                                LinearLayout crProgressRow = (LinearLayout) AppUtils3.findViewInChildren(
                                        R.id.crProgressRow, continueCardView);
                                if (crProgressRow != null) {
                                    cardMissingId = R.id.crResume;
                                    ImageView crResume = (ImageView) AppUtils3.findViewInChildren(R.id.crResume,
                                            continueCardView);
                                    if (crResume != null) {
                                        cardMissingId = R.id.crThumb;
                                        DoksyThumbImageView crThumb = (DoksyThumbImageView) AppUtils3
                                                .findViewInChildren(R.id.crThumb, continueCardView);
                                        if (crThumb != null) {
                                            cardMissingId = R.id.crThumbCard;
                                            FrameLayout crThumbCard = (FrameLayout) AppUtils3.findViewInChildren(
                                                    R.id.crThumbCard, continueCardView);
                                            if (crThumbCard != null) {
                                                cardMissingId = R.id.crThumbLabel;
                                                TextView crThumbLabel = (TextView) AppUtils3.findViewInChildren(
                                                        R.id.crThumbLabel, continueCardView);
                                                if (crThumbLabel != null) {
                                                    cardMissingId = R.id.crTitle;
                                                    TextView crTitle = (TextView) AppUtils3.findViewInChildren(
                                                            R.id.crTitle, continueCardView);
                                                    if (crTitle != null) {
                                                        cardMissingId = R.id.crTypeIcon;
                                                        ImageView crTypeIcon = (ImageView) AppUtils3
                                                                .findViewInChildren(R.id.crTypeIcon, continueCardView);
                                                        if (crTypeIcon != null) {
                                                            // The card root is cast to DoksySwipeDismissLayout.
                                                            // This binding is built once all twelve card checks
                                                            // pass, before the remaining root-level checks
                                                            // continue.
                                                            ContinueCardBinding continueCard = new ContinueCardBinding(
                                                                    (DoksySwipeDismissLayout) continueCardView, crClose,
                                                                    crOpened, crPages, crProgress, crProgressRow,
                                                                    crResume, crThumb, crThumbCard, crThumbLabel,
                                                                    crTitle, crTypeIcon);
                                                            missingId = R.id.continueCardTop;
                                                            // The Space here and the four fragment containers
                                                            // further down are verified but not kept in
                                                            // MainBinding.
                                                            if ((Space) AppUtils3.findViewInChildren(
                                                                    R.id.continueCardTop, rootView) != null) {
                                                                missingId = R.id.divider_1;
                                                                View divider = AppUtils3.findViewInChildren(
                                                                        R.id.divider_1, rootView);
                                                                if (divider != null) {
                                                                    missingId = R.id.fabCreate;
                                                                    FloatingActionButton fabCreate =
                                                                            (FloatingActionButton) AppUtils3
                                                                                    .findViewInChildren(R.id.fabCreate,
                                                                                            rootView);
                                                                    if (fabCreate != null) {
                                                                        missingId = R.id.fabSpotLightView;
                                                                        View fabSpotLightView = AppUtils3
                                                                                .findViewInChildren(R.id.fabSpotLightView,
                                                                                        rootView);
                                                                        if (fabSpotLightView != null) {
                                                                            // Spotlight children are searched inside
                                                                            // fabSpotLightView. A failure there is reported
                                                                            // through spotLightMissingId, using that view's
                                                                            // resources.
                                                                            int spotLightMissingId = R.id.arrowImageView;
                                                                            if ((AppCompatImageView) AppUtils3
                                                                                    .findViewInChildren(R.id.arrowImageView,
                                                                                            fabSpotLightView) != null) {
                                                                            spotLightMissingId = R.id.fab_anim_add_button;
                                                                            if ((AppCompatImageView) AppUtils3
                                                                                    .findViewInChildren(R.id.fab_anim_add_button,
                                                                                            fabSpotLightView) != null) {
                                                                            spotLightMissingId = R.id.fabLottieAnimationView;
                                                                            if ((LottieAnimationView) AppUtils3
                                                                                    .findViewInChildren(R.id.fabLottieAnimationView,
                                                                                            fabSpotLightView) != null) {
                                                                            spotLightMissingId = R.id.okTextView;
                                                                            TextView okTextView = (TextView) AppUtils3
                                                                                    .findViewInChildren(R.id.okTextView,
                                                                                            fabSpotLightView);
                                                                            if (okTextView != null) {
                                                                            spotLightMissingId = R.id.spotLight_card;
                                                                            View spotLightCard = AppUtils3
                                                                                    .findViewInChildren(R.id.spotLight_card,
                                                                                            fabSpotLightView);
                                                                            if (spotLightCard != null) {
                                                                            spotLightMissingId = R.id.spotLightCardContainer;
                                                                            if ((ConstraintLayout) AppUtils3
                                                                                    .findViewInChildren(R.id.spotLightCardContainer,
                                                                                            fabSpotLightView) != null) {
                                                                            // fabSpotLightView is cast to ConstraintLayout only
                                                                            // after its container child is found. Any other root
                                                                            // type throws ClassCastException here.
                                                                            ConstraintLayout spotLightRoot =
                                                                                    (ConstraintLayout) fabSpotLightView;
                                                                            spotLightMissingId = R.id.subTitleTextView;
                                                                            if ((TextView) AppUtils3
                                                                                    .findViewInChildren(R.id.subTitleTextView,
                                                                                            fabSpotLightView) != null) {
                                                                            spotLightMissingId = R.id.titleTextView;
                                                                            if ((TextView) AppUtils3
                                                                                    .findViewInChildren(R.id.titleTextView,
                                                                                            fabSpotLightView) != null) {
                                                                            // Of the spotlight children, only okTextView and
                                                                            // spotLightCard are kept. spotLightRoot is passed as
                                                                            // both the first and the last argument.
                                                                            FabSpotLightBinding fabSpotLight =
                                                                                    new FabSpotLightBinding(spotLightRoot,
                                                                                            okTextView, spotLightCard,
                                                                                            spotLightRoot);
                                                                            // Root-level checks resume, and missingId takes over
                                                                            // tracking again.
                                                                            missingId = R.id.fl_ad;
                                                                            FrameLayout flAd = (FrameLayout) AppUtils3
                                                                                    .findViewInChildren(R.id.fl_ad, rootView);
                                                                            if (flAd != null) {
                                                                            missingId = R.id.fragment_favorite;
                                                                            if ((FragmentContainerView) AppUtils3
                                                                                    .findViewInChildren(R.id.fragment_favorite,
                                                                                            rootView) != null) {
                                                                            missingId = R.id.fragment_home;
                                                                            if ((FragmentContainerView) AppUtils3
                                                                                    .findViewInChildren(R.id.fragment_home,
                                                                                            rootView) != null) {
                                                                            missingId = R.id.fragment_recent;
                                                                            if ((FragmentContainerView) AppUtils3
                                                                                    .findViewInChildren(R.id.fragment_recent,
                                                                                            rootView) != null) {
                                                                            missingId = R.id.fragment_tools;
                                                                            if ((FragmentContainerView) AppUtils3
                                                                                    .findViewInChildren(R.id.fragment_tools,
                                                                                            rootView) != null) {
                                                                            missingId = R.id.ivPro;
                                                                            AppCompatImageView ivPro = (AppCompatImageView)
                                                                                    AppUtils3.findViewInChildren(R.id.ivPro,
                                                                                            rootView);
                                                                            if (ivPro != null) {
                                                                            missingId = R.id.iv_search;
                                                                            AppCompatImageView ivSearch = (AppCompatImageView)
                                                                                    AppUtils3.findViewInChildren(R.id.iv_search,
                                                                                            rootView);
                                                                            if (ivSearch != null) {
                                                                            missingId = R.id.ivSettings;
                                                                            AppCompatImageView ivSettings = (AppCompatImageView)
                                                                                    AppUtils3.findViewInChildren(R.id.ivSettings,
                                                                                            rootView);
                                                                            if (ivSettings != null) {
                                                                            missingId = R.id.navBorder;
                                                                            View navBorder = AppUtils3
                                                                                    .findViewInChildren(R.id.navBorder, rootView);
                                                                            if (navBorder != null) {
                                                                            missingId = R.id.nav_view;
                                                                            BottomNavigationView navView = (BottomNavigationView)
                                                                                    AppUtils3.findViewInChildren(R.id.nav_view,
                                                                                            rootView);
                                                                            if (navView != null) {
                                                                            missingId = R.id.toolbar;
                                                                            Toolbar toolbar = (Toolbar) AppUtils3
                                                                                    .findViewInChildren(R.id.toolbar, rootView);
                                                                            if (toolbar != null) {
                                                                            missingId = R.id.toolbarTitle;
                                                                            TextView toolbarTitle = (TextView) AppUtils3
                                                                                    .findViewInChildren(R.id.toolbarTitle,
                                                                                            rootView);
                                                                            if (toolbarTitle != null) {
                                                                            missingId = R.id.vp_fragments;
                                                                            SmartViewPager vpFragments = (SmartViewPager)
                                                                                    AppUtils3.findViewInChildren(R.id.vp_fragments,
                                                                                            rootView);
                                                                            if (vpFragments != null) {
                                                                                // Reached only when every root, card and spotlight
                                                                                // check has passed. The cast to B is unchecked, so a
                                                                                // subclass expecting another binding type must
                                                                                // override this method.
                                                                                return (B) new MainBinding(rootLayout,
                                                                                        continueCard, divider, fabCreate,
                                                                                        fabSpotLight, flAd, ivPro, ivSearch,
                                                                                        ivSettings, navBorder, navView,
                                                                                        toolbar, toolbarTitle, vpFragments);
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
                                                                            // Reached when any view from fl_ad through
                                                                            // vp_fragments is missing. missingId then names that
                                                                            // view.
                                                                            ErrorUtils.throwNullPointer("Missing required view with ID: "
                                                                                    .concat(rootView.getResources()
                                                                                            .getResourceName(missingId)));
                                                                            return null;
                                                                            }
                                                                            }
                                                                            }
                                                                            }
                                                                            }
                                                                            }
                                                                            }
                                                                            }
                                                                            // Reached when any spotlight child from
                                                                            // arrowImageView through titleTextView is missing.
                                                                            ErrorUtils.throwNullPointer("Missing required view with ID: "
                                                                                    .concat(fabSpotLightView.getResources()
                                                                                            .getResourceName(spotLightMissingId)));
                                                                            return null;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            // Reached when continueCardTop, divider_1, fabCreate
                                                            // or fabSpotLightView is missing.
                                                            ErrorUtils.throwNullPointer("Missing required view with ID: "
                                                                    .concat(rootView.getResources().getResourceName(missingId)));
                                                            return null;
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
            // Reached when any of the twelve card children is missing. The name is resolved
            // through the card view's resources.
            ErrorUtils.throwNullPointer("Missing required view with ID: "
                    .concat(continueCardView.getResources().getResourceName(cardMissingId)));
            return null;
        }
        // Reached when continueCard itself is absent. missingId still holds its initial
        // R.id.continueCard.
        ErrorUtils.throwNullPointer("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(missingId)));
        return null;
    }

    public void setupPermissionText(B binding) {
        PermissionTextBinding typedBinding = (PermissionTextBinding) binding;
        // Clips the container's drawing to its outline, so content follows the shape of its
        // background.
        typedBinding.container.setClipToOutline(true);
        String appName = getString(R.string.app_name);
        // The app name is put into the format string and then searched for again, so that exact
        // span can be styled.
        String bodyText = getString(R.string.doksy_perm_body, appName);
        // A negative result means the name was not found. The text is then set without any
        // styling.
        int index = StringUtils.indexOf(bodyText, appName, 0, false, 6);
        TextView bodyTextView = typedBinding.bodyText;
        SpannableString spannable = new SpannableString(bodyText);
        if (index >= 0) {
            // Example: a six-character name found at index 12 gives spans from 12 up to, but not
            // including, 18.
            int end = index + appName.length();
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted later at either edge
            // of the name is not colored or restyled.
            spannable.setSpan(new ForegroundColorSpan(getColor(R.color.doksy_primary_ink)), index, end, 33);
            spannable.setSpan(new TypefaceSpan("sans-serif-medium"), index, end, 33);
        }
        bodyTextView.setText(spannable);
    }

    public final B getBinding() {
        B binding = this.binding;
        // Null means onCreate returned before inflation or has not run yet. The throw after
        // failLateInit ensures a null binding never reaches the caller.
        if (binding == null) {
            ArgChecks.failLateInit("binding");
            throw null;
        }
        return binding;
    }

    // --------------------------------------------------------------------
    // File open result
    // --------------------------------------------------------------------
    public static void onNewFileReceived(OpsManagerActivity activity, StateHolder stateHolder) {
        // getClass acts as a null check. A null stateHolder throws NullPointerException before
        // anything is launched.
        stateHolder.getClass();
        // Loading runs on the io dispatcher inside the screen's lifecycle scope, so it is
        // cancelled when the screen is destroyed. This call returns at once, and the fetch below
        // runs alongside it.
        CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(activity),
                CoroutineDispatchers.io, new ScreenLoadCoroutine(stateHolder, null, (byte) 1), 2);
        DocumentScanner scanner = stateHolder.repository.fileScanner;
        // With no scanner, no fetch is started, but the preference check still runs.
        if (scanner != null) {
            scanner.startFetch();
        }
        // The observer service starts only when the preference is set. A missing key reads as
        // false.
        if (stateHolder.repository.prefsHolder.store.sharedPreferences.getBoolean("key_new_file_notification", false)) {
            MyForegroundService.helper.startContentObserverService(activity);
        }
    }

    public static void openGalleryScreen(AdContext host, ActivityResultLauncher galleryLauncher) {
        host.getClass();
        galleryLauncher.getClass();
        // The picker is limited to these six image formats.
        EnumSet<ImageType> imageTypes = EnumSet.of(ImageType.JPEG, ImageType.PNG, ImageType.WEBP,
                ImageType.DNG, ImageType.GIF, ImageType.BMP);
        // The host is held weakly. The intent is built from the dereferenced activity, and nothing
        // launches if the reference has been cleared.
        Reference hostActivityRef = new WeakReference(host);

        new WeakReference(null);
        // GalleryConfig.INSTANCE is shared process-wide, so every value written here stays in
        // place for later readers until something overwrites it.
        GalleryConfig config = GalleryConfig.INSTANCE;
        config.themeResId = (R.style.Theme_DocumentReader);
        config.allowMultiple = (false);
        config.transitionDuration = (1);
        config.columns = 3;
        config.itemSize = 0;
        config.scaleFactor = (0.5f);
        config.imageLoader = new ImageLoader((byte) 27);

        config.showAlbumHeader = (true);
        config.showSelectAll = (true);
        config.enableZoom = (false);
        config.enablePreview = (false);
        config.imageTypes = (imageTypes);
        config.showCameraTile = (true);
        // The config is shared with the scanner's picker, which sets pickMode; this screen imports.
        config.pickMode = false;
        // These assignments override the earlier ones. The picker therefore opens with multiple
        // selection, a 500 transition duration, the grid_expected_size dimension as item size,
        // scale 0.85, maxSelection -1 and a fresh ImageLoader.
        config.maxSelection = -1;
        config.allowMultiple = (true);
        config.transitionDuration = (500);
        config.itemSize = host.getResources().getDimensionPixelSize(R.dimen.grid_expected_size);
        config.scaleFactor = 0.85f;
        config.imageLoader = new ImageLoader((byte) 27);
        Activity activity = (Activity) hostActivityRef.get();
        if (activity == null) return;

        Intent intent = new Intent(activity, MyGalleryActivity.class);
        // The result goes to whatever callback the caller registered for galleryLauncher.
        galleryLauncher.launch(intent, null);
    }

    public final void runInBackground(String path, StateHolder stateHolder, Function1 callback) {
        // A null path or stateHolder throws NullPointerException before the coroutine starts.
        path.getClass();
        stateHolder.getClass();
        // An empty holder that only the import coroutine uses; this method never reads it.
        ObjectRef objectRef = new ObjectRef();
        // Returns at once. The callback is handed to the import coroutine and is not invoked here,
        // and the work is cancelled if the screen is destroyed.
        CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(this),
                CoroutineDispatchers.io, new PdfImportContinuation(objectRef, stateHolder,
                        path, this, callback, null),
                2);
    }

    // --------------------------------------------------------------------
    // Permission result callbacks
    // --------------------------------------------------------------------
    public final void onManageStorageResult(boolean granted) {
        if (granted) {
            FirebaseUtilKt.logFirebase(this, "a_file_access_per_allow",
                    "Event is triggered when manage all files access permission allowed to get storage files.");
        } else {
            FirebaseUtilKt.logFirebase(this, "a_file_access_per_deny",
                    "Event is triggered when manage all files access permission deny to get storage files.");
            // Each denial adds one to permission_count_storage, with a missing key counted as 0.
            // Once it reaches 2, a storage request below API 30 goes to app settings instead of
            // the system dialog.
            PermissionPreferences prefs = getDocumentService().preferenceHolder.store;
            prefs.putInt("permission_count_storage", prefs.sharedPreferences.getInt("permission_count_storage", 0) + 1);
        }

        // Example: with prefix p, a denial after the first all-files request logs "p_denied" with
        // path "all_files_page" and try 1.
        String analyticsPrefix = getAnalyticsPrefix();
        if (analyticsPrefix != null) {
            Analytics analytics = Analytics.instance;
            String eventName = analyticsPrefix.concat(granted ? "_granted" : "_denied");
            analytics.logEvent(eventName, new Pair2[]{
                    new Pair2("path", analyticsPath),
                    new Pair2("try", tryCount)});

            // The follow-up screen view is logged only when a prefix exists and this hook returns
            // non-null.
            String followUp = getFollowUpEvent();
            if (followUp != null) {
                Analytics.logScreenView(followUp);
            }
        }
    }

    public final void checkCameraPermission() {
        // Reads the current grant state from DocumentService rather than a value passed in, so the
        // outcome reflects the permission as it stands now.
        boolean granted = getDocumentService().isCameraGranted();
        if (granted) {
            FirebaseUtilKt.logFirebase(this, "a_cam_perm_images_allow",
                    "Event is triggered from fab and image to pdf when option to create pdf from camera is pressed and permission is allowed to take image.");
        } else {
            FirebaseUtilKt.logFirebase(this, "a_cam_perm_images_deny",
                    "Event is triggered from fab and image to pdf when option to create pdf from camera is pressed and permission is not allowed to take image.");
            // Once this count reaches 2, requestCameraPermission shows the rationale with the
            // settings launcher instead of the system prompt. Example: after two denials the count
            // is 2, so the third request goes through showPermissionRationale.
            PermissionPreferences prefs = getDocumentService().preferenceHolder.store;
            prefs.putInt("permission_count_camera", prefs.sharedPreferences.getInt("permission_count_camera", 0) + 1);
        }
        onCameraResult(granted);
    }

    public final void checkGalleryPermission() {
        boolean granted = getDocumentService().isGalleryGranted();
        if (granted) {
            FirebaseUtilKt.logFirebase(this, "a_gallery_perm_images_allow",
                    "Event is triggered from fab and image to pdf when option to create pdf from gallery is pressed and permission is allowed to access gallery.");
        } else {
            FirebaseUtilKt.logFirebase(this, "a_gallery_perm_images_deny",
                    "Event is triggered from fab and image to pdf when option to create pdf from gallery is pressed and permission is not allowed to access gallery.");
            PermissionPreferences prefs = getDocumentService().preferenceHolder.store;
            prefs.putInt("permission_count_gallery", prefs.sharedPreferences.getInt("permission_count_gallery", 0) + 1);
        }
        // requestGalleryPermission sets this to true, and this result clears it.
        MainActivity.needsRestart = false;
        onGalleryResult(granted);
        // Below API 30 a gallery grant is followed by a storage result, using the storage
        // permission's own current grant state.
        if (granted && Build.VERSION.SDK_INT < 30) {
            onStorageResult(getDocumentService().isStorageGranted());
        }
    }

    public final void checkNotificationPermission() {
        // Unlike the camera and gallery checks, no analytics event is logged here. Only the denial
        // counter changes.
        boolean granted = getDocumentService().isNotificationGranted();
        if (!granted) {
            PermissionPreferences prefs = getDocumentService().preferenceHolder.store;
            prefs.putInt("permission_count_notification", prefs.sharedPreferences.getInt("permission_count_notification", 0) + 1);
        }
        onNotificationResult(granted);
    }

    // --------------------------------------------------------------------
    // AppOps listener (Android 11+)
    // --------------------------------------------------------------------
    public final void registerOpChangeListener(Class activityClass) {
        try {
            // The watch is only needed on API 30 and later, and only while storage access is
            // missing. Otherwise this method does nothing.
            if (Build.VERSION.SDK_INT >= 30 && !getDocumentService().isStorageGranted()) {
                if (appOpsManager == null) {
                    // Taken from the application context, so the stored manager is not tied to
                    // this activity's context.
                    Object service = getApplicationContext().getSystemService(Context.APP_OPS_SERVICE);
                    // A null service throws NullPointerException here, which the catch below logs
                    // and swallows.
                    service.getClass();
                    appOpsManager = (AppOpsManager) service;
                }
                if (opChangeListener == null) {
                    // Created once with the first activityClass given. Later calls reuse it, even
                    // with a different class, until it is released.
                    opChangeListener = new PermissionOpListener(this, activityClass);
                }
                if (!watchingAppOps) {
                    DebugLog.log(this, "AppOps --> registerOpChangeListener");
                    if (opChangeListener != null && appOpsManager != null) {
                        // Watches OPSTR_MANAGE_EXTERNAL_STORAGE for this package only.
                        appOpsManager.startWatchingMode(
                                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                                getPackageName(),
                                opChangeListener);
                        watchingAppOps = true;
                    }
                }
            }
        } catch (Exception e) {
            // Failures are logged and not rethrown, so requestStoragePermission still goes on to
            // open settings.
            DebugLog.logError(this, e.getLocalizedMessage());
        }
    }

    public final void releaseOpChangeListener() {
        try {
            // Does nothing below API 30 or when neither object exists. Otherwise all three fields
            // are reset, so the next register call starts from scratch.
            if (Build.VERSION.SDK_INT >= 30 && (appOpsManager != null || opChangeListener != null)) {
                DebugLog.log(this, "AppOps --> releaseOpChangeListener");
                if (opChangeListener != null && appOpsManager != null) {
                    // stopWatchingMode is called only when both the manager and the listener
                    // exist. The fields are cleared either way.
                    appOpsManager.stopWatchingMode(opChangeListener);
                }
                watchingAppOps = false;
                appOpsManager = null;
                opChangeListener = null;
            }
        } catch (Exception e) {
            DebugLog.logError(this, e.getLocalizedMessage());
        }
    }

    // --------------------------------------------------------------------
    // Permission requests
    // --------------------------------------------------------------------
    public final void requestCameraPermission() {
        FirebaseUtilKt.logFirebase(this, "a_cam_perm_images_show",
                "Event is triggered from fab and image to pdf when option to create pdf from camera is pressed and permission is accessed to take image.");
        DocumentService permHelper = getDocumentService();
        permHelper.getClass();
        ActivityResultLauncher settingsLauncher = cameraSettingsLauncher;
        settingsLauncher.getClass();
        ActivityResultLauncher permLauncher = cameraPermissionLauncher;
        permLauncher.getClass();
        // If the permission is already granted, this returns without launching anything and
        // without calling onCameraResult.
        if (permHelper.isCameraGranted()) return;

        PermissionPreferences prefs = permHelper.preferenceHolder.store;
        int count = prefs.sharedPreferences.getInt("permission_count_camera", 0);
        // Two or more recorded denials switch to the rationale. It carries a DeferredAction
        // holding the settings launcher. Otherwise the system prompt opens with DocumentService's
        // camera permission array.
        if (count >= 2) {
            DateFormatHolder.showPermissionRationale(this, "CAMERA", new DeferredAction(permHelper, settingsLauncher, (byte) 0));
        } else {
            permLauncher.launch((String[]) permHelper.cameraPermissions.getValue(), null);
        }
    }

    public final void requestGalleryPermission() {
        FirebaseUtilKt.logFirebase(this, "a_gallery_perm_images_show",
                "Event is triggered from fab and image to pdf when option to create pdf from gallery is pressed and permission is accessed to access gallery.");
        // Both launchers are handed over, and DocumentService picks which one to start.
        getDocumentService().requestGallery(this, galleryIntentLauncher, galleryPermissionLauncher);
        // Set after the hand-off. checkGalleryPermission clears it when the result arrives.
        MainActivity.needsRestart = true;
    }

    public final void requestNotificationPermission() {
        DocumentService permHelper = getDocumentService();
        permHelper.getClass();
        ActivityResultLauncher settingsLauncher = notificationSettingsLauncher;
        settingsLauncher.getClass();
        ActivityResultLauncher permLauncher = notificationPermissionLauncher;
        permLauncher.getClass();
        PermissionPreferences prefs = permHelper.preferenceHolder.store;
        int count = prefs.sharedPreferences.getInt("permission_count_notification", 0);
        // After two or more denials, the request goes through requestPermission with the settings
        // launcher and false. Only the system prompt path sets
        // SettingsActivity.isNotificationPermissionInvoked.
        if (count >= 2) {
            permHelper.requestPermission(settingsLauncher, false);
        } else {
            SettingsActivity.isNotificationPermissionInvoked = true;
            permLauncher.launch((String[]) permHelper.notificationPermissions.getValue(), null);
        }
    }

    public final void requestStoragePermission() {
        // Starts the app-op watch, keyed to this screen's class, before any settings page opens,
        // so a change made there is already being watched.
        registerOpChangeListener(this.getClass());

        String analyticsPrefix = getAnalyticsPrefix();
        if (analyticsPrefix != null) {
            DocumentService permHelper = getDocumentService();
            String path;
            // The logged route follows the launch decision below. It is null when already granted,
            // and then nothing is logged. It is "all_files_page" on API 30 and later, and below
            // that "app_settings" after two or more denials, otherwise "dialog".
            if (permHelper.isStorageGranted()) {
                path = null;
            } else if (Build.VERSION.SDK_INT >= 30) {
                path = "all_files_page";
            } else {
                PermissionPreferences prefs = permHelper.preferenceHolder.store;
                int count = prefs.sharedPreferences.getInt("permission_count_storage", 0);
                path = (count >= 2) ? "app_settings" : "dialog";
            }
            if (path != null) {
                analyticsPath = path;
                permissionRequestPending.set(false);
                Analytics analytics = Analytics.instance;
                String eventName = analyticsPrefix.concat("_system_open");
                analytics.logEvent(eventName, new Pair2[]{
                        new Pair2("path", path),
                        new Pair2("try", ++tryCount)});
                // "perm_dialog" is logged only for the dialog route. Both settings routes log
                // "perm_settings".
                Analytics.logScreenView(path.equals("dialog") ? "perm_dialog" : "perm_settings");
            }
        }

        DocumentService permHelper = getDocumentService();
        permHelper.getClass();
        // DocumentService's own context supplies the package name for the settings intent.
        Context context = permHelper.context;
        ActivityResultLauncher allFilesLauncher = allFilesSettingsLauncher;
        allFilesLauncher.getClass();
        ActivityResultLauncher storageLauncher = storagePermissionLauncher;
        storageLauncher.getClass();

        // Nothing launches when storage is already granted. The watch above was also skipped in
        // that case.
        if (!permHelper.isStorageGranted()) {
            if (Build.VERSION.SDK_INT >= 30) {
                try {
                    Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                    intent.addCategory("android.intent.category.DEFAULT");
                    // The data is "package:" followed by the package name, so the all-files
                    // settings page opens directly on this app.
                    intent.setData(Uri.parse(String.format("package:%s", context.getPackageName())));
                    allFilesLauncher.launch(intent, null);
                } catch (Exception e) {
                    // If the package-specific launch throws, the general all-files settings list
                    // opens instead, with no package data.
                    Intent fallback = new Intent();
                    fallback.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
                    allFilesLauncher.launch(fallback, null);
                }
                // Both the stored marker and the static flag record that the settings route was
                // taken. This happens after either intent has launched.
                ActivityAnimator.markPermissionRequested(context, true);
                ActivityAnimator.permissionRequested = true;
                // The guide overlays the settings page; its events carry this screen's prefix.
                startActivity(new Intent(this, StoragePermissionGuideActivity.class).putExtra("extra_journey_prefix", analyticsPrefix));
            } else {
                PermissionPreferences prefs = permHelper.preferenceHolder.store;
                int count = prefs.sharedPreferences.getInt("permission_count_storage", 0);
                // Below API 30, two or more denials send the request through requestPermission
                // with the all-files launcher and true. Otherwise the runtime prompt opens with
                // the storage permission array.
                if (count >= 2) {
                    permHelper.requestPermission(allFilesLauncher, true);
                } else {
                    storageLauncher.launch((String[]) permHelper.storagePermissions.getValue(), null);
                }
            }
        }
    }

    // --------------------------------------------------------------------
    // Spotlight
    // --------------------------------------------------------------------
    public final void hideSpotLight(boolean animated, StateHolder stateHolder,
                              View spotLightView, View cardView) {
        stateHolder.getClass();
        // Written first, so the spotlight stays off on later launches even if the screen goes away
        // before the delayed hide runs.
        stateHolder.repository.prefsHolder.store.putBoolean("show_viewer_spot_light_view", false);
        if (animated) {
            // The animated hide runs 200 ms later on the main thread through SpotLightAnimation.
            AppUtils.postDelayedOnMain(new SpotLightAnimation(spotLightView, this, cardView, (byte) 2), 200L);
        } else {
            // 8 is View.GONE, so the spotlight is hidden and takes no layout space.
            spotLightView.setVisibility(8);
            // cardView may be null. Only a non-null card has its running animation cleared before
            // the status bar color is reset.
            if (cardView != null) {
                cardView.clearAnimation();
            }
            ListBuilderKt.setStatusBarColor(this, R.color.colorStatusBar);
        }
    }
}
