/*
 * Runs the main tabbed home screen: a pager that cannot be swiped and is driven by bottom
 * navigation, a floating create button, a continue-reading card, and an ad container that moves
 * between slots, plus the permission, ad, paywall and in-app update flows. The overridden setup
 * methods build the UI from the binding, the lifecycle callbacks keep premium state, ads and the
 * storage watch up to date, and onDestroy undoes the receiver, update-listener and watch
 * registrations. State is shared through static flags in TapAdTrigger,
 * MyApplication.nativeAdPending and InAppUpdateRegistry, and through a lazily created watch state
 * guarded by its own lock. adContainer exists only after setupPermissionText, and tabsReady blocks
 * status-bar coloring until the navigation is wired.
 */
package arr.pdfreader.documentreader.view.activities.main;

import androidx.lifecycle.LifecycleOwnerKt;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import arr.pdfreader.documentreader.MyApplication;
import arr.pdfreader.documentreader.util.FirebaseUtilKt;
import arr.pdfreader.documentreader.util.network.NetworkBroadcastReceiver;
import arr.pdfreader.documentreader.util.remoteconfig.DefaultReaderPromptRemoteConfig;
import arr.pdfreader.documentreader.view.activities.CameraActivity;
import arr.pdfreader.documentreader.view.activities.iap.subpaywall.PayWallActivity;
import arr.pdfreader.documentreader.view.activities.scan.ScanCameraActivity;
import arr.pdfreader.documentreader.view.activities.tools.PageGridActivity;
import arr.pdfreader.documentreader.view.customviews.SmartViewPager;
import arr.pdfreader.documentreader.view.fragments.doksy.HomeTabFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

import unnamed.AppUtils3;
import unnamed.Pair2;
import unnamed.ActionHandler3;
import unnamed.ActivityAnimator;
import unnamed.ActionSetup;
import unnamed.ActivityRunnable;
import unnamed.AdCallback;
import unnamed.AdConfigType;
import unnamed.AdHelper;
import unnamed.AdManager;
import unnamed.AdPresenter;
import unnamed.AdShowOptions;
import unnamed.Analytics;
import unnamed.AndroidUtils;
import unnamed.AppContextModule;
import unnamed.AppUpdateListenerRegistry;
import unnamed.AppUtils;
import unnamed.AsyncTaskCoroutine;
import unnamed.BackPressHandler;
import unnamed.OpsManagerActivity;
import unnamed.BitMaskUtils;
import unnamed.ByteBufferPool;
import unnamed.ByteCode;
import unnamed.ByteSignature;
import unnamed.CacheCleanupCoroutine;
import unnamed.CollectionUtils2;
import unnamed.CoroutineDispatchers;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineLauncher2;
import unnamed.DateFormatHolder;
import unnamed.DebugLog;
import unnamed.DefaultReaderPromptState;
import unnamed.DefaultReaderPromptTask;
import unnamed.DeferredActivityTask;
import unnamed.DeferredTaskRunner;
import unnamed.DelegatingSupplier;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.DivAdUtils;
import unnamed.DocumentService;
import unnamed.DocumentSvgConverter;
import unnamed.DocumentViewerState;
import unnamed.DoksyContinueReadingCard;
import unnamed.ErrorThrowers;
import unnamed.GradientHolderDrawable;
import unnamed.InAppUpdateRegistry;
import unnamed.InAppUpdateStatusHandler;
import unnamed.IntegerProvider;
import unnamed.LanguageCatalog;
import unnamed.LayoutChangeRelay;
import unnamed.LazyFactory;
import unnamed.LazyHolder;
import kotlin.LazyThreadSafetyMode;
import unnamed.MainBinding;
import unnamed.MainClickHandler;
import unnamed.MainExecutors;
import unnamed.MainHost;
import unnamed.MainMenuClickListener;
import unnamed.MainPageChangeListener;
import unnamed.MainResultCallback;
import unnamed.MainThreadExecutor2;
import unnamed.ModeDispatchRunnable;
import unnamed.NavIndicatorDrawable;
import unnamed.NavItemTouchListener;
import unnamed.NetworkChecker;
import unnamed.NightModeRepository;
import unnamed.ObserverAdapter;
import androidx.fragment.app.Fragment;
import unnamed.PermissionRequestContract;
import unnamed.ReaderUtils;
import unnamed.ResourceUtils;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.ResultProvider2;
import unnamed.SessionListener;
import unnamed.SpotLightClickListener;
import unnamed.FabSpotLightBinding;
import unnamed.SplashController;
import unnamed.StateHolder;
import unnamed.DirectoryWatcher;
import unnamed.StringHelper;
import unnamed.StrokeStyle;
import unnamed.SuspendTaskJob;
import unnamed.SwitchTask;
import unnamed.TaggedTask;
import unnamed.TapAdTrigger;
import unnamed.RemoteConfig;
import unnamed.UpdateComponent;
import unnamed.UpdateInfoTask;
import unnamed.UpdateManagerClient;
import unnamed.AppSettings;
import unnamed.ViewClickAction;
import unnamed.WelcomeAdManager;
import unnamed.hk0;
import unnamed.EmptyList;

public final class MainActivity extends OpsManagerActivity<MainBinding> implements MainHost {

