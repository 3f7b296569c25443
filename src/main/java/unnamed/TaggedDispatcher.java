/*
 * Lets one object act as any of many listener and callback types. Methods that switch on tag cast
 * target to the type that tag implies and run that branch. Methods without a switch ignore tag and
 * always cast target to one fixed type. A target whose type does not fit the method called fails
 * with ClassCastException. Most branches either forward to a method of the target or post work to
 * the main thread.
 */
package unnamed;

import arr.pdfreader.documentreader.view.activities.iap.home.HomePaywallActivity;

import com.google.android.gms.tasks.Task;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.TextView;

import arr.pdfreader.documentreader.view.activities.SettingsActivity;
import arr.pdfreader.documentreader.view.activities.iap.offer.PremiumOfferActivity;
import arr.pdfreader.documentreader.view.activities.iap.subpaywall.PayWallActivity;
import arr.pdfreader.documentreader.view.activities.pdfViewer.edit.SignatureCameraActivity;
import arr.pdfreader.documentreader.view.activities.premium.PremiumActivity;
import arr.pdfreader.documentreader.view.activities.tools.SplitPdfActivity;

import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback;
import io.appmetrica.analytics.impl.T5;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;

/**
 * Implements several callback interfaces at once. The {@code tag} byte selects which
 * behaviour this instance provides; {@code target} is cast to the type that behaviour expects.
 */
