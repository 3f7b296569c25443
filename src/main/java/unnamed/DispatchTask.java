/*
 * Holds three arguments and a kind byte, then performs one of two unrelated action sets on them.
 * invoke switches on kind to run an ad, document or reader action and returns Unit. run switches
 * on the same byte to perform a different action with no result. Each branch casts the arguments
 * to its own types, so the caller must pair the kind with matching arguments and must also choose
 * whether the task is invoked or run. Some branches create more tasks with another kind: invoke
 * kind 15, for example, posts a task that run handles as kind 12.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import kotlin.jvm.internal.Ref.ObjectRef;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import arr.pdfreader.documentreader.data.model.DocModel;
import arr.pdfreader.documentreader.util.ProjectUtilKt;
import arr.pdfreader.documentreader.view.activities.DefaultReaderFindActivity;
import arr.pdfreader.documentreader.view.activities.main.MainActivity;
import arr.pdfreader.documentreader.view.fragments.doksy.BookmarksTabFragment;
import arr.pdfreader.documentreader.view.fragments.doksy.HomeTabFragment;
import arr.pdfreader.documentreader.view.fragments.doksy.RecentTabFragment;

import com.hm.admanagerx.AdConfig;
import com.yandex.mobile.ads.appopenad.AppOpenAd;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.rewarded.RewardedAd;

import java.lang.ref.Reference;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;
import android.content.Context;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.text.Editable;
import android.webkit.WebSettings;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatEditText;
import arr.pdfreader.documentreader.other.system.IFind;
import arr.pdfreader.documentreader.other.system.MainControl;
import arr.pdfreader.documentreader.view.activities.premium.PremiumActivity;
import arr.pdfreader.documentreader.view.activities.scan.ScanCameraActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import io.appmetrica.analytics.AppMetricaConfig;
import io.appmetrica.analytics.AppMetricaLibraryAdapterConfig;
import io.appmetrica.analytics.impl.D0;
import io.appmetrica.analytics.plugins.PluginErrorDetails;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import org.chromium.net.CronetException;
import org.chromium.net.UrlResponseInfo;
import org.chromium.net.impl.CallbackExceptionImpl;
import org.json.JSONObject;

/**
 * Runs one of many actions, chosen by kind. The three args are cast to types that depend on kind,
 * so a task built with a mismatched kind and arguments fails with ClassCastException only when
 * invoke runs. Run as a Runnable, it runs one action of a second set chosen by kind: any kind not
 * listed there, including values above 28, takes the last branch.
 */