    /**
     * The entries double as fragment tags: getCurrentFragment looks up the tag chosen for the
     * pager's current item, and refreshHomeFragment and onResume look up "Home" directly. Renaming
     * an entry breaks those lookups unless the fragments are tagged to match.
     */
    public static final List tabTitles = CollectionUtils2.P(new String[]{"Home", "Recent", "Favorite", "Tools"});
    /**
     * Static, so it outlives this instance; onStart reads it to apply the transition, and nothing
     * in this class resets it.
     */
    public static boolean needsRestart = false;
    /**
     * LazyThreadSafetyMode.NONE creates the value without locking, so getSharedViewModel must be
     * called from one thread only; every caller shown runs on the UI thread.
     */
    public final LazyHolder viewModelLazy = LazyFactory.lazy(LazyThreadSafetyMode.NONE, new DelegatingSupplier(this, (byte) 23));
    /**
     * Holds the storage watch state; restartStorageWatch and onDestroy touch its job, watcher and
     * owner only while holding its lock.
     */
    public final LazyHolder watcherLazy = ResourceUtils.lazySynchronized(DocumentViewerState.class);
    public final ActivityResultLauncher storagePermissionLauncher2;
    public final ByteBufferPool permissionFlow;
    /**
     * Set once the connectivity receiver is registered. setupPrimary checks it so that a second
     * pass does not register a duplicate, and onDestroy unregisters only when it is true.
     */
    public boolean receiverRegistered;
    public final ActivityResultLauncher cameraLauncher;
    public final ActivityResultLauncher fileLauncher;
    public final MainClickHandler lifecycleListener;
    public final ActivityResultLauncher updateLauncher;
    public final ActivityResultLauncher settingsLauncher;
    public final ActivityResultLauncher paywallLauncher;
    public final BackPressHandler backCallback;
    /**
     * Stays false until setupPermissionText has wired the pager and bottom navigation;
     * applyFragmentColor and applyNavColorForFragment do nothing while it is false.
     */
    public boolean tabsReady;
    /**
     * Mirrors the last value given to setBottomNavHidden and is read by updateFabVisibility.
     */
    public boolean navHidden;
    /**
     * Written only by onPause and onResume.
     */
    public boolean resumed = true;
    /**
     * When true, the next onResume clears it first and then calls registerInAppUpdates once.
     */
    public boolean updateCheckPending = false;
    /**
     * Created in setupPermissionText and null before that; attachAdContainer and
     * setBottomNavHidden both handle the null case.
     */
    public FrameLayout adContainer;
    public NetworkBroadcastReceiver networkReceiver;
    /**
     * Despite its name it holds the continue-reading card. It is assigned near the end of
     * setupPermissionText, so onResume and setBottomNavHidden skip it while it is null.
     */
    public DoksyContinueReadingCard adHelper;

    public MainActivity() {
        super();
        ResourceUtils.lazySynchronized(NetworkChecker.class);
        this.permissionFlow = new ByteBufferPool(new ByteSignature((byte) 17));
        // Activity result launchers must be registered before the activity reaches the started
        // state, which is why all six are created in the constructor rather than in the setup
        // methods.
        this.storagePermissionLauncher2 = this.registerForActivityResult(new PermissionRequestContract((byte) 2), new ByteCode((byte) 12));
        this.cameraLauncher = this.registerForActivityResult(new PermissionRequestContract((byte) 2), new ByteCode((byte) 13));
        this.fileLauncher = this.registerForActivityResult(new PermissionRequestContract((byte) 2), new MainResultCallback(this, (byte) 0));
        this.updateLauncher = this.registerForActivityResult(new PermissionRequestContract((byte) 3), new ByteCode((byte) 14));
        this.settingsLauncher = this.registerForActivityResult(new PermissionRequestContract((byte) 3), new MainResultCallback(this, (byte) 1));
        this.lifecycleListener = new MainClickHandler(this, (byte) 16);
        this.paywallLauncher = this.registerForActivityResult(new PermissionRequestContract((byte) 2), new MainResultCallback(this, (byte) 2));
        // The callback is created here but only attached to the back dispatcher in
        // setupBackPressed.
        this.backCallback = new BackPressHandler(this, (byte) 11);
    }

    // Runs the block now, or posts it to the welcome ad handler when deferred.
    public static final void runOrPost(boolean v2, MainActivity self, kotlin.jvm.functions.Function0 block) {
        // With v2 false the block runs at once, in the caller's order. With v2 true it is wrapped
        // and posted to the main handler, so it runs on a later pass of the message queue, after
        // the current setup method has returned.
        if (!v2) {
            block.invoke();
            return;
        }
        ActionSetup action = new ActionSetup(self, block, (byte) 19);
        WelcomeAdManager.mainHandler.post(new ModeDispatchRunnable(action, (byte) 3));
    }

    @Override
    public final String getAnalyticsPrefix() {
        return permissionKey;
    }

    @Override
    public final String getFollowUpEvent() {
        return screenName;
    }

