/*
 * Drives a splash screen that waits for an interstitial and a native ad before handing control
 * back through SplashListener. startSplashFlow wires the lifecycle observer and billing, leaves at
 * once when premium or offline, and otherwise prepares ads and schedules a start action after
 * layout. showSplashAds, once prepareAds has latched ready, requests both ads and may open the
 * wait window with startWindow. Visible time is counted only while the activity is resumed,
 * through startVisibleTimer, scheduleTick and accumulateElapsed, and checkTimeout uses it to show
 * the interstitial, finish, or shorten the window. Calls that arrive while the activity is not
 * resumed record a pending flag instead of acting, and once destroyed is set most methods return
 * early.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.Lifecycle;
import kotlinx.coroutines.CoroutineDispatcher;

import androidx.activity.result.ActivityResultLauncher;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import arr.pdfreader.documentreader.MyApplication;
import arr.pdfreader.documentreader.util.FirebaseUtilKt;

import com.hm.admanagerx.AdConfig;

import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class SplashController {

    /**
     * Ad type for the native slot: showSplashAds loads it, showNativeAd looks it up by name, and
     * release destroys it.
     */
    public final AdConfigType splashType;

    /**
     * Static, so it outlives this controller; release sets it to true unless keepShown is set.
     */
    public static boolean finished;

    public StateHolder splashHost;
    public ActivityResultLauncher adManager;

    public View splashView;
    public FrameLayout nativeAdContainer;
    public FrameLayout preloadedContainer;

    public OpsManagerActivity lifecycleOwner;
    public SplashListener callback;

    /**
     * Makes resolveSplashType pick INTER_INTENT_OPEN instead of the first-launch or return types.
     */
    public final boolean fromIntent;

    public final LazyHolder premiumLazy;

    /**
     * When true, startSplashFlow calls prepareAds(true) at once instead of waiting for layout.
     */
    public final boolean loadImmediately;

    /**
     * Main-looper handler for tickTask and timeoutTask; finishSplash and release clear every
     * callback on it with removeCallbacksAndMessages(null).
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public PurchaseManager billingSetup;

    /**
     * finishSplash defers with pendingFinish while this is true.
     */
    public boolean paused;
    public boolean startRequested;
    /**
     * Argument of the first requestStart call, passed on to onSplashReady by showSplashAds.
     */
    public boolean showAfterLoad;
    /**
     * Latched by prepareAds on its first full pass, so its body runs only once.
     */
    public boolean ready;
    /**
     * Latched by showSplashAds before any ad request, so ads are requested at most once.
     */
    public boolean adAttempted;
    public boolean interReady;

    /**
     * Set once by startWindow; checkTimeout and startVisibleTimer do nothing until it is set.
     */
    public boolean windowOpened;
    /**
     * Makes the 3000 ms cut in checkTimeout happen only once.
     */
    public boolean windowShortened;
    /**
     * Computed by startWindow; lets checkTimeout act before the first 1000 ms and finish at once
     * when no interstitial is coming.
     */
    public boolean showImmediately;
    /**
     * Set by finishSplash on its final pass and by release; most methods return early once it is
     * true.
     */
    public boolean destroyed;
    public boolean fromBack;

    /**
     * NOT_REQUESTED until showSplashAds sets DEAD (no request possible) or LOADING; checkTimeout
     * shows the ad only in LOADED, and DEAD lets the window shorten or end early.
     */
    public InterState interState = InterState.NOT_REQUESTED;

    /**
     * Set just before showInterAd; checkTimeout, startVisibleTimer and scheduleTick stop once it
     * is true.
     */
    public boolean interShown;
    /**
     * Starts DEAD so a slot with no container or no eligible ad counts as done; showSplashAds
     * moves it to PENDING when a load starts.
     */
    public NativeState nativeState = NativeState.DEAD;
    /**
     * elapsedRealtime of the native impression; checkTimeout waits 2000 ms past it before treating
     * the native slot as done.
     */
    public long impressedAt;

    /**
     * Set by onResume when it runs before prepareAds; prepareAds then treats the ad as not ready
     * and sets interReady.
     */
    public boolean pendingHide;
    /**
     * Deferral flags set instead of acting while the activity is not resumed: pendingLoad by
     * prepareAds, pendingShow by showSplashAds, pendingFinish by finishSplash.
     */
    public boolean pendingLoad;
    public boolean pendingShow;
    /**
     * Set by prepareAds when no ad is ready and by onResume; showSplashAds opens the window itself
     * only when it is set, and showNativeAd shows the ad only when it is set.
     */
    public boolean waitingNative;
    /**
     * When true, release leaves the static finished flag untouched.
     */
    public boolean keepShown;
    public boolean pendingFinish;
    /**
     * Set when showNativeAd cannot show yet; onResume clears it and calls showNativeAd again.
     */
    public boolean nativeDeferred;

    /**
     * Length of the wait window in ms, set by startWindow; checkTimeout may cut it to 3000.
     */
    public long windowMillis;
    /**
     * Visible time summed over earlier resumed stretches; accumulateElapsed adds each finished
     * stretch.
     */
    public long elapsedMillis;
    /**
     * elapsedRealtime when the current visible stretch began, or 0 when time is not being counted.
     */
    public long visibleSince;

    /**
     * Keeps the pre-draw listener from being added twice or removed when it was never added.
     */
    public boolean preDrawRegistered;
    public final SplashPreDrawListener preDrawListener = new SplashPreDrawListener((byte) 0);

    /**
     * Both are handed to DeferredTaskRunner by startSplashFlow; release removes them from its
     * pending list.
     */
    public final ImpressionCallback initAction;
    public final ImpressionCallback readyAction;
    /**
     * Posted 3000 ms after startSplashFlow when DeferredTaskRunner is not yet initialized.
     */
    public final SplashRunnable timeoutTask;
    /**
     * Posted by scheduleTick to land on the next whole second of visible time and cancelled by
     * accumulateElapsed.
     */
    public final SplashRunnable tickTask;
    public final SplashRunnable deferredTask;
    public final SplashLifecycleObserver lifecycleObserver;

    public SplashController(
            OpsManagerActivity activity,
            StateHolder documentsHost,
            ActivityResultLauncher adManager,
            View splashView,
            FrameLayout nativeAdContainer,
            SplashListener callback,
            boolean fromIntent,
            FrameLayout preloadedContainer,
            boolean loadImmediately) {
        // The native slot type is fixed; only the interstitial type varies, through
        // resolveSplashType.
        this.splashType = AdConfigType.NATIVE_SPLASH;
        this.lifecycleOwner = activity;
        this.splashHost = documentsHost;
        this.adManager = adManager;
        this.splashView = splashView;
        this.nativeAdContainer = nativeAdContainer;
        this.callback = callback;
        this.fromIntent = fromIntent;
        this.preloadedContainer = preloadedContainer;
        this.loadImmediately = loadImmediately;
        // Its getValue result is cast to DocumentService in startSplashFlow for the storage access
        // check.
        this.premiumLazy = ResourceUtils.lazySynchronized(DocumentService.class);
        this.initAction = new ImpressionCallback(this, (byte) 9);
        this.readyAction = new ImpressionCallback(this, (byte) 10);
        this.timeoutTask = new SplashRunnable(this, (byte) 0);
        this.tickTask = new SplashRunnable(this, (byte) 1);
        this.deferredTask = new SplashRunnable(this, (byte) 2);
        this.lifecycleObserver = new SplashLifecycleObserver(this);
    }

    public static boolean isResumed(OpsManagerActivity a) {
        // RESUMED is the highest Lifecycle.State, so this holds only while the activity is
        // resumed.
        return a.getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0;
    }

    /**
     * With no view the block runs at once; a laid-out view gets it posted; otherwise it is handed
     * to a one-shot pre-draw listener on the view.
     */
    public final void runWhenLaidOut(ResultProvider2 block) {
        View v = splashView;
        if (v == null) {
            block.invoke();
            return;
        }
        if (v.isAttachedToWindow() && v.isLaidOut()) {
            v.post(new ModeDispatchRunnable(block, (byte) 1));
        } else {
            androidx.core.view.OneShotPreDrawListener.add(
                    v,
                    new ModeDispatchRunnable(block, (byte) 1));
        }
    }

    /**
     * Latches ready on its first full pass. loadOnly skips the resumed check so startSplashFlow
     * can prepare before the activity resumes; otherwise a call while not resumed only sets
     * pendingLoad. The pre-draw listener is added only in the loadOnly case when SplashListener
     * reports an ad ready.
     */
    public final void prepareAds(boolean loadOnly) {
        OpsManagerActivity a = lifecycleOwner;
        if (a == null || destroyed || ready) return;
        if (!loadOnly && !isResumed(a)) {
            pendingLoad = true;
            return;
        }
        ready = true;

        boolean adReady;
        // onResume already ran before ready, so the ad is treated as not ready.
        if (pendingHide) {
            adReady = false;
        } else {
            SplashListener cb = callback;
            adReady = cb != null && cb.isAdReady();
        }

        if (loadOnly && adReady) {
            View v = splashView;
            if (v != null && !preDrawRegistered) {
                preDrawRegistered = true;
                v.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
            }
        }

        // pendingHide set gives interReady true and waitingNative true; an ad ready gives true and
        // false; neither gives false and true.
        interReady = adReady || pendingHide;
        waitingNative = !adReady;
    }

    /**
     * Runs once, guarded by adAttempted; prepareAds(false) is called first so ready is latched
     * when the activity is resumed.
     */
    public final void showSplashAds() {
        OpsManagerActivity a = lifecycleOwner;
        if (a == null || destroyed || adAttempted) return;
        prepareAds(false);

        // Needs ready, and either no native wait or a resumed activity; otherwise pendingShow is
        // recorded and nothing is requested.
        if (!(ready && (!waitingNative || isResumed(a)))) {
            pendingShow = true;
            return;
        }
        adAttempted = true;

        // Premium users leave without any ad request.
        if (AdHelper.readPremiumPref(a)) {
            finishSplash();
            return;
        }

        OpsManagerActivity a1 = lifecycleOwner;
        if (a1 != null) {
            AdConfigType type = resolveSplashType();
            AdConfig config = type.adConfig;
            config.setFullScreenAdLoadingLayout(
                    pdf.pdfreader.pdfviewer.alldocumentreader.R.layout.layout_ad_loading);

            // Any failing check marks the interstitial DEAD so startWindow and checkTimeout do not
            // wait for it.
            if (AdHelper.checkPremium(a1)
                    || !AdHelper.isNetworkConnected(a1)
                    || !config.fetchAdConfigFromRemote(type.name()).isAdShow()
                    || !AdHelper.hasAdId(a1, config)) {
                interState = InterState.DEAD;
            } else {
                interState = InterState.LOADING;
                FirebaseUtilKt.logSplashEvent(a1, SearchMode.INTER_AD_LOAD_REQUEST);
                AdManager manager = AdManager.INSTANCE;
                LifecycleOwner owner = ProcessLifecycleOwner.get();
                ImpressionCallback loadCallback = new ImpressionCallback(this, (byte) 6);
                AdRequestListener requestListener = new AdRequestListener(this, (byte) 1);
                ActionSetup setup = new ActionSetup(this, type, (byte) 13);
                // The config's ad type is set to inter just before loadAd is called.
                type.adConfig.setAdType("inter");
                manager.loadAd(owner, type, loadCallback, requestListener, setup);
            }
        }

        OpsManagerActivity a2 = lifecycleOwner;
        if (a2 != null) {
            // The preloaded container is used once: it is cleared here and swapped in only for a
            // top placement; 8 and 0 are View.GONE and View.VISIBLE.
            FrameLayout preload = preloadedContainer;
            if (preload != null) {
                preloadedContainer = null;
                if (DivAdUtils.isTopPlacement(AdConfigType.NATIVE_SPLASH)) {
                    FrameLayout oldContainer = nativeAdContainer;
                    if (oldContainer != null) {
                        oldContainer.setVisibility(8);
                    }
                    preload.setVisibility(0);
                    nativeAdContainer = preload;
                }
            }
            FrameLayout container = nativeAdContainer;
            if (container != null) {
                // Same eligibility checks as the interstitial, for the native slot; a failing
                // check hides the container and leaves nativeState DEAD.
                if (AdHelper.checkPremium(a2)
                        || !AdHelper.isNetworkConnected(a2)
                        || !splashType.adConfig.fetchAdConfigFromRemote(splashType.name()).isAdShow()
                        || !AdHelper.hasAdId(a2, splashType.adConfig)) {
                    container.setVisibility(8);
                } else {
                    // PENDING keeps checkTimeout from counting the native slot as done.
                    nativeState = NativeState.PENDING;

                    String nativeAdType = splashType.adConfig.getNativeAdType();
                    // The skeleton layout matches the configured native ad type.
                    int layout = NativeAdTypeResolver.fromString(nativeAdType).layoutRes;
                    AdHelper.showNativeSkeleton(a2, container, layout);

                    AdManager.loadNativeOrBanner(
                            AdManager.INSTANCE,
                            ProcessLifecycleOwner.get(),
                            splashType,
                            null,
                            new ImpressionCallback(this, (byte) 11),
                            new AdRequestListener(this, (byte) 2),
                            new ImpressionCallback(this, (byte) 1),
                            new ImpressionCallback(this, (byte) 2),
                            32);
                }
            }
        }

        SplashListener cb2 = callback;
        if (cb2 != null) {
            cb2.onSplashReady(showAfterLoad);
        }
        // Without waitingNative the window is left to onResume, which calls startWindow once
        // adAttempted is set.
        if (waitingNative) startWindow();
    }

    public final void checkTimeout() {
        OpsManagerActivity a = lifecycleOwner;
        // Does nothing unless the window is open, no interstitial was shown and the activity is
        // resumed.
        if (a == null || destroyed || !windowOpened || interShown || !isResumed(a)) return;
        if (AdHelper.readPremiumPref(a)) {
            finishSplash();
            return;
        }

        // Accumulated time plus the running stretch: elapsedMillis 2500 with visibleSince 1200 ms
        // ago gives 3700.
        long elapsed = elapsedMillis
                + (visibleSince != 0L ? SystemClock.elapsedRealtime() - visibleSince : 0L);
        // The first 1000 ms pass without action unless showImmediately is set.
        if (elapsed < 1000L && !showImmediately) return;

        boolean windowExpired = elapsed >= windowMillis;
        // The native slot counts as done when DEAD or impressed at least 2000 ms ago; PENDING
        // never counts.
        boolean nativeDone =
                nativeState == NativeState.DEAD
                        || (nativeState == NativeState.IMPRESSED
                        && SystemClock.elapsedRealtime() - impressedAt >= 2000L);

        // A loaded interstitial is shown once the native slot is done or the window ran out;
        // interShown and accumulateElapsed come before showInterAd so later ticks stop.
        if (interState == InterState.LOADED && (nativeDone || windowExpired)) {
            OpsManagerActivity a2 = lifecycleOwner;
            if (a2 == null || destroyed || interShown) return;
            interShown = true;
            accumulateElapsed();
            WeakHashMap activityAds = InterAdHelper.activityAds;
            InterAdHelper.showInterAd(
                    a2,
                    resolveSplashType(),
                    false,
                    false,
                    new ImpressionCallback(this, (byte) 7),
                    null,
                    new ImpressionCallback(this, (byte) 8),
                    928);
            return;
        }
        // The window is over and no interstitial is loaded, so the splash ends.
        if (windowExpired) {
            finishSplash();
            return;
        }
        // showImmediately with no interstitial coming ends the splash at once.
        if (showImmediately && interState == InterState.DEAD) {
            finishSplash();
            return;
        }
        // Both ads dead: a 14000 ms window drops to 3000; at elapsed 1500 the splash keeps
        // waiting, at 3200 it finishes now.
        if (interState == InterState.DEAD && nativeDone && !windowShortened) {
            windowShortened = true;
            windowMillis = Math.min(windowMillis, 3000L);
            DebugLog.log(
                    "SPLASH",
                    StringUtils2.concatSuffixed(
                            StringUtils2.concatPrefixed(windowMillis, "window collapsed to ", "ms at "),
                            elapsed,
                            "ms"),
                    this);
            if (elapsed >= windowMillis) finishSplash();
        }
    }

    /**
     * Intent launches use INTER_INTENT_OPEN; otherwise MyApplication.firstLaunch picks between the
     * first-launch and return types.
     */
    public final AdConfigType resolveSplashType() {
        if (fromIntent) return AdConfigType.INTER_INTENT_OPEN;
        return MyApplication.firstLaunch
                ? AdConfigType.INTER_SPLASH_FIRST
                : AdConfigType.INTER_SPLASH_RETURN;
    }

    /**
     * Accepts only the first call; showAds is kept for onSplashReady and the start action runs
     * after layout.
     */
    public final void requestStart(boolean showAds) {
        if (startRequested || destroyed) return;
        startRequested = true;
        showAfterLoad = showAds;
        runWhenLaidOut(
                new ImpressionCallback(this, (byte) 5));
    }

    public final void onResume() {
        // The pre-draw listener is dropped first on every resume. The body runs until
        // waitingNative is set; if prepareAds has not run yet, pendingHide records the early
        // resume instead.
        removePreDrawListener();
        OpsManagerActivity a = lifecycleOwner;
        if (a == null || destroyed || waitingNative) return;
        if (!ready) {
            pendingHide = true;
            return;
        }
        waitingNative = true;

        // A purchase made while away ends the splash before any deferred native ad is shown.
        if (AdHelper.readPremiumPref(a)) {
            DebugLog.log(
                    "SPLASH",
                    "purchased on the paywall: leaving at once",
                    this);
            nativeDeferred = false;
            finishSplash();
            return;
        }
        // A native ad held back while not resumed is shown now.
        if (nativeDeferred) {
            nativeDeferred = false;
            showNativeAd();
        }
        // The window opens here only after showSplashAds has run.
        if (adAttempted) startWindow();
    }

    /**
     * Folds the running stretch into elapsedMillis and stops counting: 1000 ms stored plus a 700
     * ms stretch gives 1700; no-op when nothing is running.
     */
    public final void accumulateElapsed() {
        if (visibleSince == 0L) return;
        elapsedMillis = elapsedMillis + SystemClock.elapsedRealtime() - visibleSince;
        visibleSince = 0L;
        handler.removeCallbacks(tickTask);
    }

    public final void finishSplash() {
        OpsManagerActivity a = lifecycleOwner;
        if (a == null || destroyed) return;
        // While paused or not resumed the finish is only recorded in pendingFinish.
        if (paused || !isResumed(a)) {
            pendingFinish = true;
            return;
        }
        // destroyed is set before onFinish so re-entrant calls from the listener return early.
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        SplashListener cb = callback;
        if (cb != null) cb.onFinish(fromBack);
    }

    public final void release() {
        handler.removeCallbacksAndMessages(null);
        DeferredTaskRunner deferred = DeferredTaskRunner.INSTANCE;
        ArrayList q = DeferredTaskRunner.pendingActions;
        // Removing the queued actions keeps DeferredTaskRunner from running them after teardown.
        q.remove(initAction);
        q.remove(readyAction);
        androidx.lifecycle.LifecycleOwner host = lifecycleOwner;
        if (host != null) {
            androidx.lifecycle.Lifecycle lf = host.getLifecycle();
            if (lf != null) lf.removeObserver(lifecycleObserver);
        }
        if (!keepShown) {
            finished = true;
        }

        PurchaseManager setup = billingSetup;
        if (setup != null) {
            // Without a billing client the manager is released now; otherwise cleanup is also
            // posted 20000 ms later on its own handler.
            if (setup.billingClient == null) {
                setup.release();
            } else {
                // lets the billing connection close before the delayed cleanup runs
                setup.ready = true;
                setup.handler.postDelayed(new UiPurchaseTask(setup, (byte) 0), 20000L);
                setup.releaseIfDone();
            }
        }
        billingSetup = null;

        AdManager.INSTANCE.destroyAd2(splashType);
        // Runs before splashView is cleared, since it needs the view to reach its
        // ViewTreeObserver.
        removePreDrawListener();
        destroyed = true;
        lifecycleOwner = null;
        splashHost = null;
        adManager = null;
        splashView = null;
        nativeAdContainer = null;
        preloadedContainer = null;
        callback = null;
    }

    public final void removePreDrawListener() {
        // The flag is cleared even when the view is already gone, so a later call does nothing.
        if (!preDrawRegistered) return;
        preDrawRegistered = false;
        View v = splashView;
        if (v == null) return;
        ViewTreeObserver obs = v.getViewTreeObserver();
        // A ViewTreeObserver that is no longer alive throws IllegalStateException on removal, so
        // it is checked first.
        if (obs != null && obs.isAlive()) obs.removeOnPreDrawListener(preDrawListener);
    }

    public final void startVisibleTimer() {
        // Starts a visible stretch only when none is running; checkTimeout runs at once, then the
        // tick is scheduled.
        if (destroyed || !windowOpened || interShown || visibleSince != 0L) return;
        visibleSince = SystemClock.elapsedRealtime();
        checkTimeout();
        scheduleTick();
    }

    public final void scheduleTick() {
        if (destroyed || interShown || visibleSince == 0L) return;
        long elapsed = elapsedMillis
                + (visibleSince != 0L ? SystemClock.elapsedRealtime() - visibleSince : 0L);
        handler.removeCallbacks(tickTask);
        // Aligns the tick to whole seconds of visible time: at 3700 ms it fires in 300 ms, at
        // exactly 4000 ms in 1000 ms.
        handler.postDelayed(tickTask, 1000L - elapsed % 1000L);
    }

    public final void showNativeAd() {
        if (destroyed) {
            return;
        }
        if (waitingNative) {
            OpsManagerActivity a = lifecycleOwner;
            if (a != null && isResumed(a)) {
                AdManager mgr = AdManager.INSTANCE;
                FrameLayout container = nativeAdContainer;

                ConcurrentHashMap banners = mgr.bannerAds;
                AdConfigType splashType = this.splashType;
                ConcurrentHashMap nativeAds = mgr.nativeAds;
                // A loaded native loader supplies its own config type, otherwise the splash type
                // is used; the remote lookup always uses the splash type's name.
                NativeAdLoader cfgHolder = (NativeAdLoader) nativeAds.get(splashType.name());
                AdConfigType effectiveType;
                if (cfgHolder != null) {
                    effectiveType = cfgHolder.adConfigManager;
                    if (effectiveType == null) {
                        CharUtils.throwUninitialized("mAdConfigManager");
                        throw null;
                    }
                } else {
                    effectiveType = splashType;
                }
                String adType = effectiveType.adConfig
                        .fetchAdConfigFromRemote(splashType.name())
                        .getAdType();

                if (CharUtils.areEqual(adType, "native")) {
                    // For this locale a configured banner size routes to the banner map, otherwise
                    // to the locale-specific native map; each shows into the container only if an
                    // entry exists.
                    if (AdHelper.isRussianLocale(mgr.getApplication())) {
                        if (splashType.adConfig.getBannerAdSize() != null) {
                            AdConfigHolder bannerHolder = (AdConfigHolder) banners.get(splashType.name());
                            if (bannerHolder != null) {
                                bannerHolder.show(container);
                            }
                            return;
                        }
                        AdConfigHolder loader =
                                (AdConfigHolder) mgr.yandexNativeAds.get(splashType.name());
                        if (loader != null) {
                            loader.show(container);
                        }
                        return;
                    }
                    NativeAdLoader nav = (NativeAdLoader) nativeAds.get(splashType.name());
                    if (nav != null && container != null) {
                        // Other locales post the binding onto the container's message queue.
                        container.post(new CursorSwapTask(nav, container, (byte) 24));
                    }
                    return;
                }
                if (CharUtils.areEqual(adType, "banner")) {
                    if (AdHelper.isRussianLocale(mgr.getApplication())) {
                        AdConfigHolder bannerHolder = (AdConfigHolder) banners.get(splashType.name());
                        if (bannerHolder != null) {
                            bannerHolder.show(container);
                        }
                        return;
                    }
                    AdConfigHolder cache = (AdConfigHolder) mgr.bannerAds.get(splashType.name());
                    if (cache != null) {
                        cache.show(container);
                    }
                }
                // Any other ad type returns without showing or deferring.
                return;
            }
        }
        // Not waiting for the native ad or not resumed: the ad is deferred for onResume to retry.
        nativeDeferred = true;
    }

    /**
     * Returns true only when the splash leaves at once for premium or offline; false when there is
     * no activity or the ad flow continues.
     */
    public final boolean startSplashFlow() {
        OpsManagerActivity a = lifecycleOwner;
        if (a == null) return false;
        // When resume ads are disabled for this activity, the full-screen showing flag is cleared
        // first.
        if (ActivityAnimator.isResumeAdDisabled(a)) ActivityAnimator.setFullScreenShowing(a, false);
        a.getLifecycle().addObserver(lifecycleObserver);

        FirebaseUtilKt.logSplashEvent(a, SearchMode.INIT_SPLASH_FLOW);

        OpsManagerActivity defaultActivity = a;
        // Billing is set up before the premium check; its client is created only when the manager
        // has an activity, with the listed in-app and subscription product ids.
        PurchaseManager b = new PurchaseManager(defaultActivity, this.splashHost);

        AdContext host = b.activity;
        if (host != null) {
            FirebaseUtilKt.logSplashEvent(host, SearchMode.INIT_BILLING);
            ArrayList inAppIds = ListUtils.arrayListOf(
                    new String[]{"remove_ads", "remove_ads_one_time_purchase_inter_close"});
            ArrayList subscriptionIds = ListUtils.arrayListOf(new String[]{"monthly", "monthly_onboarding_sub",
                    "annual_onboarding_sub", "monthly_splash_sub", "annual_splash_sub", "monthly_main_sub",
                    "annual_main_sub", "weekly_splash", "monthly_main", "monthly_remove_ads", "monthly_fall_back"});
            b.billingClient = new AdBillingListener(host, new SplashBillingListener(b), inAppIds, subscriptionIds);
        }
        billingSetup = b;

        // Clearing the static flag keeps later splashes from fetching again unless it is set
        // again.
        if (((DocumentService) premiumLazy.getValue()).hasStorageAccess() && MyApplication.fetchFilesPending) {
            DebugLog.log("SPLASH", "fetching files", this);
            MyApplication.fetchFilesPending = false;
            StateHolder docHost = this.splashHost;
            if (docHost != null) {
                DocumentScanner helper = docHost.repository.fileScanner;
                if (helper != null) helper.startFetch();
            }
        }

        OpsManagerActivity a1 = lifecycleOwner;
        if (a1 != null) {
            StateHolder docHost2 = this.splashHost;
            if (docHost2 != null) {
                AppSettings source = docHost2.repository.prefsHolder;
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(a1);
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                // Runs the prefs task on the IO dispatcher within the activity's lifecycle scope.
                CoroutineLauncher2.launch(scope, Dispatchers.getIO(), new DocumentTaskContinuation(source, a1, null, (byte) 10), 2);
            }
        }

        boolean premiumOrOffline =
                AdHelper.readPremiumPref(a) || !AdHelper.isNetworkConnected(a);

        if (premiumOrOffline) {
            DebugLog.log("SPLASH", "premium or offline: leaving at once", this);
            // The event name tells premium apart from offline before the splash ends.
            String event =
                    AdHelper.readPremiumPref(a) ? "fo1_splash_premium" : "fo1_splash_offline";
            Analytics.INSTANCE.logEvent(event);
            finishSplash();
            return true;
        }

        DeferredTaskRunner da =
                DeferredTaskRunner.INSTANCE;
        DeferredTaskRunner.runOrQueue(initAction);

        // loadImmediately prepares right away, skipping the resumed check; otherwise a start
        // action waits for layout.
        if (loadImmediately) prepareAds(true);
        else runWhenLaidOut(
                new ImpressionCallback(this, (byte) 0));

        boolean sdkReady =
                DeferredTaskRunner.isInitialized;

        // If DeferredTaskRunner is already initialized the start is requested at once; otherwise
        // readyAction is queued and timeoutTask is posted 3000 ms later.
        if (sdkReady) {
            requestStart(true);
            return false;
        }
        DeferredTaskRunner.runOrQueue(readyAction);
        handler.postDelayed(timeoutTask, 3000L);
        return false;
    }

    public final void startWindow() {
        // Opens the wait window once.
        if (destroyed || windowOpened) return;
        windowOpened = true;
        // True when the interstitial side is settled (ready or pendingHide) and no native ad is
        // pending.
        showImmediately = interReady && nativeState == NativeState.DEAD;

        long millis;
        // With both ads DEAD the window is 3000 ms; otherwise it comes from the remote
        // splash_wait_time_in_seconds value, defaulting to 14 s.
        if (interState == InterState.DEAD && nativeState == NativeState.DEAD) {
            millis = 3000L;
        } else {
            millis = 14000L;
            try {
                RemoteValue du = RemoteConfig.getInstance().getValue("splash_wait_time_in_seconds");
                byte originType = du.source;
                double seconds;
                // A source of 0 yields -1, which the check below turns into 14 s.
                if (originType == 0) {
                    seconds = -1.0;
                } else if (originType == 0) {
                    seconds = 0.0;
                } else {
                    String s = du.asString().trim();
                    try {
                        // An unparsable string throws, and the outer catch keeps 14000 ms.
                        seconds = Double.valueOf(s).doubleValue();
                    } catch (NumberFormatException e) {
                        throw new IllegalArgumentException(
                                "[Value: " + s + "] cannot be converted to a double.", e);
                    }
                }
                // A value of "8" gives 8000 ms; a negative value or NaN falls back to 14 s, giving
                // 14000 ms.
                if (!(seconds >= 0.0)) seconds = 14.0;
                millis = (long) (seconds * 1000.0);
            } catch (Exception ignored) {
                // keeps the default window when the remote value is unusable
            }
        }
        windowMillis = millis;
        DebugLog.log(
                "SPLASH",
                "window " + millis + "ms (inter=" + interState + ", native=" + nativeState
                        + ", rightAway=" + showImmediately + ")",
                this);
        // onWindowOpened fires only when an interstitial is in play.
        if (interState != InterState.DEAD) {
            SplashListener cb = callback;
            if (cb != null) cb.onWindowOpened();
        }
        OpsManagerActivity a = lifecycleOwner;
        // Visible time starts counting now only if the activity is resumed.
        if (a != null && isResumed(a)) startVisibleTimer();
    }

}