public final class DispatchTask implements ResultProvider2, Runnable {
   /**
    * Selects the branch in both invoke and run, but the same value means different work in each:
    * 12 starts a native ad request in invoke and toggles the reader mode buttons in run.
    */
   public final byte kind;
   /**
    * invoke reads only arg1, arg2 and arg3, and copies them into locals before it switches.
    */
   public final Object arg1;
   public final Object arg2;
   public final Object arg3;
   // The same three arguments, under the names run() reads them by.
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * Stores each argument in two fields so both methods read identical references. kind comes
    * after the three arguments, as in new DispatchTask(target, update, owner, (byte) 12).
    */
   public DispatchTask(Object first, Object second, Object third, byte kind) {
      this.kind = kind;
      this.arg1 = first;
      this.arg2 = second;
      this.arg3 = third;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Returns Unit.INSTANCE from every branch that finishes normally, and all of its work is side
    * effects. Kinds 0 to 20 each have a branch. Any other byte, including a negative one, goes to
    * the rewarded-ad branch in default.
    */
   @Override
   public final Object invoke() {
      byte kind = this.kind;
      // These locals are shared by all branches. granted is read only in case 6, and view only in
      // case 13, where it stays null unless the refresh container can still be reached.
      boolean granted = true;
      View view = null;
      // Unit.INSTANCE is the return value and also the payload sent to the callback when no ad is
      // loaded in cases 0, 19, 20 and default. It is wrapped in the success outcome of case 12
      // too.
      Unit result = Unit.INSTANCE;
      Object arg3 = this.arg3;
      Object arg2 = this.arg2;
      Object arg1 = this.arg1;
      switch (kind) {
         // Shows the app-open ad stored in holder.ad. With no ad, it requires adConfigManager
         // twice and only then reports to the optional callback.
         case 0: {
            AppOpenHolder holder = (AppOpenHolder) arg1;
            Activity activity = (Activity) arg2;
            AdCallback callback = (AdCallback) arg3;
            // Immersive mode is set only on API level 35 and above, and only when an ad is
            // present. On older versions the ad is shown without that call.
            if (Build.VERSION.SDK_INT >= 35) {
               dramerex.bf immersiveAd = holder.ad;
               if (immersiveAd != null) {
                  immersiveAd.setImmersiveMode(true);
               }
            }

            dramerex.bf ad = holder.ad;
            if (ad != null) {
               ad.show(activity);
            } else {
               // On the missing-ad path a null manager ends the call: ArgChecks.fail is called,
               // and if it returns, throw null raises a NullPointerException before the callback
               // is reached.
               AdConfigType manager = holder.adConfigManager;
               if (manager == null) {
                  ArgChecks.fail("adConfigManager");
                  throw null;
               }

               manager.name();
               AdConfigType sameManager = holder.adConfigManager;
               if (sameManager == null) {
                  ArgChecks.fail("adConfigManager");
                  throw null;
               }

               sameManager.adConfig.getAdType();
               // The callback is optional here. With null, the caller only gets Unit back.
               if (callback != null) {
                  callback.onResult(result);
               }
            }

            return result;
         }
         // Handles a banner load failure. Both flags are cleared before anything is reported, so a
         // callback that inspects the loader already sees it neither loading nor ready.
         case 1: {
            AdConfigHolder loader = (AdConfigHolder) arg1;
            AdLoadError error = (AdLoadError) arg2;
            AdConfigType config = (AdConfigType) arg3;
            loader.loading = false;
            loader.ready = false;
            AdCallback callback = loader.requestCallback;
            if (callback != null) {
               callback.onResult(error.message);
            }

            AdConfigType manager = loader.adConfigManager;
            if (manager == null) {
               ArgChecks.fail("adConfigManager");
               throw null;
            }

            // The log text is the manager name, "_", the ad type, "_Ad failed " and the error
            // message. Name HOME, type BANNER and message "No fill" give "HOME_BANNER_Ad failed No
            // fill".
            String message = manager.name() + "_" + config.adConfig.getAdType() + "_Ad failed " + error.message;
            AdCallback logCallback = AdHelper.premiumStatus;
            Log.e("BannerAdsLoaderX", message);
            Application application = loader.application;
            AdConfigType sameManager = loader.adConfigManager;
            if (sameManager == null) {
               ArgChecks.fail("adConfigManager");
               throw null;
            }

            // The event name uses the same parts but ends in "_failed". The prefix comes from the
            // loader's own manager, while the ad type comes from the config passed as arg3.
            MethodKindMapper.logEvent(sameManager.name(), "_", config.adConfig.getAdType(), "_failed", application);
            // Tracking runs last, so an exception thrown by the callback or by logEvent means this
            // failure is not tracked.
            loader.getAnalyticsTracker().trackAdLoadFailed();
            return result;
         }
         // Cases 2, 7 and 16 differ only in which tab fragment supplies the view model. Each opens
         // the document with the last flag set to false.
         case 2:
            ProjectUtilKt.openFile((AdContext) arg1, (DocModel) arg2, ((BookmarksTabFragment) arg3).getViewModel(), false);
            return result;
         // Opens the system App info page for the other reader's package, then
         // DefaultReaderFindActivity in CLEAR mode. If no activity handles the settings intent,
         // the branch logs and returns without storing readerType or starting the second activity.
         case 3: {
            AdContext activity = (AdContext) arg1;
            DefaultReaderType readerType = (DefaultReaderType) arg2;
            String packageName = ((OtherDefaultReader) arg3).getPackageName();
            // setAnimating(false) is applied before either intent is tried, so it happens even
            // when the settings page cannot be opened.
            ActivityAnimator.setAnimating(activity, false);

            try {
               // Uri.fromParts with scheme "package" and a null fragment yields "package:"
               // followed by the name. APPLICATION_DETAILS_SETTINGS expects its data in that form.
               Uri uri = Uri.fromParts("package", packageName, null);
               activity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri));
            } catch (ActivityNotFoundException notFound) {
               String message = "DefaultReader : no App info page for ".concat(packageName);
               Log.e("TesterNT[" + ReaderHelper.class.getSimpleName() + "]", message);
               return result;
            }

            // The pending reader type is stored only after the settings activity has started. A
            // failed launch leaves the earlier value in place.
            ReaderHelper.pendingReaderType = readerType;
            int flags = DefaultReaderFindActivity.NO_FLAGS;
            activity.startActivity(new Intent(activity, DefaultReaderFindActivity.class).putExtra("extra_mode", "CLEAR"));
            return result;
         }
         // Opens a document in the viewer. The progress text is set first. In day mode, for
         // document types 0 and 2, the saved page is read. Only type 0 then has the viewer restore
         // that page, and night mode skips both steps.
         case 4: {
            DocViewerBinding logOwner = (DocViewerBinding) arg1;
            DocViewerBaseActivity fragment = (DocViewerBaseActivity) arg2;
            DocModel model = (DocModel) arg3;
            DebugLog.log(logOwner, "ShareOrOpenWith --> Open File");
            fragment.setProgressText(fragment.getString(R.string.doksy_opening));
            if (!fragment.isNightMode() && (model.getDocType() == 0 || model.getDocType() == 2)) {
               // The preference key is the document path, and the default is 0 when no page was
               // saved. Two different paths to the same file therefore keep separate pages.
               fragment.getViewModel().currentPage = fragment.getViewModel().repository.prefsHolder.store.sharedPreferences.getInt(model.getPath(), 0);
               if (model.getDocType() == 0) {
                  fragment.restoreSavedPage();
               }
            }

            // The file is opened only after currentPage is set, so the saved page is in the view
            // model when opening starts.
            fragment.createMainControl().openFile(model.getPath());
            return result;
         }
         // onStart is optional and, when present, gets TRUE before onDocument receives the
         // repository's document. onDocument is called without a null check, so it must be
         // non-null.
         case 5: {
            ResultConsumer onStart = (ResultConsumer) arg1;
            ResultConsumer onDocument = (ResultConsumer) arg2;
            StateHolder state = (StateHolder) arg3;
            if (onStart != null) {
               onStart.invoke(Boolean.TRUE);
            }

            onDocument.invoke(state.repository.document);
            return result;
         }
         case 6: {
            AdContext activity = (AdContext) arg1;
            ResultConsumer callback = (ResultConsumer) arg2;
            kotlin.jvm.internal.Ref.BooleanRef flag = (kotlin.jvm.internal.Ref.BooleanRef) arg3;
            // The overlay becomes visible before the callback runs, whichever value the callback
            // gets.
            ActivityAnimator.setOverlayVisible(activity, true);
            // The callback gets false only when flag.element is false and AdManager is inactive;
            // otherwise it gets true.
            callback.invoke(!flag.element && !AdManager.INSTANCE.isReady ? false : granted);
            return result;
         }
         case 7:
            ProjectUtilKt.openFile((AdContext) arg1, (DocModel) arg2, ((HomeTabFragment) arg3).getViewModel(), false);
            return result;
         // Builds an interstitial request and queues its load on the executor from the shared
         // AdsComponent. The listener is an AdLoadCallbacks of kind 27 that wraps the loader and
         // config. The branch returns Unit right after queueing and does not wait for a result.
         case 8: {
            String adUnitId = (String) arg1;
            InterstitialAdLoader loader = (InterstitialAdLoader) arg2;
            AdConfigType config = (AdConfigType) arg3;
            LinkedHashSet linkedSet = new LinkedHashSet<>();
            LinkedHashMap linkedMap = new LinkedHashMap<>();
            Bundle extras = new Bundle();
            HashSet hashSet = new HashSet<>();
            HashSet otherHashSet = new HashSet<>();
            LinkedHashMap otherLinkedMap = new LinkedHashMap<>();
            // Only the ad unit ID carries data. Every set, map and bundle is new and empty, and
            // both nullable slots are null.
            AdRequestConfig request = new AdRequestConfig(adUnitId, linkedSet, null, linkedMap, extras, hashSet, otherHashSet, otherLinkedMap, null);
            AdLoadCallbacks listener = new AdLoadCallbacks(loader, config, (byte) 27, false);
            dramerex.ua1.d.getClass();
            AdsComponent.Companion.getClass();
            // component.getValue() is called twice, once for t2 and once for c, and both calls go
            // through the same LazyValue.
            LazyValue component = dramerex.aq0.c;
            dramerex.v81 executor = (dramerex.v81) ((dramerex.x80) (AdsComponent) component.getValue()).t2.get();
            dramerex.x80 parent = ((dramerex.x80) (AdsComponent) component.getValue()).c;
            dramerex.ij2 format = dramerex.ij2.INTERSTITIAL;
            Boolean disabled = Boolean.FALSE;
            // The same request object fills both request slots of the dramerex.cb0 constructor,
            // and both trailing flags are FALSE.
            dramerex.me2 interstitialLoader = (dramerex.me2) new dramerex.cb0(parent, request, request, format, disabled, disabled).i.get();
            executor.a((ResultConsumer) new dramerex.pa1(interstitialLoader, listener, null));
            return result;
         }
         // Handles a loaded interstitial. The branch logs, marks the loader idle, stores the ad
         // and attaches the tracker supplier as its event callback, then passes the ad to the
         // optional request callback and finally tracks the load.
         case 9: {
            InterstitialAdLoader loader = (InterstitialAdLoader) arg1;
            AdConfigType config = (AdConfigType) arg2;
            dramerex.ua1 ad = (dramerex.ua1) arg3;
            Application application = loader.application;
            String name = config.name();
            AdConfig adConfig = config.adConfig;
            MethodKindMapper.logEvent(name, "_", adConfig.getAdType(), "_loaded", application);
            MethodKindMapper.logEventWithTag(config.name(), "_", adConfig.getAdType(), " Ad loaded", "InterAdLoaderX");
            loader.isLoading = false;
            loader.currentAd = ad;
            // The event callback is attached before any caller receives the ad, so the ad already
            // carries it when handed out.
            ad.setAdEventCallback(loader.trackerSupplier);
            AdCallback callback = loader.requestCallback;
            if (callback != null) {
               callback.onResult(ad);
            }

            loader.getAnalyticsTracker().trackAdLoaded();
            return result;
         }
         // Handles an interstitial failure. The whole error's toString is logged, but only its
         // message reaches loader.onLoadFailed.
         case 10: {
            AdConfigType config = (AdConfigType) arg1;
            AdLoadError error = (AdLoadError) arg2;
            InterstitialAdLoader loader = (InterstitialAdLoader) arg3;
            config.name();
            config.adConfig.getAdType();
            String message = error.toString();
            AdCallback logCallback = AdHelper.premiumStatus;
            Log.e("InterAdLoaderX", message);
            loader.onLoadFailed(error.message);
            return result;
         }
         // DELETE and ADD each launch a DeleteTask for the path, in the activity's lifecycle scope
         // and on the IO dispatcher. The task byte is 0 for delete and 1 for add, and any other
         // mode does nothing. The trailing 2 is passed through to CoroutineLauncher2.launch.
         case 11: {
            ReaderMode mode = (ReaderMode) arg1;
            MainActivity activity = (MainActivity) arg2;
            String path = (String) arg3;
            boolean active = MainActivity.needsRestart;
            if (mode == ReaderMode.DELETE) {
               CoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity);
               CoroutineDispatchers defaultDispatcher = CoroutineDispatchers.DEFAULT;
               CoroutineLauncher2.launch(scope, kotlinx.coroutines.scheduling.DefaultIoScheduler.INSTANCE, new DeleteTask(path, activity, null, (byte) 0), 2);
            } else if (mode == ReaderMode.ADD) {
               CoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity);
               CoroutineDispatchers defaultDispatcher = CoroutineDispatchers.DEFAULT;
               CoroutineLauncher2.launch(scope, kotlinx.coroutines.scheduling.DefaultIoScheduler.INSTANCE, new DeleteTask(path, activity, null, (byte) 1), 2);
            }

