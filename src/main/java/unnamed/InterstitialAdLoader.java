/*
 * Loads full-screen interstitial ads for an application. load stores the placement type, its
 * config and callbacks, then works out a denial reason. It checks connectivity, premium status,
 * config flags, loading state, session limit, ad unit, an already held ad, SDK initialization and
 * the load-on count. Only a READY result starts an asynchronous request with the resolved ad unit
 * id. onLoadFailed clears the ad, notifies the failure callback, dismisses any dialog and sets the
 * flags. adConfigManager and adConfig stay null until load runs, and any method that reads them
 * before then throws.
 */
package unnamed;

import kotlin.Result.Failure;
import kotlin.Unit;
import android.app.Application;
import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.view.Window;

import dramerex.ua1;
import com.hm.admanagerx.AdConfig;
import com.hm.admanagerx.adsanalysis.AdAnalyticsTracker;

public final class InterstitialAdLoader {
    public final Application application;
    /**
     * Lazy holder whose value, created from a LoaderLambda bound to this loader, is the
     * AdAnalyticsTracker that getAnalyticsTracker returns.
     */
    public final ByteBufferPool analyticsTracker;
    /**
     * Compared against the config's full-screen session count in getLoadState; starts at 1.
     */
    public long sessionCount;
    public AdCallback dismissCallback;
    public AdCallback showCallback;
    public AdCallback clickCallback;
    public AdCallback rewardCallback;
    public AdCallback failureCallback;
    public AdCallback requestCallback;
    public ua1 currentAd;
    /**
     * Compared against the config's load-on count in load; starts at 0.
     */
    public long loadOnCount;
    public Dialog dialog;
    public AdCallback loadCallback;
    /**
     * True from the start of a request until onLoadFailed runs; while it is set, getLoadState
     * reports LOADING.
     */
    public boolean isLoading;
    /**
     * Reset to false when a request starts and set to true by onLoadFailed.
     */
    public boolean hasFailed;
    public AdConfig adConfig;
    public AdConfigType adConfigManager;
    public final InterstitialEventCallback trackerSupplier;

    public InterstitialAdLoader(Application application) {
        this.application = application;
        this.sessionCount = 1;
        LoaderLambda trackerFactory = new LoaderLambda(this, (byte) 0);
        this.analyticsTracker = new ByteBufferPool(trackerFactory);
        this.trackerSupplier = new InterstitialEventCallback(this);
    }

    // READY when a full-screen ad may be requested, otherwise the reason it may not
    public final ResultUtils getLoadState() {
        Application app = this.application;
        // The checks run in a fixed order and the first failing one decides the reason. Offline
        // and premium are tested before adConfig is read, so those two can be reported even before
        // load has run.
        if (!AdHelper.isNetworkConnected(app)) {
            return AdRequestDenialReason.OFFLINE;
        }
        if (AdHelper.isPremium(app)) {
            return AdRequestDenialReason.PREMIUM;
        }
        AdConfig config = this.adConfig;
        if (config == null) {
            ArgChecks.throwUninitialized("adConfig");
            throw null;
        }
        if (!config.isAdShow()) {
            return AdRequestDenialReason.DISABLED;
        }
        if (this.isLoading) {
            return AdRequestDenialReason.LOADING;
        }
        long sessionCount = this.sessionCount;
        AdConfig config1 = this.adConfig;
        if (config1 == null) {
            ArgChecks.throwUninitialized("adConfig");
            throw null;
        }
        // SESSION_LIMIT applies only when the count exceeds a nonzero limit; a limit of 0 disables
        // the check. Example: limit 3 and sessionCount 4 give SESSION_LIMIT, while limit 0 gives
        // READY for any count.
        if (sessionCount > config1.getFullScreenAdSessionCount()) {
            AdConfig config2 = this.adConfig;
            if (config2 == null) {
                ArgChecks.throwUninitialized("adConfig");
                throw null;
            }
            if (config2.getFullScreenAdSessionCount() != 0L) {
                return AdRequestDenialReason.SESSION_LIMIT;
            }
        }
        return AdRequestDenialReason.READY;
    }