    @Override
    public final void setupPrimary(MainBinding binding) {
        boolean z;
        // z records the "doksy_after_storage_grant" extra once. Every later runOrPost call in this
        // method uses it, so these blocks either all run inline or are all posted.
        Intent intent = this.getIntent();
        if (intent != null) {
            z = intent.getBooleanExtra("doksy_after_storage_grant", false);
        } else {
            z = false;
        }
        runOrPost(z, this, new MainClickHandler(this, (byte) 4));

        // Read and clear: the splash flag is consumed here, so the block below runs once per
        // splash completion and not again when this activity is recreated.
        boolean isOpeningDoksy = SplashController.finished;
        SplashController.finished = false;

        if (isOpeningDoksy) {
            runOrPost(z, this, new MainClickHandler(this, (byte) 5));
        }

        // Three branches. Premium users skip ad loading. Free users who are offline get a pending
        // flag and a connectivity receiver. Free users who are online have the home native ad
        // loaded at once.
        if (!AdHelper.isPremium(this)) {
            if (!AdHelper.isNetworkConnected(this)) {

                // The pending flag is consumed later by refreshHomeFragment, or by onResume once
                // the network is back; either one then shows the native ad and makes the home
                // fragment reload its ad.
                MyApplication.nativeAdPending = true;
                if (!this.receiverRegistered) {
                    this.receiverRegistered = true;
                    NetworkBroadcastReceiver receiver =
                            new NetworkBroadcastReceiver();
                    this.networkReceiver = receiver;
                    receiver.listener = new StrokeStyle(this, (byte) 10);
                    // The receiver is registered on this activity, so onDestroy must unregister
                    // it; receiverRegistered guards against registering it twice.
                    this.registerReceiver(receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));

                }
                runOrPost(z, this, new MainClickHandler(this, (byte) 7));
            } else {

                MyApplication.nativeAdPending = false;

                // adContainer is only created in setupPermissionText, so this call may still
                // receive null, depending on which setup method ran first.
                DivAdUtils.showHomeNativeAd(this, this.adContainer);
                AdManager.loadNativeOrBanner(
                        AdManager.INSTANCE, this, AdConfigType.HOME_PLACEMENT, null, null, null, null, null, 248);
                DebugLog.logDebug(binding, "MainActivity --> initData");
                runOrPost(z, this, new MainClickHandler(this, (byte) 6));
            }
        } else {

            runOrPost(z, this, new MainClickHandler(this, (byte) 8));
        }
        // The storage watch starts here only when access is already granted; otherwise
        // onStorageResult starts it after a grant.
        if (this.getDocumentService().hasStoragePermission()) {
            this.restartStorageWatch();
        }
        // Cache cleanup runs on the background dispatcher inside the lifecycle scope, so it is
        // cancelled when the activity is destroyed.
        CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(this), CoroutineDispatchers.background, new CacheCleanupCoroutine(this, null, (byte) 0), 2);
    }

    @Override
    public final void setupBackPressed(MainBinding binding) {
        // Passing this activity as the lifecycle owner ties the callback to it, so the dispatcher
        // drops the callback on destroy.
        this.getOnBackPressedDispatcher().addCallback(this, this.backCallback);
        CoroutineLauncher.setOnSingleClickListener(binding.premiumButton, new MainMenuClickListener(this, (byte) 0));
        CoroutineLauncher.setOnSingleClickListener(binding.headerButton, new MainMenuClickListener(this, (byte) 1));
        CoroutineLauncher.setOnSingleClickListener(binding.toolbarButton, new MainMenuClickListener(this, (byte) 2));
        // The FAB gets the listener built with (byte) 3, the same kind that openMenu builds and
        // invokes directly.
        CoroutineLauncher.setOnSingleClickListener(binding.fab, new MainMenuClickListener(this, (byte) 3));
        FabSpotLightBinding spotLightBinding = binding.spotLight;
        // The spotlight body and its action text each get a SpotLightClickListener for this
        // activity, so tapping either one is handled the same way.
        CoroutineLauncher.setOnSingleClickListener(spotLightBinding.content, new SpotLightClickListener(this));
        CoroutineLauncher.setOnSingleClickListener(spotLightBinding.actionText, new SpotLightClickListener(this));
    }

    @Override
    public final void setupExtra(MainBinding binding) {
        AdCallback premiumCallback = AdHelper.getPremiumStatus(this);
        ActionHandler3 handler = new ActionHandler3(binding, this, (byte) 6);
        // Premium status changes are passed through the adapter to a handler that holds the
        // binding and this activity, with this activity as the observing owner.
        premiumCallback.observe(this, new ObserverAdapter(handler, (byte) 1));
    }

    @Override
    public final void setupPermissionText(MainBinding binding) {

        SmartViewPager pager = binding.viewPager;
        FirebaseUtilKt.logFirebase(this, "a_home_activity_started", "Event is triggered when home activity starts.");
        boolean cardEnabled = true;
        // The home-shown analytics block is skipped entirely while the intro is still pending.
        if (!this.getSharedViewModel().repository.prefsHolder.isDoksyIntroPending()) {
            Analytics analytics = Analytics.INSTANCE;

            Boolean permissionGranted = this.getDocumentService().hasStoragePermission();
            Pair2 perm = new Pair2("perm", permissionGranted);
            boolean deferred = false;
            Intent intent = this.getIntent();
            if (intent != null) {
                deferred = intent.getBooleanExtra("doksy_permission_deferred", false);
            }
            Pair2[] headers = new Pair2[2];
            headers[0] = perm;
            Boolean deferredValue = deferred;
            headers[1] = new Pair2("deferred", deferredValue);
            // With no preferences loaded, nothing is logged. The "active" key acts as a one-shot
            // latch that is cleared right after the event fires.
            if (Analytics.preferences != null) {
                boolean isActive = Analytics.getPreferences().getBoolean("active", false);
                if (isActive) {
                    // Log the "shown" event only once per analytics session
                    Analytics.setScreen("home");
                    // Both pairs travel as event parameters; after a normal grant, for example,
                    // they read perm=true and deferred=false.
                    analytics.logEvent("fo6_home_shown", Arrays.copyOf(headers, 2));
                    Analytics.homeShownLogged = true;
                    Analytics.getPreferences()
                            .edit()
                            .putBoolean("active", false)
                            .apply();
                }
            }
        }

        AppSettings prefs = this.getSharedViewModel().repository.prefsHolder;
        // The stored session count goes up by one each time this setup method runs; a stored 4
        // becomes 5.
        int updatedCount = prefs.getUserSessionCount() + 1;
        prefs.store.putInt("key_user_session_count", updatedCount);
        // The count read back here, plus one, is matched against the remote list of app-open
        // numbers. A match marks the default-reader prompt as pending, and onResume then posts it.
        // A null list counts as empty, so it never matches.
        int sessionCount = this.getSharedViewModel().repository.prefsHolder.getUserSessionCount() + 1;
        DefaultReaderPromptRemoteConfig config = ReaderUtils.loadDefaultReaderPromptConfig();
        if (config.getEnabled()) {
            List<Integer> appOpens = config.getAppOpens();
            if ((appOpens == null ? EmptyList.INSTANCE : appOpens).contains(sessionCount)) {
                DefaultReaderPromptState.pending = true;
            }
        }

        // 0 is View.VISIBLE and 8 is View.GONE: the premium button shows only while the stored
        // premium flag is false.
        binding.premiumButton.setVisibility(!AdHelper.readPremiumPref(this) ? 0 : 8);

        LanguageCatalog.notifySelectedLanguage(new ActivityRunnable(this, (byte) 0));
        this.setTitleText(binding);

        // With swiping off, pages change only through bottom-navigation selections and explicit
        // setCurrentItem calls.
        pager.setSwipeable(false);
        pager.addOnPageChangeListener(new MainPageChangeListener(this, binding));

        BottomNavigationView bottomNav = binding.bottomNav;
        // The custom drawable becomes the navigation background and draws the selection itself, so
        // the built-in active indicator is set to transparent (color 0).
        NavIndicatorDrawable navDrawable = new NavIndicatorDrawable(bottomNav);
        ColorStateList transparent = ColorStateList.valueOf(0);
        BottomNavigationView navView = navDrawable.navView;
        navView.setItemActiveIndicatorColor(transparent);
        navView.setBackground(navDrawable);
        // The pre-draw and layout-change listeners let the drawable follow item positions as the
        // bar is laid out.
        navView.getViewTreeObserver().addOnPreDrawListener(navDrawable.listener);
        navView.addOnLayoutChangeListener(new LayoutChangeRelay(navDrawable, (byte) 1));
        View menuChild = navView.getChildAt(0);
        // The menu view is taken to be the first child when that child is a ViewGroup; any other
        // layout leaves the items without the touch listener.
        ViewGroup menuView = menuChild instanceof ViewGroup ? (ViewGroup) menuChild : null;
        if (menuView != null) {
            int childCount = menuView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                menuView.getChildAt(i).setOnTouchListener(new NavItemTouchListener());
            }
        }
        ViewParent navParent = navView.getParent();
        View parentView = navParent instanceof View ? (View) navParent : null;
        Paint navPaint = navDrawable.backgroundPaint;
        if (parentView != null) {
            Drawable background = parentView.getBackground();
            ColorDrawable colorDrawable = background instanceof ColorDrawable ? (ColorDrawable) background : null;
            if (colorDrawable != null) {
                // A plain color background on the parent is replaced by a drawable seeded with
                // that color. Its paint is then set to the nav paint color so both areas match,
                // and invalidateSelf runs only when the color actually changes.
                GradientHolderDrawable parentBackground = new GradientHolderDrawable(parentView, colorDrawable.getColor());
                int navColor = navPaint.getColor();
                Paint backgroundPaint = parentBackground.paint;
                if (backgroundPaint.getColor() != navColor) {
                    backgroundPaint.setColor(navColor);
                    parentBackground.invalidateSelf();
                }
                parentView.setBackground(parentBackground);
            }
        }
        // Below API 35 the window navigation bar gets the same color. The loop peels
        // ContextWrapper layers until it reaches an Activity, and ends with null if the chain runs
        // out first.
        if (Build.VERSION.SDK_INT < 35) {
            // Find the hosting activity to tint its navigation bar
            Context context = navView.getContext();
            Activity activity = null;
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    activity = (Activity) context;
                    break;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (activity != null) {
                Window window = activity.getWindow();
                if (window != null) {
                    window.setNavigationBarColor(navPaint.getColor());
                }
            }
        }
        // Must be set before applyFragmentColor, which returns early while tabsReady is false.
        this.tabsReady = true;
        this.applyFragmentColor();
        bottomNav.setOnItemSelectedListener(new TaggedTask(this, binding, (byte) 13));
        DivAdUtils.updateVisibilityOnChange(binding.adFrame);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the container spans the full width and
        // takes the ad's height.
        FrameLayout layout = new FrameLayout(this);
        layout.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        DivAdUtils.updateVisibilityOnChange(layout);
        this.adContainer = layout;
        // Places the new container either in the current fragment's top slot or in adFrame,
        // depending on the placement config.
        this.attachAdContainer();
        DoksyContinueReadingCard continueReadingCard = new DoksyContinueReadingCard(binding.continueReadingHost, this, this.getSharedViewModel());
        // The card is disabled when the pager sits at position 3. refresh is called only when
        // visible actually changes, so an unchanged state costs nothing.
        if (pager.getCurrentItem() == 3) {
            cardEnabled = false;
        }
        if (continueReadingCard.visible != cardEnabled) {
            continueReadingCard.visible = cardEnabled;
            continueReadingCard.refresh();
        }
        // The coroutine receives the card and runs in the lifecycle scope, so it is cancelled
        // together with the activity.
        CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new SuspendTaskJob(this, continueReadingCard, null, (byte) 8), 3);
        this.adHelper = continueReadingCard;
        this.updateFabVisibility();
        StateHolder viewModel = this.getSharedViewModel();
        // The rewarded impression count is copied into the repository flow and stored under
        // "counter_rewarded_ad_IPU" in the preferences file named after the package plus
        // "_preferences", opened with mode 0 (private).
        long rewardedCount = AdHelper.getRewardedImpressionCount(this);
        NightModeRepository repository = viewModel.repository;
        MutableStateFlow rewardedFlow = repository.rewardedIpuCount;
        Long rewardedValue = rewardedCount;
        rewardedFlow.setValue(rewardedValue);
        Context repositoryContext = repository.context;
        Log.d("jkhfs897fjksfs54545", "putting value of setRewardedIPUCount -> " + rewardedCount);
        SharedPreferences sharedPreferences = repositoryContext.getSharedPreferences(repositoryContext.getPackageName() + "_preferences", 0);
        sharedPreferences.edit().putLong("counter_rewarded_ad_IPU", rewardedCount).apply();
        // Runs last, so adFrame and the spotlight card finish this setup set to GONE.
        this.hideAdViews();
    }

    @Override
    public final void onCameraResult(boolean granted) {
        // A denied camera permission does nothing; only a grant launches CameraActivity, and its
        // result goes to cameraLauncher's registered callback.
        if (granted) {
            Intent cameraIntent = new Intent(this, CameraActivity.class);
            this.cameraLauncher.launch(cameraIntent, null);
        }
    }

    @Override
    public final void onGalleryResult(boolean granted) {
        if (granted) {
            // The gallery screen is opened with storagePermissionLauncher2, so its result returns
            // to that launcher's callback.
            OpsManagerActivity.openGalleryScreen(this, storagePermissionLauncher2);
        }
    }

    @Override
    public final void onStorageResult(boolean granted) {
        DebugLog.logDebug(this, "AppOps --> onStoragePermission = " + granted);

        // A grant hides the limited-access notice and restarts the storage watch, while a denial
        // shows the notice; either way the notification prompt check follows.
        if (granted) {
            this.setLimitedAccessNotice(false);
            this.restartStorageWatch();
        } else this.setLimitedAccessNotice(true);

        maybeShowPermissionPrompt();
    }

    public final void maybeShowPermissionPrompt() {
        DocumentService service = this.getDocumentService();
        // Once notification permission is held, nothing happens.
        if (!service.hasNotificationPermission()) {
            StateHolder viewModel = this.getSharedViewModel();
            int existingSessionCount = viewModel.repository.prefsHolder.getUserSessionCount();
            // Asks only on sessions 1, 3, 6, 9 and so on, never on session 0. On session 6 with 1
            // earlier attempt it requests the permission; on session 6 with 2 attempts it shows
            // the permission sheet instead.
            if (existingSessionCount != 0 && (existingSessionCount == 1 || existingSessionCount % 3 == 0)) {
                // Prompt only while under the cap of two attempts
                int attempts = service.preferenceHolder.store.sharedPreferences.getInt("permission_count_notification", 0);
                if (attempts < 2) {
                    this.requestNotificationPermission();
                    return;
                }
                DateFormatHolder.showPermissionSheet(this, new MainClickHandler(this, (byte) 15), null);
            }
        }
    }

    public final void registerInAppUpdates() {
        // The list holds the single value "flexible", and the comparison passes true for ignoring
        // case, so an update type of "FLEXIBLE" also schedules the deferred task.
        Iterable flexibleValues = (Iterable) kotlin.collections.CollectionsKt.listOf("flexible");
        boolean matches = false;
        if (!(flexibleValues instanceof Collection) || !((Collection) flexibleValues).isEmpty()) {
            for (Object value : flexibleValues) {
                // Any entry equal to the configured update type schedules the deferred task. An
                // empty or absent list schedules nothing.
                if (StringHelper.equals((String) value, AndroidUtils.getUpdateType(), true)) {
                    matches = true;
                    break;
                }
            }
        }
        if (matches) {
            AppUtils.runIfNotFinished(this, new DeferredActivityTask(this, (byte) 1));
        }
        ConstraintLayout rootView = getBinding().root;
        DebugLog.logTagged("disposeInAppUpdateLog", "Registering listener start", this);
        // The update manager is cached in a static registry. When it is missing, it comes from a
        // component that is created once under the DocumentSvgConverter class lock, so concurrent
        // callers share the same component.
        UpdateManagerClient mgr = InAppUpdateRegistry.updateManager;
        if (mgr == null) {
            Context applicationContext = getApplicationContext();
            UpdateComponent holder;
            synchronized (DocumentSvgConverter.class) {
                holder = DocumentSvgConverter.currentSession;
                if (holder == null) {
                    Context applicationContext2 = applicationContext.getApplicationContext();
                    // Prefers the application context, so the static component does not keep this
                    // activity alive.
                    holder = DocumentSvgConverter.currentSession = new UpdateComponent(new AppContextModule(applicationContext2 != null ? applicationContext2 : applicationContext, (byte) 6));
                }
            }
            mgr = (UpdateManagerClient) holder.managerProvider.get();
            InAppUpdateRegistry.updateManager = mgr;
        }
        InAppUpdateRegistry.updateManager = mgr;
        // The status handler is created and registered only once. Later calls log "Already
        // Initialized" and add nothing until onDestroy clears the registry.
        if (InAppUpdateRegistry.statusHandler == null) {
            DebugLog.logTagged("disposeInAppUpdateLog", "Initializing...", this);
            InAppUpdateStatusHandler statusHandler = InAppUpdateRegistry.statusHandler = new InAppUpdateStatusHandler(rootView);
            UpdateManagerClient inAppUpdateManager = InAppUpdateRegistry.updateManager;
            if (inAppUpdateManager != null) {
                // The manager lock is taken before the registry lock, the same order onDestroy
                // uses, so the two paths cannot deadlock each other.
                synchronized (inAppUpdateManager) {
                    AppUpdateListenerRegistry registry = inAppUpdateManager.listenerRegistry;
                    synchronized (registry) {
                        registry.logger.log("registerListener");
                        registry.listeners.add(statusHandler);
                        registry.syncReceiver();
                    }
                }
            }
            DebugLog.logTagged("disposeInAppUpdateLog", "Listener Registered", this);
            return;
        }
        DebugLog.logTagged("disposeInAppUpdateLog", "Already Initialized", this);
    }

    public final Fragment getCurrentFragment() {
        // The current pager position selects a tag from tabTitles. If there is no tag, or no
        // fragment carries it, the method returns null, and every caller has to handle that.
        String tag = (String) hk0.p0(this.getBinding().viewPager.getCurrentItem(), tabTitles);
        if (tag != null) {
            Fragment panel = this.getSupportFragmentManager().findFragmentByTag(tag);
            if (panel != null) {
                return panel;
            }
        }
        return null;
    }

    /**
     * Any earlier watch is torn down before the new one starts: the running job is cancelled and
     * the directory watcher stopped, all under the lock, so this state never drives two watches at
     * once.
     */
    public final void restartStorageWatch() {
        DocumentViewerState watcher = (DocumentViewerState) this.watcherLazy.getValue();
        synchronized (watcher.lock) {
            kotlinx.coroutines.Job dialogCtl = watcher.dialogController;
            if (dialogCtl != null) {
                dialogCtl.cancel(null);
            }
            watcher.dialogController = null;
            DirectoryWatcher navigator = watcher.navigator;
            if (navigator != null) {
                navigator.stopWatching();
            }
            watcher.navigator = null;
            // Records this activity as owner; onDestroy tears the watch down only while the owner
            // is still this instance.
            watcher.activity = this;

            watcher.dialogController = CoroutineLauncher2.launch(
                    watcher.scope, null, new AsyncTaskCoroutine(this, watcher, null, (byte) 2), 3);
        }
        // Runs outside the lock once the new job has been launched, handing newly received files
        // to the shared view model.
        OpsManagerActivity.onNewFileReceived(this, getSharedViewModel());
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Dispatch is left untouched unless a tap ad is both armed and pending.
        if (!TapAdTrigger.armed) {
            return super.dispatchTouchEvent(ev);
        }
        AdConfigType pendingAd = TapAdTrigger.pendingAd;
        if (pendingAd == null) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            // Action 0 is ACTION_DOWN. The touched view is found from raw screen coordinates and
            // kept through a WeakReference, together with the down position and time, so holding
            // it does not keep a removed view alive.
            case 0: {
                View decor = getWindow().getDecorView();
                View view = TapAdTrigger.findViewAt(decor, (int) ev.getRawX(), (int) ev.getRawY());
                // Ignore the touch if the view or any ancestor matches an ignored class prefix
                View candidate = view;
                // Walks from the hit view up through its View parents. An empty prefix list
                // ignores nothing, and one match anywhere up the chain discards the target.
                while (candidate != null) {
                    String name = candidate.getClass().getName();
                    boolean ignored = false;
                    Iterable iterable = (Iterable) TapAdTrigger.ignoredClassPrefixes;
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        for (Object next : iterable) {
                            if (StringHelper.startsWith(name, (String) next, false)) {
                                ignored = true;
                                break;
                            }
                        }
                    }
                    if (ignored) {
                        view = null;
                        break;
                    }
                    ViewParent parent = candidate.getParent();
                    candidate = parent instanceof View ? (View) parent : null;
                }
                TapAdTrigger.touchTarget = view != null ? new WeakReference<>(view) : null;
                TapAdTrigger.downX = ev.getRawX();
                TapAdTrigger.downY = ev.getRawY();
                TapAdTrigger.downTime = ev.getDownTime();
                break;
            }
            // Action 1 is ACTION_UP. The stored target is cleared in every case, so each gesture
            // is judged only once.
            case 1: {
                Reference ref = TapAdTrigger.touchTarget;
                View target = ref != null ? (View) ref.get() : null;
                TapAdTrigger.touchTarget = null;
                // Accept only a quick tap (shorter than the long-press timeout)
                if (target != null && ev.getEventTime() - TapAdTrigger.downTime < ViewConfiguration.getLongPressTimeout()) {
                    // Disarm before showing — no accidental double-fire
                    TapAdTrigger.armed = false;

                    AdManager adManager = AdManager.INSTANCE;
                    // When the ad is ready, a copy of the event with action 3 (ACTION_CANCEL) goes
                    // down first so the view does not also register the press, then the ad is
                    // shown with the target wrapped in the action passed to the presenter, and
                    // returning true consumes the up event.
                    if (adManager.isAdLoaded(pendingAd)) {
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(3);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();

                        ViewClickAction onDismiss = new ViewClickAction(target, (byte) 1);
                        AdPresenter.show(this, pendingAd, false, false, new AdShowOptions((byte) 2), null, new SwitchTask(onDismiss, (byte) 23), 928);
                        return true;
                    } else {
                        // When the ad is not loaded, the whole trigger is reset, so later taps do
                        // nothing until something arms it again.
                        TapAdTrigger.pendingAd = null;
                        TapAdTrigger.active = false;
                        TapAdTrigger.armed = false;
                        TapAdTrigger.touchTarget = null;
                    }
                }
                break;
            }
            // Action 2 is ACTION_MOVE. Movement beyond the touch slop on either axis drops the
            // target; with a slop of 24 px, for example, a 30 px horizontal drag no longer counts
            // as a tap.
            case 2:
                if (TapAdTrigger.touchTarget != null) {
                    int slop = ViewConfiguration.get(this).getScaledTouchSlop();
                    float dx = Math.abs(ev.getRawX() - TapAdTrigger.downX);
                    float dy = Math.abs(ev.getRawY() - TapAdTrigger.downY);
                    if (dx > (float) slop || dy > (float) slop) {
                        TapAdTrigger.touchTarget = null;
                    }
                }
                break;
            // ACTION_CANCEL and ACTION_POINTER_DOWN (a second finger) also drop the target.
            case 3:
            case 5:
                TapAdTrigger.touchTarget = null;
                break;
        }
        // Every path except a consumed ad tap still dispatches the original event normally.
        return super.dispatchTouchEvent(ev);
    }

    public final StateHolder getSharedViewModel() {
        return (StateHolder) this.viewModelLazy.getValue();
    }

    public final void hideAdViews() {
        MainBinding binding = this.getBinding();
        // Sets adFrame, then the spotlight card, to GONE.
        binding.adFrame.setVisibility(8);
        binding.adFrame.setVisibility(8);
        FabSpotLightBinding spotLightBinding = binding.spotLight;
        ((ConstraintLayout) spotLightBinding.card).setVisibility(8);
    }

    /**
     * Hides or shows the bottom bar (navigation and actions).
     */
    public final void setBottomNavHidden(final boolean hidden) {
        // The navigation bar and the action bar follow the same flag. navHidden is stored before
        // updateFabVisibility runs because that method reads it.
        MainBinding binding = this.getBinding();
        int vis = 8;
        BottomNavigationView bottomNav = binding.bottomNav;
        if (!hidden) vis = 0;
        bottomNav.setVisibility(vis);
        int vis2 = 8;
        if (!hidden) vis2 = 0;
        binding.bottomActions.setVisibility(vis2);
        this.navHidden = hidden;
        this.updateFabVisibility();
        DoksyContinueReadingCard continueReadingCard = this.adHelper;
        // The card is refreshed only when its hidden state actually changes.
        if (continueReadingCard != null && continueReadingCard.hidden != hidden) {
            continueReadingCard.hidden = hidden;
            continueReadingCard.refresh();
        }
        ConstraintLayout rootLayout = binding.root;
        int colorRes = R.color.doksy_nav_bg;
        // Navigation bar color: a shown bar gives doksy_nav_bg, and a hidden bar gives doksy_bg,
        // except while a visible ad container sits inside adFrame, where doksy_nav_bg is kept.
        if (hidden) {
            FrameLayout ad = this.adContainer;
            if (ad != null && ad.getVisibility() == 0) {
                if (ad.getParent() != this.getBinding().adFrame) {
                    colorRes = R.color.doksy_bg;
                }
            } else {
                colorRes = R.color.doksy_bg;
            }
        }
        AppUtils3.applyNavigationBarColor(this, rootLayout, this.getColor(colorRes));
    }

    // Applies a fragment's status bar color only when it is the current tab.
    public final void applyNavColorForFragment(Fragment frag, int tint) {
        // Before tabsReady, and for any fragment other than the current tab, the call is ignored,
        // so tabs in the background cannot recolor the status bar.
        if (tabsReady && frag == getCurrentFragment()) {
            ConstraintLayout rootLayout = getBinding().root;
            AppUtils3.applyStatusBarColor(this, rootLayout, tint);
        }
    }

    public final void openPageGrid() {
        // The op-change listener is released before leaving, and onResume registers it again on
        // return.
        releaseOpChangeListener();
        ActivityAnimator.applyTransition(this, false);
        // Starts the grid with a null "extra_path" and "extra_mode" set to "image".
        Intent gridIntent = new Intent(this, PageGridActivity.class).putExtra("extra_path", (String) null).putExtra("extra_mode", "image");
        this.startActivity(gridIntent);
    }

    /** The home tab's menu button: the same create menu the FAB opens. */
    public final void openMenu() {
        MainBinding binding = this.getBinding();
        // Reuses the FAB's click handling by building the same kind of listener and calling it
        // with the FAB view.
        new MainMenuClickListener(this, (byte) 3).onClick(binding.fab);
    }

    public final void openScanCamera() {
        releaseOpChangeListener();
        ActivityAnimator.applyTransition(this, false);
        // Starts the camera with "scan_camera_mode" 0 and a null "scan_page_id".
        Intent cameraIntent = new Intent(this, ScanCameraActivity.class)
                .putExtra("scan_camera_mode", 0)
                .putExtra("scan_page_id", (String) null);
        this.startActivity(cameraIntent);
    }

    public final void applyFragmentColor() {
        if (!this.tabsReady) {
            return;
        }
        // A current fragment that is an IntegerProvider supplies the color; a null from it, or any
        // other fragment, falls back to doksy_bg.
        Fragment frag = this.getCurrentFragment();
        IntegerProvider panel = null;
        if (frag instanceof IntegerProvider) {
            panel = (IntegerProvider) frag;
        }
        Integer colorVal;
        int color;
        if (panel != null && (colorVal = panel.get()) != null) {
            color = colorVal;
        } else {
            color = this.getColor(R.color.doksy_bg);
        }
        ConstraintLayout rootLayout = this.getBinding().root;
        AppUtils3.applyStatusBarColor(this, rootLayout, color);
    }

    public final void attachAdContainer() {
        View ad = this.adContainer;
        if (ad != null) {
            ViewGroup target;
            // With top placement the ad goes into the current fragment's fl_top_ad slot; if the
            // fragment, its view or that slot is missing, the method returns and the ad stays
            // where it is.
            if (DivAdUtils.isTopPlacement(AdConfigType.NATIVE_HOME)) {
                Fragment frag = this.getCurrentFragment();
                if (frag == null) {
                    return;
                }
                View fragView = frag.getView();
                if (fragView == null) {
                    return;
                }
                target = (FrameLayout) fragView.findViewById(R.id.fl_top_ad);
                if (target == null) {
                    return;
                }
            } else {
                MainBinding binding = this.getBinding();
                target = binding.adFrame;
            }
            // A View may have only one parent, so the container is removed from its old parent
            // before being added; when it already sits in the target, nothing moves.
            if (ad.getParent() != target) {
                ViewParent parent = ad.getParent();
                ViewGroup oldParent = null;
                if (parent instanceof ViewGroup) {
                    oldParent = (ViewGroup) parent;
                }
                if (oldParent != null) {
                    oldParent.removeView(ad);
                }
                target.addView(ad);
            }
        }
    }

    public final void refreshHomeFragment() {
        // Clearing the flag first means the native ad is shown at most once per pending period.
        if (MyApplication.nativeAdPending) {

            MyApplication.nativeAdPending = false;

            DivAdUtils.showHomeNativeAd(this, this.adContainer);
            Fragment hqFrag = this.getSupportFragmentManager().findFragmentByTag("Home");
            Object obj = null;
            if (hqFrag instanceof HomeTabFragment) {
                obj = hqFrag;
            }

            HomeTabFragment hq = (HomeTabFragment) obj;
            if (hq != null) {

                // Resetting adLoaded before loadAd makes the home fragment load its ad again.
                hq.adLoaded = false;
                hq.loadAd();
            }
        }
    }

    public final void selectPageSafely(final MainBinding binding, final int position) {
        try {
            // Skips page changes on a finishing or destroyed activity; any exception is logged and
            // not rethrown.
            if (!this.isFinishing() && !this.isDestroyed()) {
                binding.viewPager.setCurrentItem(position, false);
            }
        } catch (Exception e) {
            DebugLog.logError(this, e.getLocalizedMessage());
        }
    }

    @Override
    public final void onDestroy() {
        MainClickHandler l = this.lifecycleListener;
        // The static pending-action list drops this activity's listener.
        DeferredTaskRunner.pendingActions.remove(l);
        Log.e("TesterNT[disposeInAppUpdateLog][" + InAppUpdateRegistry.class.getSimpleName() + "]", "unregisterUpdateListener");
        InAppUpdateStatusHandler listener = InAppUpdateRegistry.statusHandler;
        // The listener is unregistered and the static registry cleared, so the next
        // registerInAppUpdates builds a fresh handler around the new root view.
        if (listener != null) {
            UpdateManagerClient mgr = InAppUpdateRegistry.updateManager;
            if (mgr != null) {
                synchronized (mgr) {
                    AppUpdateListenerRegistry registry = mgr.listenerRegistry;
                    synchronized (registry) {
                        registry.logger.log("unregisterListener");
                        registry.listeners.remove(listener);
                        registry.syncReceiver();
                    }
                }
            }

            InAppUpdateRegistry.updateManager = null;
            InAppUpdateRegistry.statusHandler = null;
        }

        DocumentViewerState watcher = (DocumentViewerState) this.watcherLazy.getValue();
        synchronized (watcher.lock) {
            // The owner check leaves the watch running when another activity has since taken it
            // over through restartStorageWatch.
            if (watcher.activity == this) {
                kotlinx.coroutines.Job dialogCtl = watcher.dialogController;
                if (dialogCtl != null) {
                    dialogCtl.cancel(null);
                }

                watcher.dialogController = null;
                DirectoryWatcher navigator = watcher.navigator;
                if (navigator != null) {
                    navigator.stopWatching();
                }

                watcher.navigator = null;
                watcher.activity = null;
            }
        }

        if (this.receiverRegistered) {
            // Unregistered only when setupPrimary registered it, matching the single registration.
            this.unregisterReceiver(this.networkReceiver);
        }
        this.releaseOpChangeListener();
        DebugLog.logDebug(this, "AppOps --> onDestroy");
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent lets later getIntent calls read this intent's extras.
        this.setIntent(intent);
        DebugLog.logDebug(this, "MainActivity --> on New Intent");
        if (intent.getBooleanExtra("extra_select_home_tab", false)) {
            // The extra is removed after use, so reading the same intent again does not reselect
            // the home tab.
            intent.removeExtra("extra_select_home_tab");
            this.getBinding().bottomNav.setSelectedItemId(R.id.navigation_home);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.resumed = false;
    }

    @Override
    public final void onResume() {
        super.onResume();

        Log.d("4564645hfhfh", "called onResume of mainactivity " + AdHelper.isPremium(this) + " -> " + !AdHelper.readPremiumPref(this) + " ");
        this.resumed = true;

        DoksyContinueReadingCard continueReadingCard = this.adHelper;
        if (continueReadingCard != null) {
            continueReadingCard.refresh();
        }

        AdManager adManager = AdManager.INSTANCE;
        AdConfigType interConfig = AdConfigType.INTER_FILE_OPEN;
        // The loading layout is set on the config before the interstitial load call that uses it.
        interConfig.config.setFullScreenAdLoadingLayout(R.layout.layout_ad_loading);
        AdManager.loadInterstitial(adManager, this, interConfig);
        if (DefaultReaderPromptState.pending) {
            // Posting to the decor view defers the default-reader prompt until after the current
            // resume work on the UI thread.
            this.getWindow().getDecorView().post(new DefaultReaderPromptTask(this, (byte) 0));
        }

        this.getBinding().premiumButton.setVisibility(!AdHelper.readPremiumPref(this) ? 0 : 8);
        boolean premiumBuy = AdHelper.readPremiumPref(this);
        // A stored premium flag writes premium true to the repository context and pushes TRUE into
        // documentsFlow; otherwise an isPremium user is refreshed and also pushed TRUE. Neither
        // path pushes false.
        if (premiumBuy) {
            NightModeRepository repository = this.getSharedViewModel().repository;
            AdHelper.setPremium(repository.context, true);

            MutableStateFlow premiumFlow = repository.documentsFlow;
            premiumFlow.setValue(Boolean.TRUE);
        } else if (AdHelper.isPremium(this)) {
            NightModeRepository repository = this.getSharedViewModel().repository;
            AdHelper.refreshPremiumState(repository.context);

            MutableStateFlow premiumFlow = repository.documentsFlow;
            premiumFlow.setValue(Boolean.TRUE);
        }

        // Repeats refreshHomeFragment's work, but only when online, still pending and not premium.
        if (AdHelper.isNetworkConnected(this) && MyApplication.nativeAdPending && !AdHelper.isPremium(this)) {

            MyApplication.nativeAdPending = false;

            DivAdUtils.showHomeNativeAd(this, this.adContainer);
            Fragment hqFrag = this.getSupportFragmentManager().findFragmentByTag("Home");
            Object obj = null;
            if (hqFrag instanceof HomeTabFragment) {
                obj = hqFrag;
            }

            HomeTabFragment hq = (HomeTabFragment) obj;
            if (hq != null) {

                hq.adLoaded = false;
                hq.loadAd();
            }
        }

        if (this.updateCheckPending) {
            this.updateCheckPending = false;
            this.registerInAppUpdates();
        }
        // Only hides the limited-access notice here; onResume never shows it.
        if (this.getDocumentService().hasStoragePermission()) {
            this.setLimitedAccessNotice(false);
        }

        // For the "flexible" update type the update info is requested. On success the handler
        // receives "flexible" and updateLauncher, and failures go to the error listener; both run
        // on the main executor.
        if (RemoteConfig.getInstance().getString("docread_inapp_update_type").equals("flexible")) {
            ActivityResultLauncher j = this.updateLauncher;
            UpdateManagerClient mgr = InAppUpdateRegistry.updateManager;
            if (mgr == null) {
                Context applicationContext = this.getApplicationContext();
                UpdateComponent holder;
                synchronized (DocumentSvgConverter.class) {
                    holder = DocumentSvgConverter.currentSession;
                    if (holder == null) {
                        Context applicationContext2 = applicationContext.getApplicationContext();
                        holder = DocumentSvgConverter.currentSession = new UpdateComponent(new AppContextModule(applicationContext2 != null ? applicationContext2 : applicationContext, (byte) 6));
                    }
                }
                mgr = (UpdateManagerClient) holder.managerProvider.get();
                InAppUpdateRegistry.updateManager = mgr;
            }
            // The manager lookup and creation mirror registerInAppUpdates, so both paths share the
            // same static manager.
            InAppUpdateRegistry.updateManager = mgr;
            if (mgr != null) {
                UpdateInfoTask infoTask = mgr.requestUpdateInfo();
                if (infoTask != null) {
                    ActionHandler3 onSuccess = new ActionHandler3("flexible", j, (byte) 5);
                    SessionListener successListener = new SessionListener(onSuccess, (byte) 21);
                    MainThreadExecutor2 executor = MainExecutors.main;
                    infoTask.addOnSuccessListener(executor, successListener);
                    infoTask.addOnFailureListener(executor, new ErrorThrowers((byte) 16));
                }
            }
        }

        // Registered on every resume and released before navigating away and in onDestroy.
        this.registerOpChangeListener(MainActivity.class);
        this.hideAdViews();
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (MainActivity.needsRestart) {
            ActivityAnimator.applyTransition(this, false);
        }
    }

    public final void setTitleText(MainBinding binding) {
        TextView titleText = binding.titleText;

        String text = null;
        try {
            // fromHtml with flag 0 (FROM_HTML_MODE_LEGACY) parses the styled title; any exception
            // falls back to the plain app name.
            text = this.getString(R.string.title_document_reader_exp2);
            titleText.setText(Html.fromHtml(text, 0));
        } catch (Exception e) {
            String name = this.getString(R.string.app_name);
            titleText.setText(name);
        }
    }

    /**
     * Updates the limited-access notice state only if it actually changed.
     */
    public final void setLimitedAccessNotice(boolean show) {

        // Unboxes the current flow value and returns when nothing changes, so the notice analytics
        // fire only on a false-to-true transition.
        boolean current = (Boolean)this.getSharedViewModel().stateFlow.getValue();
        if (current == show) return;

        if (show) {
            FirebaseUtilKt.logFirebase(
                    this,
                    "a_limited_access_per_shown",
                    "Event is triggered when file access permission denied and the Notice card shows on Home.");
            Analytics.INSTANCE.logEvent("fo6_home_perm_notice_shown");
        }
        this.getSharedViewModel().stateFlow.setValue(show);
    }

    public final void showPaywallIfNeeded() {

        // Returns without a paywall when the config says not to show one or the user is premium.
        if (!ReaderUtils.getPaywallConfig("inapp_others").getShow() || AdHelper.isPremium(this)) {
            return;
        }
        long now = System.currentTimeMillis();
        long delta = now - AppUtils.timestamp;
        // With AppUtils.timestamp at 1000 ms, a call at 1250 gives a delta of 250 and opens
        // nothing, while a call at 1400 gives 400 and opens the paywall through paywallLauncher
        // with "from_IAP" set to "MAIN".
        if (delta > 300L) {
            this.releaseOpChangeListener();
            ActivityAnimator.applyTransition(this, false);

            Intent paywallIntent = new Intent(this, PayWallActivity.class);
            paywallIntent.putExtra("from_IAP", "MAIN");
            paywallIntent.addFlags(1073741824);
            this.paywallLauncher.launch(paywallIntent, null);
        }
    }

    public final void updateFabVisibility() {

        // FAB is shown unless the bottom bar is hidden or the last tab is selected
        MainBinding binding = this.getBinding();
        FloatingActionButton fab = binding.fab;

        // The tab is checked by index 3, so reordering or adding pages changes which page hides
        // the FAB; setupPermissionText disables the card on the same index.
        if (!this.navHidden && binding.viewPager.getCurrentItem() != 3) {
            fab.show();
        } else fab.hide();
    }

    /**
     * Returned by getFollowUpEvent; permissionKey below is returned by getAnalyticsPrefix.
     */
    public final String screenName = "home";

    public final String permissionKey = "fo6_home_perm";
}
