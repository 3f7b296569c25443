/*
 * Runnable whose code byte, fixed at construction, picks one short task, and any value without its
 * own case goes to the default branch. Several codes just set FileTypes.enabled. Code 8 closes a
 * welcome dialog that is still open. Code 9 shows that welcome-back dialog over the current
 * activity, then either shows the resume app-open ad or starts loading it. The welcome flow keeps
 * its state in static fields of WelcomeAdManager, which codes 8 and 9 both read and write.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.Lifecycle;
import kotlin.Result.Failure;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import arr.pdfreader.documentreader.MyApplication;
import arr.pdfreader.documentreader.gallery.ui.ImagesReorderActivity;
import arr.pdfreader.documentreader.util.FirebaseUtilKt;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.google.android.material.card.MaterialCardView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import lib.zj.pdfeditor.ReaderPDFCore;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class TaskDispatcher implements Runnable {
    public final byte code;

    public TaskDispatcher(byte code) {
        this.code = code;
    }

    @Override
    public final void run() {
        byte code = this.code;
        // result starts true and is cleared only when the resume ad is found not ready; only code
        // 9 uses it.
        boolean result = true;
        switch (code) {
            case 0: {
                int receiverValue = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            }
            case 1:
                DocumentScanEngine.warmUp(true);
                return;
            case 2: {
                int reorderState = ImagesReorderActivity.reorderState;
                // Codes 2, 4, 5, 6 and 7 all end by setting FileTypes.enabled to true.
                FileTypes.enabled = true;
                return;
            }
            // Code 3 calls isNativeAvailable and turns any Throwable from it into a Failure, so no
            // error escapes this task.
            case 3: {
                boolean appFlag = MyApplication.appFlag;
                Object nativeAvailable;
                try {
                    nativeAvailable = ReaderPDFCore.isNativeAvailable();
                } catch (Throwable error) {
                    try {
                        nativeAvailable = new Failure(error);
                    } catch (Throwable ignored) {
                        return;
                    }
                }
                try {
                    // A Failure stands for the caught error and is read as FALSE; any other result
                    // is cast to Boolean.
                    Boolean available = (Boolean) (nativeAvailable instanceof Failure ? Boolean.FALSE : nativeAvailable);
                } catch (Throwable ignored) {
                }
                return;
            }
            case 4:
                FileTypes.enabled = true;
                return;
            case 5:
                FileTypes.enabled = true;
                return;
            case 6:
                FileTypes.enabled = true;
                return;
            case 7:
                FileTypes.enabled = true;
                return;
            case 8:
                // Runs only while a welcome dialog exists and has not been closed; otherwise the
                // task does nothing.
                if (WelcomeAdManager.welcomeDialog != null && !WelcomeAdManager.welcomeAdClosed) {
                    DebugLog.log("WelcomeBackAppOpen", "no ad within 15000ms, closing", WelcomeAdManager.instance);
                    MyApplication app = WelcomeAdManager.app;
                    // A null app raises a parameter error instead of logging the event.
                    if (app == null) {
                        ArgChecks.throwParameterIsNull("app");
                        throw null;
                    }
                    // The timeout is recorded in analytics before the dialog is dismissed.
                    FirebaseUtilKt.logFirebase(app, "a_welcome_back_timeout", "Welcome back: no app-open ad callback within 15 s");
                    WelcomeAdManager.dismissWelcomeAd();
                }
                return;
            case 9: {
                WelcomeAdManager manager = WelcomeAdManager.instance;
                // adShowing is cleared on every run of code 9, before any check.
                WelcomeAdManager.adShowing = false;
                // When welcomeDialog is already set nothing further happens, so this path builds
                // at most one dialog at a time.
                if (WelcomeAdManager.welcomeDialog == null) {
                    Reference adRef = WelcomeAdManager.adRef;
                    AdContext activity;
                    if (adRef != null) {
                        activity = (AdContext) adRef.get();
                    } else {
                        activity = null;
                    }
                    // The activity must still be reachable through the weak reference, not
                    // finishing or destroyed, and at least STARTED; otherwise the pending tasks
                    // run instead of the dialog.
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()
                            && activity.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                        DebugLog.log("WelcomeBackAppOpen",
                                "return to " + activity.getClass().getSimpleName() + ": Welcome back + app-open request",
                                manager);
                        // welcomeAdClosed is reset so that a later code 8 run treats this dialog
                        // as open.
                        WelcomeAdManager.welcomeAdClosed = false;
                        // Only a weak reference is kept, so the stored activity can still be
                        // collected.
                        WelcomeAdManager.lifecycleOwnerRef = new WeakReference<>(activity);
                        View view = activity.getLayoutInflater().inflate(R.layout.dialog_welcome_back, null, false);
                        // missingId always names the next view to check, in the order avi_anim,
                        // cardIcon, tv_contain_ads, tv_subtitle, tv_title; if cardIcon is absent
                        // the chain stops with missingId equal to R.id.cardIcon, and that id's
                        // resource name is reported.
                        int missingId = R.id.avi_anim;
                        if ((CardView) AppUtils3.findViewInChildren(R.id.avi_anim, view) != null) {
                            missingId = R.id.cardIcon;
                            if ((MaterialCardView) AppUtils3.findViewInChildren(R.id.cardIcon, view) != null) {
                                missingId = R.id.tv_contain_ads;
                                if ((TextView) AppUtils3.findViewInChildren(R.id.tv_contain_ads, view) != null) {
                                    missingId = R.id.tv_subtitle;
                                    if ((TextView) AppUtils3.findViewInChildren(R.id.tv_subtitle, view) != null) {
                                        missingId = R.id.tv_title;
                                        if ((TextView) AppUtils3.findViewInChildren(R.id.tv_title, view) != null) {
                                            // All five views were found, so the root is used as
                                            // the dialog content.
                                            ConstraintLayout layout = (ConstraintLayout) view;
                                            Unreachable insetsListener = new Unreachable((byte) 1);
                                            WeakHashMap tags = TagStore.tags;
                                            ViewCompatInsets.setOnApplyWindowInsetsListener(layout, insetsListener);
                                            Dialog dialog = new Dialog(activity, R.style.AdDialogTheme);
                                            dialog.setContentView(layout);
                                            // Not cancelable, so the back key and outside touches
                                            // do not dismiss it.
                                            dialog.setCancelable(false);
                                            Window window = dialog.getWindow();
                                            if (window != null) {
                                                // -1 by -1 is MATCH_PARENT in both directions, so
                                                // the dialog fills the window.
                                                window.setLayout(-1, -1);
                                            }
                                            dialog.show();
                                            // Storing the dialog here is what later code 9 runs
                                            // check and what code 8 needs in order to act.
                                            WelcomeAdManager.welcomeDialog = dialog;
                                            Analytics analytics = Analytics.instance;
                                            // The current screen name is saved before analytics
                                            // switches to welcome_ad.
                                            WelcomeAdManager.screenName = Analytics.currentScreen();
                                            analytics.logEvent("fo_welcome_ad_shown");
                                            Analytics.setScreen("welcome_ad");
                                            // The observer is registered on this activity's
                                            // lifecycle while the dialog shows.
                                            activity.getLifecycle().addObserver(WelcomeAdManager.lifecycleObserver);
                                            // dismissRunnable is scheduled 15000 ms after the
                                            // dialog is shown.
                                            WelcomeAdManager.mainHandler.postDelayed(WelcomeAdManager.dismissRunnable, 15000L);
                                            AdConfigType adType = AdConfigType.APP_OPEN_RESUME;
                                            AdManager adManager;
                                            AdManager loader;
                                            // A remote ad type other than "inter", null included,
                                            // checks the app-open caches: the yandexAppOpenAds map
                                            // under a Russian locale, otherwise appOpenAds with
                                            // isReady; for "inter", isAdLoaded decides.
                                            if (!ArgChecks.equalsOrBothNull(
                                                    adType.configManager.fetchAdConfigFromRemote("APP_OPEN_RESUME").getAdType(),
                                                    "inter")) {
                                                adManager = AdManager.INSTANCE;
                                                adManager.getClass();
                                                if (AdHelper.isRussianLocale(adManager.getApplication())) {
                                                    SplashHolder adState =
                                                            (SplashHolder) adManager.yandexAppOpenAds.get("APP_OPEN_RESUME");
                                                    // An entry counts as ready only when it exists and
                                                    // holds a non-null appOpenAd.
                                                    if (adState != null && adState.appOpenAd != null) {
                                                        loader = adManager;
                                                    } else {
                                                        loader = adManager;
                                                        result = false;
                                                    }
                                                } else {
                                                    AppOpenHolder holder =
                                                            (AppOpenHolder) adManager.appOpenAds.get("APP_OPEN_RESUME");
                                                    if (holder != null && holder.isReady()) {
                                                        loader = adManager;
                                                    } else {
                                                        loader = adManager;
                                                        result = false;
                                                    }
                                                }
                                            } else {
                                                adManager = AdManager.INSTANCE;
                                                result = adManager.isAdLoaded(adType);
                                                loader = adManager;
                                            }
                                            // A ready ad is shown at once and no load starts.
                                            if (result) {
                                                WelcomeAdManager.showAppOpenAd();
                                                return;
                                            }
                                            LifecycleOwner owner = ProcessLifecycleOwner.get();
                                            SwitchTask switchTask = new SwitchTask(adType, (byte) 27);
                                            TemplateFunction templateFunction = new TemplateFunction((byte) 21);
                                            PendingCallback pendingCallback = new PendingCallback((byte) 4);
                                            owner.getClass();
                                            // Before loading, the config's ad type is set to
                                            // "app_open", and the load is tied to the process
                                            // lifecycle owner.
                                            adType.configManager.setAdType("app_open");
                                            loader.loadAd(owner, adType, switchTask, templateFunction, pendingCallback);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                        ErrorReporter.report("Missing required view with ID: "
                                .concat(view.getResources().getResourceName(missingId)));
                    } else {
                        WelcomeAdManager.runPendingTasks();
                    }
                }
                return;
            }
            default:
                // Any code without its own case calls e on j0.
                io.appmetrica.analytics.impl.j0.e();
        }
    }

    // MainThreadExecutor2 mode 3 (never built) hands commands to the measurement copy's
    // scheduler under this name; no worker thread stands behind it here, so the command runs now.
    public void dispatch(Runnable command) {
        command.run();
    }
}