            return result;
         }
         // Builds a native request, then checks its ad types against a fixed order of rules. A
         // rule failure is reported at once as INVALID_REQUEST through listener.onAdFailedToLoad.
         // A request that passes is built through RequestComponentBuilder and queued on the
         // executor.
         case 12: {
            String adUnitId = (String) arg1;
            NativeAdLoader loader = (NativeAdLoader) arg2;
            AdConfigType config = (AdConfigType) arg3;
            // The type list passed to the request is a copy of a one-element list holding NATIVE.
            List types = ListUtils.listOf(NativeAdType.NATIVE);
            LinkedHashSet linkedSet = new LinkedHashSet<>();
            LinkedHashMap linkedMap = new LinkedHashMap<>();
            Bundle extras = new Bundle();
            HashSet hashSet = new HashSet<>();
            HashSet otherHashSet = new HashSet<>();
            LinkedHashMap otherLinkedMap = new LinkedHashMap<>();
            List typeList = CollectionsKt.toList(types);
            // No custom format IDs are supplied, the aspect is UNKNOWN and the placement is
            // TOP_RIGHT.
            EmptyItems noFormatIds = EmptyItems.INSTANCE;
            MediaAspect aspect = MediaAspect.UNKNOWN;
            Corner placement = Corner.TOP_RIGHT;
            NativeAdRequest request = new NativeAdRequest(adUnitId, linkedSet, null, linkedMap, extras, hashSet, otherHashSet, otherLinkedMap, null, typeList, noFormatIds, false, aspect, placement, null,
                  false);
            AdLoadListener listener = new EnumValueConverter(loader, config, (byte) 0);
            List adTypes = request.adTypes;
            Object outcome;
            // The checks run in order and the first failure wins. Types [CUSTOM_NATIVE] with no
            // format IDs fail the second check, while [BANNER, NATIVE] pass the first three and
            // fail the fourth.
            if (adTypes.isEmpty()) {
               dramerex.i71 code = dramerex.i71.INVALID_REQUEST;
               outcome = new dramerex.nq0("Native ad types cannot be empty.", code);
            } else {
               NativeAdType customType = NativeAdType.CUSTOM_NATIVE;
               boolean wantsCustom = adTypes.contains(customType);
               List customFormatIds = request.customFormatIds;
               if (wantsCustom && customFormatIds.isEmpty()) {
                  dramerex.i71 code = dramerex.i71.INVALID_REQUEST;
                  outcome = new dramerex.nq0("When requesting custom native ads, you must set at least one custom format ID.", code);
               } else {
                  NativeAdType bannerType = NativeAdType.BANNER;
                  // Any list containing BANNER fails. Alone it is rejected outright. With other
                  // types it gets the AdSize message, because this branch never looks at sizes.
                  if (adTypes.contains(bannerType) && adTypes.size() == 1) {
                     dramerex.i71 code = dramerex.i71.INVALID_REQUEST;
                     outcome = new dramerex.nq0("A native ad request for banner ads only is not allowed. Suggested action: Use BannerAd to request banner ads.", code);
                  } else if (adTypes.contains(bannerType)) {
                     dramerex.i71 code = dramerex.i71.INVALID_REQUEST;
                     outcome = new dramerex.nq0("When requesting a banner ad, you must set at least one AdSize. Suggested action: Call NativeRequest.setAdSizes() with at least one ad size.", code);
                  } else {
                     // Format IDs given without CUSTOM_NATIVE only cause a call to dramerex.gq0.c,
                     // and the request still succeeds.
                     if (!customFormatIds.isEmpty() && !adTypes.contains(customType)) {
                        dramerex.gq0.c("Custom native ad format IDs were provided, but custom native ads were not requested.", null);
                     }

                     outcome = new dramerex.pq0(result);
                  }
               }
            }

            // A dramerex.jq0 outcome becomes an AdLoadError with INVALID_REQUEST and the text from
            // ErrorResults.messageOf. The listener receives it synchronously, before this branch
            // returns.
            if (outcome instanceof dramerex.jq0) {
               String message = ErrorResults.messageOf((dramerex.jq0) outcome);
               dramerex.i71 errorCode = dramerex.i71.INVALID_REQUEST;
               listener.onAdFailedToLoad(new AdLoadError(errorCode, message, null));
            } else {
               AdsComponent.Companion.getClass();
               LazyValue component = dramerex.aq0.c;
               dramerex.v81 executor = (dramerex.v81) ((dramerex.x80) (AdsComponent) component.getValue()).t2.get();
               dramerex.x80 parent = ((dramerex.x80) (AdsComponent) component.getValue()).c;
               // The builder receives the request once per spec type, then format NATIVE, two
               // false flags and the value 1, before it is built.
               dramerex.uc2 loadTask = ((RequestComponentBuilder) ((RequestComponentBuilder) ((RequestComponentBuilder) ((RequestComponentBuilder) ((RequestComponentBuilder) new dramerex.eb0(parent).a((AdRequestSpec) request))
                     .a(request)).a((NativeRequestSpec) request).a(request).a(dramerex.ij2.NATIVE)).b(false)).a(false)).a(1).a().b();
               executor.a((ResultConsumer) new dramerex.NativeLoadTask(loadTask, listener, null));
            }

            return result;
         }
         // Handles a loaded native ad. The previous ad is destroyed, the new one stored, and the
         // shown flag and refresh timer reset. If a refresh was in flight, the ad is posted into
         // the remembered container instead of going to onAdLoaded.
         case 13: {
            NativeAdLoader loader = (NativeAdLoader) arg1;
            AdConfigType config = (AdConfigType) arg2;
            dramerex.ym1 ad = (dramerex.ym1) arg3;
            loader.loading = false;
            PendingLoad refresher = loader.refreshTimer;
            String name = config.name();
            AdConfig adConfig = config.adConfig;
            String message = StringConcat.join(name, "_", adConfig.getAdType(), " Ad loaded");
            AdCallback logCallback = AdHelper.premiumStatus;
            Log.e("NativeAdLoaderX", message);
            Application application = loader.app;
            MethodKindMapper.logEvent(config.name(), "_", adConfig.getAdType(), "_loaded", application);
            // The old ad is destroyed before it is replaced, so the loader never holds two ads at
            // once.
            dramerex.ym1 previous = loader.ad;
            if (previous != null) {
               previous.destroy();
            }

            loader.ad = ad;
            loader.adShown = false;
            // Zeroing startedAt and removing tickRunnable cancel the pending refresh tick, so the
            // new ad starts with no countdown.
            refresher.startedAt = 0L;
            refresher.handler.removeCallbacks(refresher.tickRunnable);
            if (loader.refreshInFlight) {
               loader.refreshInFlight = false;
               Reference containerRef = refresher.viewRef;
               if (containerRef != null) {
                  // view stays null when the reference is missing or has been cleared. The new ad
                  // is then stored but not shown by this branch.
                  view = (FrameLayout) containerRef.get();
               }

               if (view != null) {
                  // View.post runs the swap later on the view's UI thread, not inside this
                  // callback. It uses a CursorSwapTask of kind 24.
                  view.post(new CursorSwapTask(loader, view, (byte) 24));
               }
            } else {
               AdCallback callback = loader.onAdLoaded;
               if (callback != null) {
                  callback.onResult(ad);
               }
            }

            loader.getAnalyticsTracker().trackAdLoaded();
            return result;
         }
         // Handles a native failure the same way as case 10, but logs under the native loader tag.
         case 14: {
            AdConfigType config = (AdConfigType) arg1;
            AdLoadError error = (AdLoadError) arg2;
            NativeAdLoader loader = (NativeAdLoader) arg3;
            config.name();
            config.adConfig.getAdType();
            String message = error.toString();
            AdCallback logCallback = AdHelper.premiumStatus;
            Log.e("NativeAdLoaderX", message);
            loader.onLoadFailed(error.message);
            return result;
         }
         // Defers the mode toggle by posting a task of kind 12 to the root view's handler. target,
         // update and owner become first, second and third, which is the order run's case 12 casts
         // them in.
         case 15: {
            ModeSheetBinding owner = (ModeSheetBinding) arg1;
            ObjectRef target = (ObjectRef) arg2;
            PdfReaderActivity update = (PdfReaderActivity) arg3;
            owner.root.getHandler().post(new DispatchTask(target, update, owner, (byte) 12));
            return result;
         }
         case 16:
            ProjectUtilKt.openFile((AdContext) arg1, (DocModel) arg2, ((RecentTabFragment) arg3).getViewModel(), false);
            return result;
         // Follows the same request-and-queue steps as case 8, but for the rewarded format. The
         // listener is an EnumValueConverter of kind 8, and dramerex.nk2 is the queued task.
         case 17: {
            String adUnitId = (String) arg1;
            LegacyRewardedHolder loader = (LegacyRewardedHolder) arg2;
            AdConfigType config = (AdConfigType) arg3;
            LinkedHashSet linkedSet = new LinkedHashSet<>();
            LinkedHashMap linkedMap = new LinkedHashMap<>();
            Bundle extras = new Bundle();
            HashSet hashSet = new HashSet<>();
            HashSet otherHashSet = new HashSet<>();
            LinkedHashMap otherLinkedMap = new LinkedHashMap<>();
            AdRequestConfig request = new AdRequestConfig(adUnitId, linkedSet, null, linkedMap, extras, hashSet, otherHashSet, otherLinkedMap, null);
            AdLoadListener listener = new EnumValueConverter(loader, config, (byte) 8);
            dramerex.sk2.d.getClass();
            AdsComponent.Companion.getClass();
            LazyValue component = dramerex.aq0.c;
            dramerex.v81 executor = (dramerex.v81) ((dramerex.x80) (AdsComponent) component.getValue()).t2.get();
            dramerex.x80 parent = ((dramerex.x80) (AdsComponent) component.getValue()).c;
            dramerex.ij2 format = dramerex.ij2.REWARDED;
            Boolean disabled = Boolean.FALSE;
            dramerex.if2 rewardedLoader = (dramerex.if2) new dramerex.ib0(parent, request, request, format, disabled, disabled).i.get();
            executor.a((ResultConsumer) new dramerex.nk2(rewardedLoader, listener, null));
            return result;
         }
         // Handles a loaded rewarded ad, much like case 9. Unlike case 9, isLoading is cleared
         // only after the request callback has received the ad.
         case 18: {
            LegacyRewardedHolder loader = (LegacyRewardedHolder) arg1;
            AdConfigType config = (AdConfigType) arg2;
            dramerex.sk2 ad = (dramerex.sk2) arg3;
            Application application = loader.application;
            String name = config.name();
            AdConfig adConfig = config.adConfig;
            MethodKindMapper.logEvent(name, "_", adConfig.getAdType(), "_loaded", application);
            MethodKindMapper.logEventWithTag(config.name(), "_", adConfig.getAdType(), " Ad loaded", "RewardedAdLoaderX");
            loader.currentAd = ad;
            ad.setAdEventCallback(loader.adEventCallback);
            AdCallback callback = loader.requestCallback;
            if (callback != null) {
               callback.onResult(ad);
            }

            // Because this runs after the callback, a callback that checks the loader still sees
            // isLoading as true.
            loader.isLoading = false;
            loader.getAnalyticsTracker().trackAdLoaded();
            return result;
         }
         // Shows the splash app-open ad if one is loaded. Otherwise the optional callback receives
         // Unit.
         case 19: {
            SplashHolder holder = (SplashHolder) arg1;
            Activity activity = (Activity) arg2;
            AdCallback callback = (AdCallback) arg3;
            AppOpenAd ad = holder.appOpenAd;
            if (ad != null) {
               ad.show(activity);
            } else if (callback != null) {
               callback.onResult(result);
            }

            return result;
         }
         // Unlike case 19, the callback here is called without a null check, so it must be
         // non-null when no interstitial is loaded.
         case 20: {
            AdConfigManagerHolder holder = (AdConfigManagerHolder) arg1;
            AdContext activity = (AdContext) arg2;
            AdCallback callback = (AdCallback) arg3;
            InterstitialAd ad = holder.interstitialAd;
            if (ad != null) {
               ad.show(activity);
            } else {
               callback.onResult(result);
            }

            return result;
         }
         // Shows the rewarded ad if one is loaded. Otherwise any loading dialog is dismissed, the
         // field is cleared and the callback receives Unit.
         default: {
            RewardedAdHolder holder = (RewardedAdHolder) arg1;
            AdContext activity = (AdContext) arg2;
            AdCallback callback = (AdCallback) arg3;
            RewardedAd ad = holder.rewardedAd;
            if (ad != null) {
               ad.show(activity);
            } else {
               // The dialog may already be null. Clearing the field afterwards means a later call
               // finds nothing to dismiss.
               Dialog dialog = holder.loadingDialog;
               if (dialog != null) {
                  dialog.dismiss();
               }

               holder.loadingDialog = null;
               callback.onResult(result);
            }

            return result;
         }
      }
   }

    /**
     * Casts first, second and third to branch-specific types and returns nothing. Kinds 4, 16 to
     * 28 and the default pass their three arguments straight to one method. The other kinds act on
     * app state themselves.
     */
    @Override
    public void run() {
        switch (kind) {
            // Does nothing if covered.element was set before this ran. Otherwise it logs,
            // un-blanks the host and removes the lifecycle observer.
            case 0: {
                kotlin.jvm.internal.Ref.BooleanRef covered = (kotlin.jvm.internal.Ref.BooleanRef) first;
                androidx.lifecycle.LifecycleObserver observer = (androidx.lifecycle.LifecycleObserver) third;
                androidx.activity.ComponentActivity host = (androidx.activity.ComponentActivity) second;
                if (!covered.element) {
                    String message = host.getClass().getSimpleName().concat(": nothing covered the host, un-blanking");
                    // static reads kept for their class initialization side effects
                    AdCallback logConfig = AdHelper.premiumStatus;
                    Log.e("AdHandOff", message);
                    WeakHashMap blankedHosts = HostBlanker.blankedHosts;
                    HostBlanker.unblank(host);
                    // Any Throwable from removeObserver is swallowed, so this branch always
                    // returns normally once the host is un-blanked.
                    try { host.getLifecycle().removeObserver(observer); } catch (Throwable t) {}
                }
                return;
            }
            // Scrolls the toolbar so that the selected tool's button, and the size panel when it
            // is visible, fall inside the scroll window.
            case 1: {
                AnnotationToolbar self = (AnnotationToolbar) first;
                AnnotationTool mode = (AnnotationTool) second;
                FrameLayout migSizePanel = (FrameLayout) third;
                View btn = (View) MapUtils.getValue(self.toolButtons, mode);
                // Visibility 0 is View.VISIBLE. While the panel shows, its right edge is kept in
                // view; otherwise the button's right edge is.
                int rightEdge = (migSizePanel.getVisibility() == 0) ? migSizePanel.getRight() : btn.getRight();

                HorizontalScrollView scroll = (HorizontalScrollView) self.binding.scrollView;
                // The left edge is checked first, and the right side is checked only if the left
                // is already in view. With scrollX 100, width 300, button left 150 and rightEdge
                // 450, 150 is not below 100 but 450 exceeds 400, so the scroll goes to 150.
                if (btn.getLeft() < scroll.getScrollX()) scroll.smoothScrollTo(btn.getLeft(), 0);
                else if (rightEdge > scroll.getScrollX() + scroll.getWidth()) scroll.smoothScrollTo(rightEdge - scroll.getWidth(), 0);
                return;
            }
            // Shows the overlay and sets the spotlight bar color. The bounce animation runs only
            // when a target view was given.
            case 2: {
                View overlay = (View) first;
                View spotlightTarget = (View) third;
                OpsManagerActivity activity = (OpsManagerActivity) second;
                overlay.setVisibility(View.VISIBLE);
                ListBuilderKt.applyBarColor(activity, R.color.colorSpotLightBackground);
                if (spotlightTarget != null) AppUtils.startBounceAnimation(spotlightTarget);
                return;
            }
            // Logs a personalization assignment at most once per arm key and choice. It returns
            // early if there is no logger, if either JSON object is empty, if the arm is missing,
            // if the arm has no choiceId, or if this choiceId is already recorded for the key.
            case 3: {
                PersonalizationLogger self = (PersonalizationLogger) first;
                String armKey = (String) second;
                ConfigSnapshot cfg = (ConfigSnapshot) third;
                AssignmentStore holder = self.store;
                EventLogger logger = (EventLogger) ((ValueProvider) holder.loggerProvider).get();
                if (logger == null) return;
                JSONObject variables = cfg.personalizationMetadata;
                if (variables.length() < 1) return;
                JSONObject namespaceMetadata = cfg.values;
                if (namespaceMetadata.length() < 1) return;
                JSONObject arm = variables.optJSONObject(armKey);
                if (arm == null) return;
                String choiceId = arm.optString("choiceId");
                if (choiceId.isEmpty()) return;
                // The check and the put share one lock. Two threads with the same key and choice
                // therefore log only once. A new choice for a known key replaces the old one and
                // is logged: key a with choice c1 logs, c1 again returns, and c2 logs and stores
                // c2.
                synchronized ((Map) holder.loggedChoices) {
                    if (choiceId.equals(((Map) holder.loggedChoices).get(armKey))) return;
                    ((Map) holder.loggedChoices).put(armKey, choiceId);
                }
                Bundle assignment = new Bundle();
                assignment.putString("arm_key", armKey);
                // arm_value is looked up under the same key in cfg.values, not in the arm object.
                assignment.putString("arm_value", namespaceMetadata.optString(armKey));
                assignment.putString("personalization_id", arm.optString("personalizationId"));
                // arm_index is -1 when the arm has no armIndex field.
                assignment.putInt("arm_index", arm.optInt("armIndex", -1));
                assignment.putString("group", arm.optString("group"));
                ((EventLoggerImpl) logger).logEvent("fp", "personalization_assignment", assignment);
                Bundle perExperiment = new Bundle();
                perExperiment.putString("_fpid", choiceId);
                ((EventLoggerImpl) logger).logEvent("fp", "_fpc", perExperiment);
                return;
            }
            case 4: {
                D0.a((D0) first, (PluginErrorDetails) second, (String) third);
                return;
            }
            // Closes the search UI. It hides the search panel and navigation, empties both page
            // lists, zeroes the pane counters, clears the query and any find results, drops focus
            // and the keyboard, and shows the toolbar again.
            case 5: {
                DocViewerBinding binding = (DocViewerBinding) first;
                DocViewerBaseActivity self = (DocViewerBaseActivity) second;
                AppCompatEditText editText = (AppCompatEditText) third;
                binding.searchPanel.setVisibility(View.GONE);
                binding.searchNavigation.setVisibility(View.GONE);
                EmptyList empty = EmptyList.INSTANCE;
                self.pageListConfig.items = empty;
                self.pageListState.items = empty;
                PaneState pane = self.paneState;
                pane.currentIndex = 0; pane.matchCount = 0; pane.currentSheet = null;
                Editable text = editText.getText();
                if (text != null) text.clear();
                MainControl mainControl = self.mainControl;
                // mainControl and its find object are each checked for null, so the reset also
                // completes when either is absent.
                if (mainControl != null) {
                    IFind find = mainControl.getFind();
                    if (find != null) find.resetSearchResult();
                }
                editText.clearFocus();
                AppUtils.hideKeyboard(editText);
                binding.toolbarPanel.setVisibility(View.VISIBLE);
                return;
            }
            // Sets up the emoji font metadata load on the given pool. The loader gets threadPool
            // as its executor under the loader's own lock, and load reports through a
            // LoaderCallback. Any Throwable goes to result.onFailed, and the pool is then shut
            // down.
            case 6: {
                EmojiFontLoaderTask self = (EmojiFontLoaderTask) first;
                ArgChecks result = (ArgChecks) second;
                ThreadPoolExecutor threadPool = (ThreadPoolExecutor) third;
                try {
                    FontConfig config = StreamCloser.createFontConfig(self.context);
                    // A null config is turned into an exception so that it takes the same failure
                    // path as any other error.
                    if (config == null) throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    FontMetadataLoader loaderData = (FontMetadataLoader) config.metadataLoader;
                    synchronized (loaderData.lock) {
                        loaderData.executor = threadPool;
                    }
                    ((MetadataLoader) config.metadataLoader).load(new LoaderCallback(result, threadPool));
                } catch (Throwable t) {
                    result.onFailed(t);
                    threadPool.shutdown();
                }
                return;
            }
            // Calls service.b(intent) and completes the task with null in finally. The task is
            // completed even when that call throws, and the exception still propagates out of run.
            case 7: {
                FirebaseMessagingService service = (FirebaseMessagingService) first;
                Intent intent = (Intent) second;
                TaskCompletionSource task = (TaskCompletionSource) third;
                try {
                    service.b(intent);
                } finally {
                    task.setResult(null);
                }
                return;
            }
            // Runs the upload callback inside a trace section named with callerTag. The section is
            // ended exactly once on both the normal and the exceptional path.
            case 8: {
                UploadSinkBase uploadDataProvider = (UploadSinkBase) first;
                String callerTag = (String) second;
                UploadCallback dataSinkWrapper = (UploadCallback) third;
                Trace.beginSection("Cronet JavaUploadDataSinkBase#executeOnUploadExecutor " + callerTag + " running callback");
                try {
                    ConnectionManager urlRequest = ((JavaUploadSink) uploadDataProvider).request;
                    try {
                        dataSinkWrapper.runCallback();
                    } catch (Throwable t) {
                        // A Throwable from runCallback does not escape. It fails the request,
                        // wrapped in a CallbackExceptionImpl with the original as its cause.
                        urlRequest.failWithException(new CallbackExceptionImpl("Exception received from UploadDataProvider", t));
                    }
                } catch (Throwable finallyEx) {
                    try { Trace.endSection(); } catch (Throwable s) { finallyEx.addSuppressed(s); }
                    throw finallyEx;
                }
                Trace.endSection();
                return;
            }
            // Records a redirect and moves the request on by calling transition with 2, 3 and a
            // CursorSwapTask of kind 20 that carries the response info.
            case 9: {
                ConnectionManager self = (ConnectionManager) first;
                String newUrl = (String) second;
                UrlResponseInfo info = (UrlResponseInfo) third;
                // Resolving against the current URL handles relative locations: a current path
                // ending /a/b with newUrl c gives /a/c on the same host. URI.create throws
                // IllegalArgumentException on an invalid current URL before anything is stored.
                String resolvedUrl = URI.create(self.currentUrl).resolve(newUrl).toString();
                self.redirectUrl = resolvedUrl;
                self.urlChain.add(resolvedUrl);
                self.transition(2, 3, new CursorSwapTask(self, info, (byte) 20));
                return;
            }
            // Delivers a request failure to the callback. An Exception thrown by onFailed is
            // reported through reportCallbackException rather than propagated.
            case 10: {
                RedirectHandler self = (RedirectHandler) first;
                UrlResponseInfo responseInfo = (UrlResponseInfo) second;
                CronetException error = (CronetException) third;
                ConnectionManager u = self.request;
                // finish and the decrement of the engine's active request count run after
                // onFailed, whether it returned or threw an Exception.
                try {
                    self.callback.onFailed(u, responseInfo, error);
                } catch (Exception ex) {
                    u.reportCallbackException("onFailed", ex);
                }
                self.finish();
                u.engine.activeRequests.decrementAndGet();
                return;
            }
            // Does nothing once the activity is finishing. Otherwise onClear runs only when
            // onBlocked returns false; a null result from onBlocked throws on unboxing.
            case 11: {
                Activity activity = (OpsManagerActivity) first;
                ResultProvider2 onBlocked = (ResultProvider2) second;
                ResultProvider2 onClear = (ResultProvider2) third;
                if (!activity.isFinishing() && !(Boolean) onBlocked.invoke()) {
                    onClear.invoke();
                }
                return;
            }
            // Toggles the mode. If the current element is ANNOTATE the buttons are bound with
            // SIGN; for any other value, including null, they are bound with ANNOTATE.
            case 12: {
                ObjectRef fabRef = (ObjectRef) first;
                PdfReaderActivity self = (PdfReaderActivity) second;
                ModeSheetBinding behavior = (ModeSheetBinding) third;
                Object current = fabRef.element;
                EditTool2 annotate = EditTool2.ANNOTATE;
                ReaderHelper.bindModeButtons(fabRef, self, behavior, current == annotate ? EditTool2.SIGN : annotate);
                return;
            }
            // Copies the price text and the original text into the subscription binding's two
            // views.
            case 13: {
                PremiumActivity self = (PremiumActivity) first;
                String priceText = (String) second;
                String originalText = (String) third;
                int stability = PremiumActivity.INITIAL_VALUE;
                SubscriptionBinding binding = (SubscriptionBinding) self.getBinding();
                binding.priceView.setText(priceText);
                binding.subtitleView.setText(originalText);
                return;
            }
            // Detection results that arrive after the activity starts finishing are dropped.
            case 14: {
                ScanCameraActivity self = (ScanCameraActivity) first;
                float[] cxs = (float[]) second;
                ScanResult result = (ScanResult) third;
                int stability = ScanCameraActivity.DEFAULT_MODE;
                if (!self.isFinishing()) self.updateDetectionState(cxs, result);
                return;
            }
            // Starts WebView. KoinHelper.verifyThread runs first on both paths.
            case 15: {
                androidx.webkit.WebViewStartUpConfig webView = (androidx.webkit.WebViewStartUpConfig) first;
                SuccessCallback onReady = (SuccessCallback) second;
                Context appContext = (Context) third;
                KoinHelper.verifyThread();
                // When the WebView supports asynchronous startup, the factory starts it and
                // reports through a TaggedDispatcher of kind 16. Otherwise the default user agent
                // may be fetched, and onReady is posted to the main looper through a
                // ResumeRunnable of kind 14.
                if (androidx.webkit.internal.WebViewFeatureInternal.ASYNC_WEBVIEW_STARTUP.isSupportedByWebView()) {
                    androidx.webkit.internal.WebViewGlueCommunicator.getFactory().startUpWebView(webView, new TaggedDispatcher(onReady, (byte) 16));
                } else {
                    if (webView.shouldRunUiThreadStartUpTasks()) WebSettings.getDefaultUserAgent(appContext.getApplicationContext());
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new ResumeRunnable(onReady, (byte) 14));
                }
                return;
            }
            case 16: {
                com.monetization.ads.mediation.banner.d.b((com.monetization.ads.mediation.banner.d) first,
                        (View) second, (com.monetization.ads.mediation.banner.d.a) third);
                return;
            }
            case 17: {
                com.yandex.mobile.ads.impl.e01.c((com.yandex.mobile.ads.impl.e01) first, (Context) second,
                        (com.yandex.mobile.ads.impl.ms) third);
                return;
            }
            case 18: {
                com.yandex.mobile.ads.impl.fh.a.j((com.yandex.mobile.ads.impl.fh.a) first,
                        (com.yandex.mobile.ads.impl.rb0) second, (com.yandex.mobile.ads.impl.cy) third);
                return;
            }
            case 19: {
                com.yandex.mobile.ads.impl.il0.k((HashSet) first, (com.yandex.mobile.ads.impl.en0) second,
                        (com.yandex.mobile.ads.impl.tb2) third);
                return;
            }
            case 20: {
                com.yandex.mobile.ads.impl.lz1.b((com.yandex.mobile.ads.impl.lz1) first, (RectF) second,
                        (ImageView) third);
                return;
            }
            case 21: {
                ((io.appmetrica.analytics.impl.m1) first).b((Context) second, (AppMetricaConfig) third);
                return;
            }
            case 22: {
                com.yandex.mobile.ads.impl.mj.b((com.yandex.mobile.ads.impl.mj) first,
                        (com.yandex.mobile.ads.impl.h7) second, (com.yandex.mobile.ads.impl.l72) third);
                return;
            }
            case 23: {
                com.yandex.mobile.ads.impl.nw0.b((com.yandex.mobile.ads.impl.nw0) first,
                        (com.yandex.mobile.ads.impl.og2) second, (com.yandex.mobile.ads.impl.jg2) third);
                return;
            }
            case 24: {
                com.yandex.mobile.ads.impl.q30.a.d((com.yandex.mobile.ads.impl.q30.a) first,
                        (com.yandex.mobile.ads.impl.q30) second, (Exception) third);
                return;
            }
            case 25: {
                ((dramerex.qs2) first).a((HashMap) second, (Context) third);
                return;
            }
            case 26: {
                com.yandex.mobile.ads.impl.qz0.d((com.yandex.mobile.ads.impl.qz0) first, (String) second, (Throwable) third);
                return;
            }
            case 27: {
                com.yandex.mobile.ads.impl.re2.a.b((com.yandex.mobile.ads.impl.re2.a) first,
                        (com.yandex.mobile.ads.impl.rb0) second, (com.yandex.mobile.ads.impl.cy) third);
                return;
            }
            case 28: {
                com.yandex.mobile.ads.impl.uv0.a.b((com.yandex.mobile.ads.impl.uv0.a) first,
                        (com.yandex.mobile.ads.impl.uv0) second, (com.yandex.mobile.ads.impl.jv0) third);
                return;
            }
            // Every kind not handled above ends here, including negative bytes.
            default: {
                io.appmetrica.analytics.impl.w0.a((io.appmetrica.analytics.impl.w0) first, (Context) second,
                        (AppMetricaLibraryAdapterConfig) third);
                return;
            }
        }
    }
}