    // Splash, intent-open and app-open placements are not counted
    public final void incrementSessionCount() {
        AdConfigType type = this.adConfigManager;
        if (type == null) {
            ArgChecks.throwUninitialized("adConfigManager");
            throw null;
        }
        if (type != AdConfigType.INTER_SPLASH_FIRST && type != AdConfigType.INTER_SPLASH_RETURN && type != AdConfigType.INTER_INTENT_OPEN && type != AdConfigType.APP_OPEN_RESUME) {
            Application app = this.application;
            // Raises the impression count that AdHelper keeps for the application by one; the
            // sessionCount field is left unchanged.
            long count = AdHelper.getInterAdImpressionCount(app);
            AdHelper.setInterAdImpressionCount(app, count + 1);
        }
    }

    public final void dismissDialog() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            // The field is cleared before dismissing, so a second call does nothing, even if the
            // dismiss fails.
            this.dialog = null;
            if (dialog.isShowing()) {
                Window window = dialog.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    // Dismisses only while the dialog's window is still attached. If the window or
                    // decor view is missing or detached, a skip message is logged instead. A
                    // dialog that is not showing is dropped without logging.
                    if (decorView != null && decorView.isAttachedToWindow()) {
                        Object value;
                        // A throw from dismiss is caught into a Failure value and logged, not
                        // rethrown.
                        try {
                            dialog.dismiss();
                            value = Unit.INSTANCE;
                        } catch (Throwable e) {
                            value = new Failure(e);
                        }
                        Throwable th = FailureChecker.getError(value);
                        if (th != null) {
                            AdConfigType type = this.adConfigManager;
                            if (type == null) {
                                ArgChecks.throwUninitialized("adConfigManager");
                                throw null;
                            }
                            String name = type.name();
                            AdConfigType type1 = this.adConfigManager;
                            if (type1 == null) {
                                ArgChecks.throwUninitialized("adConfigManager");
                                throw null;
                            }
                            String concat = name + "_" + type1.adConfig.getAdType() + " bridge dismiss failed: " + th.getMessage();
                            AdCallback premiumStatus = AdHelper.premiumStatus;
                            Log.e("InterAdLoaderX", concat);
                        }
                        // Returning here keeps the skip message below from also being logged after
                        // a dismiss attempt.
                        return;
                    }
                }
                AdConfigType type = this.adConfigManager;
                if (type == null) {
                    ArgChecks.throwUninitialized("adConfigManager");
                    throw null;
                }
                String name = type.name();
                AdConfigType type1 = this.adConfigManager;
                if (type1 == null) {
                    ArgChecks.throwUninitialized("adConfigManager");
                    throw null;
                }
                String message = ConcatUtils.concat(name, "_", type1.adConfig.getAdType(), " bridge dismiss skipped: host window already torn down");
                AdCallback premiumStatus = AdHelper.premiumStatus;
                Log.e("InterAdLoaderX", message);
            }
        }
    }

    public final AdAnalyticsTracker getAnalyticsTracker() {
        return (AdAnalyticsTracker) this.analyticsTracker.getValue();
    }

    public final void load(AdConfigType adConfigManager, AdCallback requestCallback, AdCallback failureCallback, AdCallback loadCallback) {
        // The placement and callbacks are stored first, so getLoadState, onLoadFailed and reload
        // see this request's values.
        this.adConfigManager = adConfigManager;
        AdConfig config = adConfigManager.adConfig;
        this.adConfig = config;
        this.requestCallback = requestCallback;
        this.failureCallback = failureCallback;
        ResultUtils loadState = getLoadState();
        AdRequestDenialReason denialReason = AdRequestDenialReason.READY;
        Application app = this.application;
        // The extra checks run only when the base state is READY, and the first one that applies
        // replaces it.
        if (loadState.equals(denialReason)) {
            AdConfig config2 = this.adConfig;
            if (config2 == null) {
                ArgChecks.throwUninitialized("adConfig");
                throw null;
            }
            if (!AdHelper.hasAdId(app, config2)) {
                loadState = AdRequestDenialReason.NO_AD_UNIT;
            } else if (this.currentAd != null) {
                loadState = AdRequestDenialReason.ALREADY_LOADED;
            } else if (!AdManager.initialized) {
                loadState = AdRequestDenialReason.INIT_FAILED;
            } else {
                AdConfig config3 = this.adConfig;
                if (config3 == null) {
                    ArgChecks.throwUninitialized("adConfig");
                    throw null;
                }
                // A positive load-on count blocks the request unless loadOnCount equals it
                // exactly; the denial then carries the config's full-screen ad count. Example:
                // load-on count 2 with loadOnCount 0 gives AdRequestDenied, while loadOnCount 2
                // gives READY.
                if (config3.getFullScreenAdLoadOnCount() > 0L) {
                    long loadOnCount = this.loadOnCount;
                    AdConfig config4 = this.adConfig;
                    if (config4 == null) {
                        ArgChecks.throwUninitialized("adConfig");
                        throw null;
                    }
                    if (loadOnCount != config4.getFullScreenAdLoadOnCount()) {
                        AdConfig config5 = this.adConfig;
                        if (config5 == null) {
                            ArgChecks.throwUninitialized("adConfig");
                            throw null;
                        }
                        loadState = new AdRequestDenied(config5.getFullScreenAdCount());
                    } else {
                        loadState = denialReason;
                    }
                } else {
                    loadState = denialReason;
                }
            }
        }
        // Any non-READY state runs the loadCallback argument once with Unit and logs the reason.
        // That argument is not stored and is used only on this path.
        if (!loadState.equals(denialReason)) {
            if (loadCallback != null) {
                loadCallback.invoke(Unit.INSTANCE);
            }
            Log.e("InterAdLoaderX", adConfigManager.name() + "_" + config.getAdType() + " " + loadState);
            return;
        }
        AdConfig config2 = this.adConfig;
        if (config2 == null) {
            ArgChecks.throwUninitialized("adConfig");
            throw null;
        }
        // The config's ad id is resolved through the application before the request is logged,
        // tracked and launched.
        String resolvedAdId = AdHelper.resolveString(app, config2.getAdId());
        MethodKindMapper.logJoined(adConfigManager.name(), "_", config.getAdType(), " Ad loaded request", "InterAdLoaderX");
        MethodKindMapper.trackJoinedEvent(adConfigManager.name(), "_", config.getAdType(), "_request", app);
        getAnalyticsTracker().trackAdRequest();
        // isLoading is set before launching, so further load calls are denied as LOADING until
        // onLoadFailed clears it. hasFailed is reset for this attempt.
        this.isLoading = true;
        this.hasFailed = false;
        // Starts the request asynchronously under the log tag; the task gets the resolved ad unit
        // id, this loader and the placement.
        ThreadUtils.launchWithTitle("InterAdLoaderX", new PdfViewerCallback(this, (byte) 14), new DispatchTask(resolvedAdId, this, adConfigManager, (byte) 8));
    }

    public final void onLoadFailed(String str) {
        AdConfigType type = this.adConfigManager;
        if (type == null) {
            ArgChecks.throwUninitialized("adConfigManager");
            throw null;
        }
        String name = type.name();
        AdConfigType type1 = this.adConfigManager;
        if (type1 == null) {
            ArgChecks.throwUninitialized("adConfigManager");
            throw null;
        }
        MethodKindMapper.trackJoinedEvent(name, "_", type1.adConfig.getAdType(), "_failed", this.application);
        // Clearing the ad stops a later load from being denied as ALREADY_LOADED. The failure
        // callback gets the message before the dialog is dismissed and the flags change.
        this.currentAd = null;
        AdCallback adCallback = this.failureCallback;
        if (adCallback != null) {
            adCallback.accept(str);
        }
        dismissDialog();
        this.isLoading = false;
        this.hasFailed = true;
        getAnalyticsTracker().trackAdLoadFailed();
    }

    public final void reload() {
        AdConfigType adConfigManager = this.adConfigManager;
        if (adConfigManager == null) {
            ArgChecks.throwUninitialized("adConfigManager");
            throw null;
        }
        // Passes null as loadCallback, so a denied reload only logs. It needs a prior load to have
        // set adConfigManager.
        load(adConfigManager, this.requestCallback, this.failureCallback, null);
    }
}
