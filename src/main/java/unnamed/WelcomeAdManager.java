/*
 * Coordinates a welcome dialog shown around an app-open ad, with all state in static fields.
 * showAppOpenAd asks AdManager to show the resume ad for the activity held in lifecycleOwnerRef.
 * dismissWelcomeAd tears the dialog down, unregisters the lifecycle observer, then runs the tasks
 * queued in pendingTasks.
 */
package unnamed;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import arr.pdfreader.documentreader.MyApplication;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class WelcomeAdManager {

    public static final WelcomeAdManager instance = new WelcomeAdManager();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static WeakReference adRef = null;
    public static Dialog welcomeDialog = null;
    public static String screenName = "splash";

    public static boolean adShowing = false;
    public static boolean welcomeAdClosed = false;

    /**
     * Callbacks waiting for the welcome dialog to close; runPendingTasks drains them.
     */
    public static final ArrayList<ResultProvider2> pendingTasks = new ArrayList<>();
    public static final TaskDispatcher dismissRunnable = new TaskDispatcher((byte) 8);

    public static final WelcomeAdLifecycleObserver lifecycleObserver = new WelcomeAdLifecycleObserver();
    public static WeakReference lifecycleOwnerRef = null;
    public static MyApplication app;
    public static SwitchTask switchTask;

    public static void dismissWelcomeAd() {
        // Cancels any scheduled dismissRunnable first, so a delayed dismissal cannot run after
        // this one.
        mainHandler.removeCallbacks(dismissRunnable);
        Dialog dialog = welcomeDialog;

        if (dialog == null) {
            return;
        }
        // Clearing welcomeDialog before the rest makes repeated calls return at the null check, so
        // the event is logged and tasks run once per dialog.
        welcomeDialog = null;
        Analytics.INSTANCE.logEvent("fo_welcome_ad_closed", new Pair2[]{new Pair2("", welcomeAdClosed)});
        // Restores screenName only while the current screen is still welcome_ad.
        if (Analytics.currentScreen().equals("welcome_ad")) {
            Analytics.setScreen(screenName);
        }
        Reference ownerRef = lifecycleOwnerRef;
        if (ownerRef != null) {
            LifecycleOwner owner = (OpsManagerActivity) ownerRef.get();
            if (owner != null) {
                Lifecycle lifecycle = owner.getLifecycle();
                if (lifecycle != null) {
                    lifecycle.removeObserver(lifecycleObserver);
                }
            }
        }
        lifecycleOwnerRef = null;
        // Dismisses only a dialog that is showing with its decor view still attached, and swallows
        // any error from dismiss so it does not stop runPendingTasks.
        if (dialog.isShowing()) {
            Window window = dialog.getWindow();
            if(window != null){
                View decor = window.getDecorView();
                if (decor != null && decor.isAttachedToWindow()) {
                    try {
                        dialog.dismiss();
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
        runPendingTasks();
    }

    public static void runPendingTasks() {
        if (!pendingTasks.isEmpty()) {
            // Tasks are copied and the list cleared before any runs, so a task that queues another
            // leaves it for the next drain instead of extending this loop.
            List<ResultProvider2> tasks = IterableUtils.toList(pendingTasks);
            pendingTasks.clear();
            for(ResultProvider2 task : tasks) {
                task.invoke();
            }
        }
    }

    public static void showAppOpenAd() {
        Reference ownerRef = lifecycleOwnerRef;
        OpsManagerActivity activity = null;
        if (ownerRef != null) {
            activity = (OpsManagerActivity) ownerRef.get();
        }
        // With no live activity to show the ad on, the welcome dialog is closed right away.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            dismissWelcomeAd();
            return;
        }

        AdConfigType configType = AdConfigType.APP_OPEN_RESUME;
        configType.config.setShowLoadingBeforeAd(false);
        configType.config.setAdLoadAgain(false);

        AdManager adManager = AdManager.INSTANCE;
        AdEventCallback onLoadedCallback = new AdEventCallback((byte) 5);
        AdEventCallback onFailureCallback = new AdEventCallback((byte) 6);
        AdEventCallback onDismissedCallback = new AdEventCallback((byte) 7);

        // A registered APP_OPEN_RESUME holder replaces the config with its own adConfigManager,
        // which must be set; otherwise the enum's config, adjusted above, is passed.
        AppOpenHolder holder = (AppOpenHolder) adManager.appOpenAds.get("APP_OPEN_RESUME");
        if(holder != null) {
            configType = holder.adConfigManager;
            if(configType == null){
                ArgChecks.throwUninitialized("adConfigManager");
                throw null;
            }
        }

        adManager.showAd(
                activity,
                configType,
                onLoadedCallback,
                onFailureCallback,
                null,
                null,
                null,
                onDismissedCallback
        );
    }
}