public final class TaggedDispatcher
        implements
        PurchaseStateListener, Callback4, CriticalSection, ResultCallback, ValueSupplier, androidx.activity.result.ActivityResultCallback,
        ProviderHandler, ActivationBarrierCallback, TaskCompleteListener, TaskContinuation, SuccessListener,
        SuccessCallback, com.yandex.mobile.ads.impl.rm.a, com.yandex.mobile.ads.impl.f50.b,
        com.yandex.mobile.ads.impl.tk.d, com.yandex.mobile.ads.impl.bl1.a, com.google.android.gms.tasks.OnCompleteListener,
        com.yandex.mobile.ads.impl.mf1, com.yandex.mobile.ads.impl.qp1.b, com.yandex.mobile.ads.impl.hi0.b,
        com.yandex.mobile.ads.impl.fg2, com.yandex.mobile.ads.impl.j80,
        it.sephiroth.android.library.imagezoom.ImageViewTouch.OnImageViewTouchSingleTapListener,
        androidx.webkit.WebViewCompat.WebViewStartUpCallback {

    public final byte   tag;
    public final Object target;

    /**
     * Nothing is checked here, so tag and target must fit whichever callback method will later be
     * called.
     */
    public TaggedDispatcher(Object target, byte tag) {
        this.tag    = tag;
        this.target = target;
    }

    @Override
    public final void onEvent(ResponseInfo event) {
        // Tag 0, and any tag other than 1, 2, 3 or 19, runs the PurchaseManager branch.
        switch (tag) {
            default: {
                // A purchase update is passed on twice: to the activity's UI thread when an
                // activity is attached, and always to the manager's own handler.
                PurchaseManager manager = (PurchaseManager) target;
                // In this branch and the others, a null event throws NullPointerException before
                // any work is posted.
                Objects.requireNonNull(event);
                if (manager.activity != null) {
                    manager.activity.runOnUiThread(new UiPurchaseTask(manager, (byte) 1));
                }
                manager.handler.post(new UiPurchaseTask(manager, (byte) 2));
                break;
            }
            case 1: {
                PayWallActivity activity = (PayWallActivity) target;
                Set set = PayWallActivity.PLAN_PERIODS;
                Objects.requireNonNull(event);
                // runOnUiThread runs the task at once when already on the UI thread and posts it
                // otherwise; the other activity branches work the same way.
                activity.runOnUiThread(new PayWallTask(activity, (byte) 3));
                break;
            }
            case 2: {
                PremiumActivity premiumActivity = (PremiumActivity) target;
                int i = PremiumActivity.INITIAL_VALUE;
                Objects.requireNonNull(event);
                premiumActivity.runOnUiThread(new PremiumTask(premiumActivity, (byte) 1));
                break;
            }
            case 3: {
                PremiumOfferActivity premiumOfferActivity = (PremiumOfferActivity) target;
                int i = PremiumOfferActivity.DEFAULT_TAG;
                Objects.requireNonNull(event);
                premiumOfferActivity.runOnUiThread(new PremiumOfferRunnable(premiumOfferActivity, (byte) 0));
                break;
            }
            case 19: {
                // The home paywall's purchase is acknowledged: unlock as for an acknowledged one.
                HomePaywallActivity homePaywallActivity = (HomePaywallActivity) target;
                Objects.requireNonNull(event);
                homePaywallActivity.runOnUiThread(new PaywallRunnable(homePaywallActivity, (byte) 0));
                break;
            }
        }
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (tag) {
            case 7: { // SettingsActivity
                SettingsActivity settingsActivity = (SettingsActivity) target;
                androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
                boolean invoked = SettingsActivity.isNotificationPermissionInvoked;
                Objects.requireNonNull(activityResult);
                // -1 is Activity.RESULT_OK, and a document is opened only when the result is OK
                // and carries data.
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    if (intent != null) {
                        AppUtils.openIncomingDocument(settingsActivity, intent);
                    }
                }
                break;
            }
            case 8: { // SignatureCameraActivity
                SignatureCameraActivity signatureCameraActivity = (SignatureCameraActivity) target;
                androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
                int i = SignatureCameraActivity.INITIAL_MODE;
                Objects.requireNonNull(activityResult);
                // On success the returned data is passed on as this activity's own result and the
                // activity finishes; otherwise only setBusy(false) is called.
                if (activityResult.getResultCode() == -1) {
                    signatureCameraActivity.setResult(-1, activityResult.getData());
                    signatureCameraActivity.finish();
                } else {
                    signatureCameraActivity.setBusy(false);
                }
                break;
            }
            default: { // SplitPdfActivity
                SplitPdfActivity splitPdfActivity = (SplitPdfActivity) target;
                ArrayList<SplitGroup> list = splitPdfActivity.groups;
                androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
                int i = SplitPdfActivity.STABLE;
                Objects.requireNonNull(activityResult);
                Intent intent = activityResult.getData();
                // Missing data, or a missing "result_pages" extra, counts as no pages.
                int[] intArrayExtra = intent != null ? intent.getIntArrayExtra("result_pages") : null;
                // A new group is added only for an OK result that has at least one page.
                if (activityResult.getResultCode() == -1 && intArrayExtra != null && intArrayExtra.length != 0) {
                    int size = list.size();
                    // Example: with defaultName "doc" and two groups, the candidate is "doc_2". If
                    // a group already matches "doc_2", size becomes 3 and the scan restarts with
                    // "doc_3". With no groups, the bare default name is used and the loop stops at
                    // once.
                    String candidate = size == 0
                            ? splitPdfActivity.defaultName
                            : splitPdfActivity.defaultName + "_" + size;
                    // Bump the numeric suffix until no existing group has the same name (ignoring case)
                    search:
                    while (true) {
                        if (list.isEmpty()) break search;
                        for (SplitGroup splitGroup : list) {
                            if (StringHelper.matches(splitGroup.name, candidate, true)) {
                                candidate = splitPdfActivity.defaultName + "_" + (++size);
                                continue search;
                            }
                        }
                        break search;
                    }
                    List pages;
                    // A single page uses a one-element list; more pages are boxed into a new
                    // ArrayList of matching capacity.
                    if (intArrayExtra.length != 0) {
                        if (intArrayExtra.length != 1) {
                            ArrayList<Integer> pageList = new ArrayList<>(intArrayExtra.length);
                            for (int page : intArrayExtra) {
                                pageList.add(Integer.valueOf(page));
                            }
                            pages = pageList;
                        } else {
                            pages = ListBuilderKt.listOf(Integer.valueOf(intArrayExtra[0]));
                        }
                    } else {
                        pages = EmptyList.INSTANCE;
                    }
                    list.add(new SplitGroup(candidate, pages));
                    androidx.recyclerview.widget.RecyclerView.Adapter adapter = splitPdfActivity.adapter;
                    // The adapter must be set before results arrive; if it is not, this throws.
                    if (adapter == null) {
                        ArgChecks.throwUninitialized("adapter");
                        throw null;
                    }
                    // The new group was appended last, so it is reported at the final index, and
                    // then the split button is updated.
                    adapter.notifyItemInserted(list.size() - 1);
                    splitPdfActivity.updateSplitButton();
                    break;
                }
                // A cancelled or empty result closes the screen when no group exists yet.
                if (list.isEmpty()) {
                    splitPdfActivity.finish();
                }
                break;
            }
        }
    }

    @Override
    public final Object execute() {
        switch (tag) {
            case 13: {
                UploadScheduler scheduler = (UploadScheduler) target;
                EventStore store = (EventStore) scheduler.store;
                SQLiteDatabase database = store.getDatabase();
                // Both statements run in one transaction. endTransaction in the finally block
                // commits only if setTransactionSuccessful was reached, so a failing statement
                // rolls both back.
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    // Clears the dropped-event records and stamps the upload time from the store's
                    // clock together.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
            default: {
                ComponentBundle holder = (ComponentBundle) target;
                // The query runs inside the store's transaction and returns delivery contexts, and
                // each one is then scheduled on the worker with 1 and false.
                for (DeliveryContext context : (Iterable<DeliveryContext>) ((EventStore) holder.store).runInTransaction(new StoreFunction((byte) 26))) {
                    ((DivComponent) holder.worker).schedule(context, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public final Object get2() {
        // TextView.getLayout returns null until the view has been laid out, so callers can get
        // null.
        return ((TextView) target).getLayout();
    }

    @Override
    public final Object onTaskCompleted(Task task) {
        ((CountDownLatch) target).countDown();
        return null;
    }

    @Override
    public final void onResult(ValueProvider provider) {
        RolloutsSubscriber subscriber = (RolloutsSubscriber) target;
        ComponentBundle rollouts =
                ((ConfigComponentRegistry) ((ConfigComponentSource) provider.get())).getComponent().rollouts;
        ((Set) rollouts.listeners).add(subscriber);
        Task task = ((ConfigStorageCache) rollouts.source).fetchTask();
        // The completion callback runs on the rollouts worker executor and receives the task and
        // the subscriber.
        task.addOnCompleteListener((Executor) rollouts.worker, new TaskCallback(rollouts, task, subscriber, (byte) 11));
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
        }
    }

    @Override
    public final void onComplete(Task task) {
        // The task's result is ignored, and only the tag decides the action.
        switch (tag) {
            case 15:
                ErrorReporter2.completeIntent((Intent) target);
                break;
            case 17:
                ((IntentHolder) target).store.setResult(null);
                break;
            default:
                ((ScheduledFuture) target).cancel(false);
                break;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        SuccessCallback listener = (SuccessCallback) target;
        // The target listener gets the result through a task posted to a handler on the main
        // looper, so it is called on the main thread and not on the caller's thread.
        new Handler(Looper.getMainLooper()).post(new MainThreadDispatch(listener, result, (byte) 12));
    }

    // Tag 16 as the web view start-up callback the webkit provider calls (DispatchTask run kind 15).
    @Override
    public final void onSuccess(androidx.webkit.WebViewStartUpResult result) {
        // Takes the same main-thread path as the general onSuccess.
        onSuccess((Object) result);
    }

    @Override
    public final void onWaitFinished() {
        T5.a((T5) target);
    }

    /**
     * This method and the short-named interface methods below forward to a method of the target,
     * passing their arguments unchanged and returning that method's result where there is one.
     */
    @Override
    public final com.yandex.mobile.ads.impl.bl1 a(com.yandex.mobile.ads.impl.kh1 params) {
        return com.yandex.mobile.ads.impl.el1.a.b((com.yandex.mobile.ads.impl.m70) target, params);
    }

    @Override
    public final com.yandex.mobile.ads.impl.eg2 a_5() {
        return com.yandex.mobile.ads.impl.mw.E((com.yandex.mobile.ads.impl.mw) target);
    }

    @Override
    public final com.yandex.mobile.ads.impl.f50 a(com.yandex.mobile.ads.impl.xm config) {
        return com.yandex.mobile.ads.impl.c82.a((com.yandex.mobile.ads.impl.f50.a) target, config);
    }

    @Override
    public final void a() {
        com.yandex.mobile.ads.impl.fc2.c((com.yandex.mobile.ads.impl.fc2) target);
    }

    @Override
    public final void a(int i) {
        com.yandex.mobile.ads.impl.p80.c((com.yandex.mobile.ads.impl.p80) target, i);
    }

    @Override
    public final void a(long j, long j2, long j3) {
        com.yandex.mobile.ads.impl.al1.a((com.yandex.mobile.ads.impl.al1) target, j, j2, j3);
    }

    @Override
    public final void a(Bitmap bitmap) {
        com.yandex.mobile.ads.impl.la0.d((com.yandex.mobile.ads.impl.la0) target, bitmap);
    }

    @Override
    public final void a(com.yandex.mobile.ads.impl.qp1 item, int i) {
        com.yandex.mobile.ads.impl.h30.b((com.yandex.mobile.ads.impl.h30) target, item, i);
    }

    @Override
    public final long a(long j) {
        return ((com.yandex.mobile.ads.impl.ib0) target).a(j);
    }

    /**
     * Tag 4: a single tap on a gallery preview image (PreviewItemFragment). The preview screen
     * (BasePreviewActivity) keeps its bars on screen and has no tap action, so the tap is only
     * consumed.
     */
    @Override
    public final void onSingleTapConfirmed() {
        PreviewItemFragment fragment = (PreviewItemFragment) target;
        // getClass only dereferences the fragment, so a null target throws NullPointerException
        // here, and nothing else happens.
        fragment.getClass();
    }
}
