/*
 * Runs one of many unrelated small jobs chosen by a byte code, so one Runnable class can carry two
 * captured arguments to an executor, handler or thread. The constructor stores the code and two
 * untyped arguments. run() switches on the code and casts both arguments to the types that branch
 * expects, so each code must be paired with matching objects or the cast throws
 * ClassCastException. Branches range from completing futures and releasing locks to updating
 * activity views, rendering a native ad and building paywall plan buttons.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import org.chromium.net.UrlResponseInfo;
import com.google.android.gms.tasks.TaskCompletionSource;

import kotlin.Result.Failure;
import android.app.Application;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.StrictMode;
import android.os.Trace;
import android.text.Editable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Group;

import arr.pdfreader.documentreader.gallery.ui.ImagesReorderActivity;
import arr.pdfreader.documentreader.gallery.ui.MyGalleryActivity;
import arr.pdfreader.documentreader.other.pg.control.PGControl;
import arr.pdfreader.documentreader.view.activities.CameraActivity;
import arr.pdfreader.documentreader.view.activities.iap.subpaywall.PayWallActivity;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView;
import com.google.android.material.imageview.ShapeableImageView;
import com.hm.admanagerx.AdConfig;
import com.nex3z.notificationbadge.NotificationBadge;

import io.appmetrica.analytics.impl.D0;
import io.appmetrica.analytics.impl.Ib;
import io.appmetrica.analytics.impl.S;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class CursorSwapTask implements Runnable {
    /**
     * Selects the branch of run(). Codes 0 to 28 have their own case, and every other byte value,
     * negatives included, reaches the default branch.
     */
    public final byte kind;
    /**
     * Receiver or first argument of the chosen branch. Its runtime type must match that case's
     * cast; for example, kind 2 expects a LockedTask here and a Runnable in second.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores the code and both arguments without checks, so a wrong pairing only shows up when
     * run() casts them.
     */
    public CursorSwapTask(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((AggregateTask) this.first).dispatch((ReadOnlyCollection) this.second);
                return;
            case 1:
                RequestObserver requestObserver = (RequestObserver) this.first;
                HttpResponse httpResponse = (HttpResponse) this.second;
                // Any Exception from the observer is logged under the HttpEngineWrapper tag and
                // swallowed, so run() returns normally and the executing thread never sees it;
                // Errors still propagate.
                try {
                    requestObserver.onRequestFinished(httpResponse);
                    return;
                } catch (Exception e) {
                    Log.e("HttpEngineWrapper", "Exception thrown from observation task", e);
                    return;
                }
            case 2:
                LockedTask lockedTask = (LockedTask) this.first;
                Runnable runnable = (Runnable) this.second;
                // The lock is released in finally, so it is freed whether the wrapped runnable
                // returns or throws, and a throw still leaves run() afterwards.
                try {
                    runnable.run();
                    return;
                } finally {
                    lockedTask.release();
                }
            case 3:
                ((Transform2) this.first).invoke((Context) this.second);
                return;
            case 4:
                OpsManagerActivity baseActivity = (OpsManagerActivity) this.first;
                Class targetClass = (Class) this.second;
                // redirected is set before the redirect activity starts, so a second run on the
                // same activity does nothing. The plain path to targetClass leaves the flag
                // unchanged and can repeat.
                if (!baseActivity.redirected) {
                    Intent redirectIntent = baseActivity.getRedirectIntent();
                    // Without a redirect intent, targetClass is started with the from_ops_manager
                    // action. With one, the redirect hooks run first and that intent is started
                    // with the task-clearing flags instead.
                    if (redirectIntent == null) {
                        Intent intent = new Intent(baseActivity, targetClass);
                        intent.setAction("from_ops_manager");
                        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
                        intent.setFlags(603979776);
                        baseActivity.startActivity(intent);
                    } else {
                        baseActivity.redirected = true;
                        baseActivity.setRedirecting(true);
                        baseActivity.onRedirect();
                        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                        baseActivity.startActivity(redirectIntent.addFlags(268468224));
                    }
                }
                return;
            case 5:
                SelectedImagesCallback evaluator = (SelectedImagesCallback) this.first;
                ImageItem imageItem = (ImageItem) this.second;
                BasePreviewActivity imageListActivity = evaluator.host;
                PreviewPagerAdapter selection = imageListActivity.previewAdapter;
                // The item is removed from the preview adapter only when an adapter exists, and
                // g() is called right after the removal.
                if (selection != null) {
                    selection.items.remove(imageItem);
                    selection.g();
                }
                imageListActivity.highlightCurrentItem();
                imageListActivity.updateCountLabel();
                // The screen closes only when both the store's selection and the adapter's list
                // are empty. closing is set before onBackPressed, so the flag is already true
                // while back handling runs.
                if (imageListActivity.selectionStore.selectedItems.size() == 0 && imageListActivity.selectedAdapter.getCurrentList().isEmpty()) {
                    imageListActivity.closing = true;
                    imageListActivity.onBackPressed();
                }
                return;
            case 6:
                CameraActivity cameraActivity = (CameraActivity) this.first;
                String imagePath = (String) this.second;
                int cameraStable = CameraActivity.STABLE;
                CameraBinding cameraBinding = (CameraBinding) cameraActivity.getBinding();
                SlideThumbBinding thumbBinding = cameraBinding.thumbnailView;
                Group thumbGroup = cameraBinding.thumbGroup;
                // 0 is View.VISIBLE; the thumbnail group is made visible only if it isn't already.
                if (thumbGroup.getVisibility() != 0) {
                    thumbGroup.setVisibility(0);
                }
                // Glide loads the captured path center-cropped and without animation into the
                // thumbnail. The badge then shows the activity's thumbnailCount as text, e.g. 3
                // becomes "3".
                try {
                    com.bumptech.glide.Glide.with(cameraActivity).asDrawable()
                            .load(imagePath).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC).dontAnimate()
                            .into((ShapeableImageView) thumbBinding.thumbImage);
                    NotificationBadge countBadge = (NotificationBadge) thumbBinding.countBadge;
                    countBadge.c(String.valueOf(cameraActivity.thumbnailCount), countBadge.b);
                } catch (Exception e3) {
                    // Exceptions and Errors alike are reported and swallowed, so a failing load or
                    // badge update never ends run() with a throw.
                    ErrorLog.INSTANCE.report(e3);
                } catch (Error error) {
                    ErrorLog.INSTANCE.report(error);
                }
                return;
            case 7:
                LibraryInternals.addObserverForBackInvoker((ComponentActivity) this.first, (OnBackPressedDispatcher) this.second);
                return;
            case 8:
                SessionProvider sessionProvider = (SessionProvider) this.first;
                ValueProvider valueProvider = (ValueProvider) this.second;
                // provide() succeeds only once: the value is stored only while delegate is still
                // the EMPTY marker, and otherwise StateChecks.fail is called with that message.
                if (sessionProvider.delegate == SessionProvider.EMPTY) {
                    ProviderHandler handler;
                    // The handler is read and cleared and the delegate set inside one synchronized
                    // block, so two threads can't both take the handler. onResult is then called
                    // outside the lock.
                    synchronized (sessionProvider) {
                        handler = sessionProvider.handler;
                        sessionProvider.handler = null;
                        sessionProvider.delegate = valueProvider;
                    }
                    handler.onResult(valueProvider);
                } else {
                    StateChecks.fail("provide() can be called only once.");
                }
                return;
            case 9:
                SafeList safeList = (SafeList) this.first;
                ValueProvider pendingProvider = (ValueProvider) this.second;
                // Under the list's lock, while values is still null the provider is queued
                // unresolved in pending. Otherwise get() is called at once and its value is
                // appended.
                synchronized (safeList) {
                    if (safeList.values == null) {
                        safeList.pending.add(pendingProvider);
                    } else {
                        safeList.values.add(pendingProvider.get());
                    }
                }
                return;
            // Records Boolean.FALSE under the given key on the crash reporter.
            case 10:
                ((CrashlyticsCore) this.first).putKey((String) this.second, Boolean.FALSE);
                return;
            case 11:
                ExceptionTask exceptionTask = (ExceptionTask) this.first;
                Exception exc = (Exception) this.second;
                CrashlyticsCore crashlyticsCore = exceptionTask.core;
                Thread currentThread = Thread.currentThread();
                long currentTimeMillis = System.currentTimeMillis();
                SessionState2 sessionState = crashlyticsCore.sessionState;
                // A non-fatal is written only when there is no session state or it is not active;
                // otherwise the branch returns with nothing recorded.
                if (sessionState == null || !sessionState.active.get()) {
                    // Event time is whole seconds by integer division, e.g. 12,999 ms gives 12 s.
                    long seconds = currentTimeMillis / 1000;
                    String sessionId = crashlyticsCore.getCurrentSessionId();
                    // Without a current session id, the exception is dropped with a warning
                    // instead of being written.
                    if (sessionId == null) {
                        Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null);
                        return;
                    }
                    CrashEventWriter screenViews = crashlyticsCore.reporter;
                    // 2 is Log.VERBOSE, so the verbose line is built and logged only when this tag
                    // is loggable at that level.
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Persisting non-fatal event for session ".concat(sessionId), null);
                    }
                    // The event is persisted with type "error", the calling thread, the session id
                    // and the computed seconds.
                    screenViews.persistEvent(exc, currentThread, sessionId, "error", seconds, false);
                    return;
                }
                return;
            case 12:
                NamedThreadFactory namedThreadFactory = (NamedThreadFactory) this.first;
                Runnable runnable2 = (Runnable) this.second;
                // The priority and the optional StrictMode policy are applied to the current
                // thread before the wrapped runnable, so they cover everything it does. A null
                // policy leaves the thread's policy as it was.
                android.os.Process.setThreadPriority(namedThreadFactory.priority);
                StrictMode.ThreadPolicy threadPolicy = namedThreadFactory.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable2.run();
                return;
            case 13:
                D0.a((D0) this.first, (PluginErrorDetails) this.second);
                return;
            case 14:
                Callable callable = (Callable) this.first;
                Completer completer = (SettableCompleter) ((JsonContext) this.second).completer;
                // Exactly one of set or setException is called: set with the callable's return
                // value on success, setException with the thrown Exception. An Error is not
                // caught.
                try {
                    completer.set(callable.call());
                    return;
                } catch (Exception e2) {
                    completer.setException(e2);
                    return;
                }
            case 15:
                DocViewerBinding docViewerBinding = (DocViewerBinding) this.first;
                AppCompatEditText appCompatEditText = (AppCompatEditText) this.second;
                // 8 is View.GONE and 0 is View.VISIBLE: the search bar is hidden and the title bar
                // shown. Any typed query is then cleared before the field is passed to
                // AppUtils.showKeyboard.
                docViewerBinding.searchLayout.setVisibility(8);
                docViewerBinding.titleLayout.setVisibility(0);
                Editable text = appCompatEditText.getText();
                if (text != null) {
                    text.clear();
                }
                AppUtils.showKeyboard(appCompatEditText);
                return;
            case 16:
                Ib.a((Ib) this.first, (S) this.second);
                return;
            case 17:
                ResultProducer resultProducer = (ResultProducer) this.first;
                TaskCompletionSource taskCompleter = (TaskCompletionSource) this.second;
                // Same completion pattern as the callable case: produce()'s value goes to
                // setResult, and an Exception goes to setException.
                try {
                    taskCompleter.setResult(resultProducer.produce());
                } catch (Exception e4) {
                    taskCompleter.setException(e4);
                }
                return;
            case 18:
                ReorderHolder reorderHolder = (ReorderHolder) this.first;
                ImagesReorderActivity imagesReorderActivity = (ImagesReorderActivity) this.second;
                int reorderStable = ImagesReorderActivity.STABLE;
                // The tutorial shows (0) unless the stored reorder_tutorial_view flag is false. It
                // also shows when the key was never written, because the default is true.
                reorderHolder.tutorialView.setVisibility(((StateHolder) imagesReorderActivity.stateHolder.getValue())
                        .repository.preferences.store.sharedPreferences.getBoolean("reorder_tutorial_view", true) ? 0 : 8);
                AdManager adManager = AdManager.INSTANCE;
                AdConfigType adConfigType = AdConfigType.INTER_TOOLS;
                // The loading layout is set on the shared INTER_TOOLS config before the
                // interstitial load is requested for this activity.
                adConfigType.config.setFullScreenAdLoadingLayout(R.layout.layout_ad_loading);
                AdManager.loadInterstitial(adManager, imagesReorderActivity, adConfigType);
                return;
            case 19:
                String callbackName = (String) this.first;
                ConnectionTask connectionTask = (ConnectionTask) this.second;
                // The trace section names the callback and must be closed on every path. On a
                // throw it is closed first, any failure from endSection is attached to the
                // original as suppressed, and the original is rethrown.
                TraceSection.beginSection("JavaUploadDataSinkBase#executeOnExecutor " + callbackName + " running callback");
                try {
                    connectionTask.run();
                } catch (Throwable th) {
                    try {
                        Trace.endSection();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                Trace.endSection();
                return;
            case 20:
                ConnectionManager connectionManager = (ConnectionManager) this.first;
                UrlResponseInfo redirectInfo = (UrlResponseInfo) this.second;
                RedirectHandler redirectHandler = connectionManager.handler;
                String redirectUrl = connectionManager.redirectUrl;
                // Wraps the response info and the manager's current redirectUrl in a kind 8
                // callback and runs it through the handler under the onRedirectReceived name.
                redirectHandler.execute(new TaskCallback(redirectHandler, redirectInfo, redirectUrl, (byte) 8), "onRedirectReceived");
                return;
            case 21:
                ConnectionManager connectionManager2 = (ConnectionManager) this.first;
                TaggedTask taggedTask = (TaggedTask) this.second;
                // Posts a kind 2 ConnectionTask carrying the tagged task through the manager's own
                // execute, labelled read.
                connectionManager2.execute(new ConnectionTask(connectionManager2, taggedTask, (byte) 2), "read");
                return;
            case 22:
                JobService jobInfoSchedulerService = (JobInfoSchedulerService) this.first;
                JobParameters jobParameters = (JobParameters) this.second;
                int schedulerValue = JobInfoSchedulerService.b;
                // wantsReschedule is false, so the system does not reschedule the finished job.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            case 23:
                MyGalleryActivity myGalleryActivity = (MyGalleryActivity) this.first;
                Cursor cursor = (Cursor) this.second;
                int galleryStable = MyGalleryActivity.STABLE;
                // galleryLoader.state holds the selected album position. Both the given cursor and
                // the adapter's cursor are moved there before rows are read, e.g. state 2 reads
                // the third album from each.
                cursor.moveToPosition(myGalleryActivity.galleryLoader.state);
                int selectedPosition = myGalleryActivity.galleryLoader.state;
                ListView listView = myGalleryActivity.albumListView;
                if (listView != null) {
                    listView.setSelection(selectedPosition);
                }
                Cursor cursor2 = myGalleryActivity.albumAdapter.getCursor();
                cursor2.moveToPosition(selectedPosition);
                AlbumItem albumItem = AlbumItem.fromCursor(cursor2);
                // The all-items album, recognised by ALL_ID, shows the localized album_name_all
                // string instead of its stored display name.
                String albumName = AlbumItem.ALL_ID.equals(albumItem.id) ? myGalleryActivity.getString(R.string.album_name_all) : albumItem.displayName;
                myGalleryActivity.selectedAlbumNameView.setText(albumName);
                myGalleryActivity.spotlightAlbumName.setText(albumName);
                // The album shown is built from the given cursor, while the label text above came
                // from the adapter's cursor.
                myGalleryActivity.showAlbum(AlbumItem.fromCursor(cursor));
                return;
            case 24:
                NativeAdLoader nativeAdLoader = (NativeAdLoader) this.first;
                FrameLayout frameLayout = (FrameLayout) this.second;
                Application application = nativeAdLoader.app;
                PendingLoad pendingLoad = nativeAdLoader.refreshTimer;
                // Premium users get no ad: the refresh is cancelled and the container emptied.
                // Otherwise a ready holder ad is shown if adShown is set, else the loaded native
                // ad is rendered, and with neither the container is cleared.
                if (AdHelper.isPremium(application)) {
                    pendingLoad.cancel();
                    frameLayout.removeAllViews();
                } else {
                    AdConfigHolder adConfigHolder = nativeAdLoader.adHolder;
                    if (nativeAdLoader.adShown && adConfigHolder != null && adConfigHolder.ready) {
                        // Both display paths schedule the next refresh after
                        // getRefreshDelaySeconds().
                        adConfigHolder.show(frameLayout);
                        pendingLoad.schedule(frameLayout, nativeAdLoader.getRefreshDelaySeconds());
                    } else {
                        dramerex.ym1 nativeAd = nativeAdLoader.ad;
                        if (nativeAd == null) {
                            pendingLoad.cancel();
                            frameLayout.removeAllViews();
                        } else {
                            LayoutInflater inflater = LayoutInflater.from(frameLayout.getContext());
                            AdConfig adConfig = nativeAdLoader.adConfig;
                            if (adConfig == null) {
                                ArgChecks.throwUninitialized("adConfig");
                                throw null;
                            }
                            String nativeAdType = adConfig.getNativeAdType();
                            NativeAdType adType = NativeAdTypeResolver.fromString(nativeAdType);
                            // a zero override means "not set"
                            int nativeLayoutOverride = adConfig.getNativeLayoutOverride();
                            Integer nativeLayout = nativeLayoutOverride;
                            if (nativeLayoutOverride == 0) {
                                nativeLayout = null;
                            }
                            // Layout choice: a non-zero native override wins. Otherwise a non-zero
                            // banner override is used, but only for the BANNER type, and failing
                            // that the type's default. E.g. native 0 with a banner override and
                            // type BANNER gives the banner override; the same config with another
                            // type gives adType.layoutRes.
                            int layoutRes;
                            if (nativeLayout != null) {
                                layoutRes = nativeLayout;
                            } else {
                                int bannerLayoutOverride = adConfig.getBannerLayoutOverride();
                                Integer bannerLayout = bannerLayoutOverride;
                                if (bannerLayoutOverride == 0 || adType != NativeAdType.BANNER) {
                                    bannerLayout = null;
                                }
                                layoutRes = bannerLayout != null ? bannerLayout.intValue() : adType.layoutRes;
                            }
                            // Inflated with no parent so it can be added to the ad container
                            // further down.
                            View inflate = inflater.inflate(layoutRes, null, false);
                            AdConfig adConfig2 = nativeAdLoader.adConfig;
                            if (adConfig2 == null) {
                                ArgChecks.throwUninitialized("adConfig");
                                throw null;
                            }
                            String bgColor = adConfig2.getBgColor();
                            AdConfig adConfig3 = nativeAdLoader.adConfig;
                            if (adConfig3 == null) {
                                ArgChecks.throwUninitialized("adConfig");
                                throw null;
                            }
                            String bgColorNight = adConfig3.getBgColorNight();
                            AdConfig adConfig4 = nativeAdLoader.adConfig;
                            if (adConfig4 == null) {
                                ArgChecks.throwUninitialized("adConfig");
                                throw null;
                            }
                            boolean showCardBorder = adConfig4.getShowCardBorder();
                            // Styling runs only when a day or night colour is given or the border
                            // is turned off. With neither colour set and the border on, the layout
                            // keeps its own background.
                            if (!StringUtils.isBlank(bgColor) || !StringUtils.isBlank(bgColorNight) || !showCardBorder) {
                                // night mode picks the night colour, falling back to the day colour
                                String colorText = StringUtils.trim((inflate.getResources().getConfiguration().uiMode & 48) != 32
                                        ? bgColor : bgColorNight).toString();
                                // A blank night colour falls back to the day colour, e.g. day
                                // "#101010" and night "" in night mode gives "#101010".
                                if (StringUtils.isBlank(colorText)) {
                                    colorText = StringUtils.trim(bgColor).toString();
                                }
                                String validColorText;
                                if (!StringUtils.isBlank(colorText)) {
                                    validColorText = colorText;
                                } else {
                                    validColorText = null;
                                }
                                Integer bgColorValue;
                                if (validColorText != null) {
                                    Object parsedBg;
                                    // parseColor throws on unrecognised text. The throw becomes a
                                    // Failure marker, so bgColorValue ends up null instead of the
                                    // render failing.
                                    try {
                                        parsedBg = Color.parseColor(validColorText);
                                    } catch (Throwable th3) {
                                        parsedBg = new Failure(th3);
                                    }
                                    bgColorValue = (Integer) (parsedBg instanceof Failure ? null : parsedBg);
                                } else {
                                    bgColorValue = null;
                                }
                                // Colour text that was present but could not be parsed is logged
                                // with the config name, and rendering continues without a colour.
                                if (!StringUtils.isBlank(colorText) && bgColorValue == null) {
                                    AdConfigType adConfigType2 = nativeAdLoader.adConfigManager;
                                    if (adConfigType2 == null) {
                                        ArgChecks.throwUninitialized("mAdConfigManager");
                                        throw null;
                                    }
                                    String bgMessage = MessageFormats.concat(adConfigType2.name(), " invalid bgColor '", colorText, "'");
                                    AdCallback adCallback = AdHelper.premiumStatus;
                                    Log.e("NativeAdLoaderX", bgMessage);
                                }
                                Drawable background = inflate.getBackground();
                                // mutate() gives this view its own drawable state, so recolouring
                                // doesn't change other views that share the same background
                                // resource.
                                Drawable mutate = background != null ? background.mutate() : null;
                                // A GradientDrawable background gets the colour as its fill and,
                                // with the border off, a zero-width stroke. Other backgrounds are
                                // tinted, and a view without a background gets a plain background
                                // colour.
                                if (mutate instanceof GradientDrawable) {
                                    if (bgColorValue != null) {
                                        ((GradientDrawable) mutate).setColor(bgColorValue.intValue());
                                    }
                                    if (!showCardBorder) {
                                        ((GradientDrawable) mutate).setStroke(0, 0);
                                    }
                                } else if (bgColorValue != null) {
                                    if (mutate == null) {
                                        inflate.setBackgroundColor(bgColorValue.intValue());
                                    } else {
                                        mutate.setTint(bgColorValue.intValue());
                                    }
                                }
                            }
                            // The inflated layout goes inside a NativeAdContainer, which has each
                            // asset view registered before bindAd.
                            NativeAdContainer nativeAdContainer = new NativeAdContainer(Objects.requireNonNull(frameLayout.getContext()));
                            nativeAdContainer.addView(inflate);
                            // Each asset view is optional in the chosen layout, so findViewById
                            // may return null and every use below checks for it.
                            MediaView mediaView = (MediaView) inflate.findViewById(R.id.ad_media);
                            TextView headlineView = (TextView) inflate.findViewById(R.id.ad_headline);
                            TextView bodyView = (TextView) inflate.findViewById(R.id.ad_body);
                            TextView ctaView = (TextView) inflate.findViewById(R.id.ad_call_to_action);
                            ImageView iconView = (ImageView) inflate.findViewById(R.id.ad_icon);
                            if (headlineView != null) {
                                headlineView.setText(nativeAd.getHeadline());
                            }
                            NativeAdProvider mediaContent = nativeAd.getMediaContent();
                            if (mediaContent != null && mediaView != null) {
                                mediaView.setMediaContent(mediaContent);
                            }
                            // 4 is View.INVISIBLE, so a missing body or call-to-action keeps its
                            // space in the layout. A missing icon uses 8, View.GONE, and
                            // collapses.
                            if (nativeAd.getBody() == null) {
                                if (bodyView != null) {
                                    bodyView.setVisibility(4);
                                }
                            } else {
                                if (bodyView != null) {
                                    bodyView.setVisibility(0);
                                }
                                if (bodyView != null) {
                                    bodyView.setText(nativeAd.getBody());
                                }
                            }
                            if (nativeAd.getCallToAction() == null) {
                                if (ctaView != null) {
                                    ctaView.setVisibility(4);
                                }
                            } else {
                                if (ctaView != null) {
                                    ctaView.setVisibility(0);
                                }
                                if (ctaView != null) {
                                    ctaView.setText(nativeAd.getCallToAction());
                                }
                            }
                            if (ctaView != null) {
                                AdConfig adConfig5 = nativeAdLoader.adConfig;
                                if (adConfig5 == null) {
                                    ArgChecks.throwUninitialized("adConfig");
                                    throw null;
                                }
                                String ctaColor = adConfig5.getCtaColor();
                                // A blank CTA colour leaves the button as it is. An unparsable one
                                // is logged, and a valid one tints a mutated copy of the button
                                // background.
                                if (!StringUtils.isBlank(ctaColor)) {
                                    Object parsedCta;
                                    try {
                                        parsedCta = Color.parseColor(StringUtils.trim(ctaColor).toString());
                                    } catch (Throwable th4) {
                                        parsedCta = new Failure(th4);
                                    }
                                    Integer ctaColorValue = (Integer) (parsedCta instanceof Failure ? null : parsedCta);
                                    if (ctaColorValue == null) {
                                        AdConfigType adConfigType3 = nativeAdLoader.adConfigManager;
                                        if (adConfigType3 == null) {
                                            ArgChecks.throwUninitialized("mAdConfigManager");
                                            throw null;
                                        }
                                        String ctaMessage = MessageFormats.concat(adConfigType3.name(), " invalid ctaColor '", ctaColor, "'");
                                        AdCallback adCallback2 = AdHelper.premiumStatus;
                                        Log.e("NativeAdLoaderX", ctaMessage);
                                    } else {
                                        Drawable background2 = ctaView.getBackground();
                                        if (background2 != null) {
                                            Drawable mutate2 = background2.mutate();
                                            if (mutate2 != null) {
                                                mutate2.setTint(ctaColorValue);
                                            }
                                        }
                                    }
                                }
                            }
                            if (nativeAd.getIcon() == null) {
                                if (iconView != null) {
                                    iconView.setVisibility(8);
                                }
                            } else {
                                if (iconView != null) {
                                    AdImage icon = nativeAd.getIcon();
                                    iconView.setImageDrawable(icon != null ? icon.drawable : null);
                                }
                                if (iconView != null) {
                                    iconView.setVisibility(0);
                                }
                            }
                            // The views are registered with the container before bindAd, so the ad
                            // is bound with its headline, body, CTA and icon views already known.
                            nativeAdContainer.setHeadlineView(headlineView);
                            nativeAdContainer.setBodyView(bodyView);
                            nativeAdContainer.setCallToActionView(ctaView);
                            nativeAdContainer.setIconView(iconView);
                            nativeAdContainer.bindAd(nativeAd, mediaView);
                            // Old content is removed before the new container is added, so only
                            // one ad view stays in the frame.
                            frameLayout.removeAllViews();
                            frameLayout.addView(nativeAdContainer);
                            frameLayout.setVisibility(0);
                            // Only a weak reference to the container is kept, so the loader
                            // doesn't keep the view alive after the frame drops it.
                            nativeAdLoader.contextRef = new WeakReference<>(nativeAdContainer);
                            pendingLoad.schedule(frameLayout, nativeAdLoader.getRefreshDelaySeconds());
                        }
                    }
                }
                return;
            case 25:
                PGControl.e((PGControl) this.first, (PGControl) this.second);
                return;
            case 26:
                PGControl.a((PGControl) this.first, this.second);
                return;
            case 27:
                PGControl.b((PGControl) this.first, (int[]) this.second);
                return;
            case 28:
                PayWallActivity payWallActivity = (PayWallActivity) this.first;
                ArrayList plans = (ArrayList) this.second;
                Set planPeriods = PayWallActivity.PLAN_PERIODS;
                ScreenViews screenViews2 = payWallActivity.screenViews;
                // screenViews must be initialised; otherwise throwUninitialized reports it and the
                // branch throws.
                if (screenViews2 == null) {
                    ArgChecks.throwUninitialized("screen");
                    throw null;
                }
                ViewGroup planContainer = screenViews2.plansContainer;
                if (planContainer != null) {
                    // only plans with a known price are shown
                    ArrayList validPlans = new ArrayList<>();
                    int planCount = plans.size();
                    int index = 0;
                    while (index < planCount) {
                        Object plan = plans.get(index);
                        index++;
                        if (((PlanInfo) plan).price.length() > 0) {
                            validPlans.add(plan);
                        }
                    }
                    // With no priced plan the branch does nothing, so the previous plan pills and
                    // plansList stay in place.
                    if (!validPlans.isEmpty()) {
                        payWallActivity.plansList = validPlans;
                        // The saved selection is clamped into the new list, e.g. selectedIndex 3
                        // with two valid plans becomes 1, and a negative index becomes 0.
                        payWallActivity.selectedIndex = RangeUtils.coerceIn(payWallActivity.selectedIndex, 0, validPlans.size() - 1);
                        planContainer.removeAllViews();
                        int validCount = validPlans.size();
                        int position = 0;
                        int listIndex = 0;
                        while (listIndex < validCount) {
                            Object item = validPlans.get(listIndex);
                            listIndex++;
                            int nextPosition = position + 1;
                            // Guards the int position counter against wrap-around before it is
                            // used as a plan index.
                            if (position < 0) {
                                CollectionUtils.throwIndexOverflow();
                                throw null;
                            }
                            PlanInfo planInfo = (PlanInfo) item;
                            View pill = payWallActivity.getLayoutInflater().inflate(R.layout.item_gopro_plan_pill, planContainer, false);
                            TextView pillText = (TextView) pill;
                            String string;
                            // A plan with any trial days shows the free-trial label instead of its
                            // price.
                            if (planInfo.trialDays > 0) {
                                string = payWallActivity.getString(R.string.doksy_iap_plan_free_trial);
                            } else {
                                String period = planInfo.period;
                                // Period strings are ISO 8601 durations: P1W maps to weekly, P1Y
                                // to annual, and any other value, such as P1M, to monthly.
                                int periodRes = period.equals("P1W") ? R.string.doksy_iap_plan_weekly
                                        : period.equals("P1Y") ? R.string.doksy_iap_plan_annual
                                        : R.string.doksy_iap_plan_monthly;
                                string = payWallActivity.getString(R.string.doksy_iap_plan_name_price, payWallActivity.getString(periodRes), planInfo.price);
                            }
                            pillText.setText(string);
                            // Each pill gets a kind 4 OnClickAction that captures the pill's
                            // position in validPlans.
                            AppUtils.setSafeClickListener(pillText, new OnClickAction(payWallActivity, position, (byte) 4));
                            planContainer.addView(pillText);
                            position = nextPosition;
                        }
                        // The selection is reapplied with the clamped index once all pills exist.
                        payWallActivity.selectPlan(payWallActivity.selectedIndex);
                    }
                }
                return;
            default:
                PdfAnnotationController pdfAnnotationController = (PdfAnnotationController) this.first;
                View view = (View) this.second;
                // The view is hidden only while no annotation is selected, but its vertical offset
                // is reset in either case.
                if (pdfAnnotationController.selectedAnnotationId == null) {
                    view.setVisibility(8);
                }
                view.setTranslationY(0.0f);
                return;
        }
    }
}
