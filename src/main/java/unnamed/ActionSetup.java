/*
 * A single ResultProvider2 and Runnable that switches on a byte caseId to one of thirty small UI,
 * ad and navigation actions. Each action casts the two captured objects, field and arg, to the
 * types that case expects. run only calls invoke, so an action can be posted to a handler or
 * called directly with the same effect. If a caseId is paired with the wrong objects, the action
 * fails with a ClassCastException at the first cast. The actions share no state with each other
 * beyond the objects they were given.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import arr.pdfreader.documentreader.data.model.DocModel;
import arr.pdfreader.documentreader.gallery.ui.ImagesReorderActivity;
import arr.pdfreader.documentreader.util.FirebaseUtilKt;
import arr.pdfreader.documentreader.util.ProjectUtilKt;
import arr.pdfreader.documentreader.view.activities.LanguageActivity;
import arr.pdfreader.documentreader.view.activities.OnboardingActivity;
import arr.pdfreader.documentreader.view.activities.RecentlyAddedActivity;
import arr.pdfreader.documentreader.view.activities.docViewer.DocViewerExternalActivity;
import arr.pdfreader.documentreader.view.activities.htmlViewer.HtmlViewerActivity;
import arr.pdfreader.documentreader.view.activities.main.MainActivity;
import arr.pdfreader.documentreader.view.activities.pdfViewer.PdfViewerExternalActivity;
import arr.pdfreader.documentreader.view.activities.tools.DoksyFilePickerActivity;
import arr.pdfreader.documentreader.view.activities.tools.ToolResultActivity;
import arr.pdfreader.documentreader.view.fragments.doksy.BookmarksTabFragment;
import arr.pdfreader.documentreader.view.fragments.doksy.RecentTabFragment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Set;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class ActionSetup implements ResultProvider2, Runnable {
    /**
     * Selects the branch in invoke. Any value outside 0 to 28 falls to the default branch, which
     * opens a document from RecentlyAddedActivity.
     */
    public final byte caseId;
    public final Object arg;
    public final Object field;

    /**
     * The parameter order is (field, arg, caseId): the first object becomes field and the second
     * becomes arg, unlike the order in which the fields are declared.
     */
    public ActionSetup(Object obj, Object obj2, byte b) {
        this.caseId = b;
        this.field = obj;
        this.arg = obj2;
    }

    /** Posted to a handler (ThreadUtils.post), the action just runs. */
    @Override
    public final void run() {
        invoke();
    }

    @Override
    public final Object invoke() {
        // Cases 4 and 28 return the adapter they build. Every other case returns Unit.INSTANCE.
        switch (this.caseId) {
            // Passes the captured Exception to the Function1 held in field. Whatever the function
            // returns is dropped.
            case 0:
                ((kotlin.jvm.functions.Function1) this.field).invoke((Exception) this.arg);
                return kotlin.Unit.INSTANCE;
            // Logs the denied native-language ad request against the activity, then runs the
            // SwitchTask so the screen can go on without the ad.
            case 1:
                LanguageActivity languageActivity = (LanguageActivity) this.field;
                SwitchTask callback = (SwitchTask) this.arg;
                DebugLog.logEvent(languageActivity, "NATIVE_LANGUAGE : onAdRequestDenied");
                callback.invoke();
                return kotlin.Unit.INSTANCE;
            case 2:
                // Handles an app-open ad that failed to show. It clears isShowing and logs the ad
                // name, the placement and the error message. It then drops the cached ad, resets
                // loadTime to 0, dismisses and forgets any loading dialog, and finally notifies
                // dismissCallback if one is set.
                AppOpenHolder appOpenHolder = (AppOpenHolder) this.field;
                FullScreenContentError adError = (FullScreenContentError) this.arg;
                appOpenHolder.isShowing = false;
                AdConfigType adConfigType = appOpenHolder.adConfigManager;
                // adConfigManager is read twice, and each read has its own null check. If
                // ArgChecks.B returns normally, throw null still ends the branch with a
                // NullPointerException.
                if (adConfigType == null) {
                    ArgChecks.B("adConfigManager");
                    throw null;
                }
                String adId = adConfigType.name();
                AdConfigType adConfigType2 = appOpenHolder.adConfigManager;
                if (adConfigType2 == null) {
                    ArgChecks.B("adConfigManager");
                    throw null;
                }
                String placement = adConfigType2.config.getAdType();
                AdCallback adCallback = AdHelper.premiumStatus;
                StringBuilder sb = new StringBuilder();
                sb.append(adId);
                sb.append("_");
                sb.append(placement);
                sb.append(" Ad failed to show ");
                sb.append(adError.message);
                Log.e("AppOpenAdX", sb.toString());
                appOpenHolder.currentAd = null;
                appOpenHolder.loadTime = 0L;
                Dialog dialog = appOpenHolder.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                appOpenHolder.loadingDialog = null;
                AdCallback adCallback2 = appOpenHolder.dismissCallback;
                if (adCallback2 != null) {
                    adCallback2.deliver(kotlin.Unit.INSTANCE);
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                ((AppOpenHolder) this.field).onLoadFailed(((AdLoadError) this.arg).message);
                return kotlin.Unit.INSTANCE;
            // Builds the bookmarks list adapter with true as its first argument and three
            // BookmarksTabObserver callbacks that differ only by their tags 0, 1 and 2. Selection
            // changes are routed through MultiActionLambda tag 1, bound to the back handler and to
            // the adapter. This case returns the adapter itself instead of Unit.
            case 4:
                BookmarksTabFragment bookmarksFragment = (BookmarksTabFragment) this.field;
                BackHandlerHolder bh = (BackHandlerHolder) this.arg;
                DocumentListAdapter documentListAdapter = new DocumentListAdapter(true, new BookmarksTabObserver(bookmarksFragment, (byte) 0), new BookmarksTabObserver(bookmarksFragment, (byte) 1), new BookmarksTabObserver(bookmarksFragment, (byte) 2));
                documentListAdapter.selectionListener = new MultiActionLambda(bh, documentListAdapter, (byte) 1);
                return documentListAdapter;
            // Clears adRequested only when the ad container has no child views. A container that
            // already holds a view leaves the flag as it was.
            case 5:
                FrameLayout container = (FrameLayout) this.field;
                BookmarksTabFragment bookmarksFragment2 = (BookmarksTabFragment) this.arg;
                if (container.getChildCount() == 0) {
                    bookmarksFragment2.adRequested = false;
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                ReaderHelper readerHelper = ReaderHelper.KIND_0;
                readerHelper.setAsDefaultReader((AdContext) this.field, (DefaultReaderType) this.arg);
                return kotlin.Unit.INSTANCE;
            case 7:
                MainActivity mainActivity = (MainActivity) this.field;
                DefaultReaderType type = (DefaultReaderType) this.arg;
                ReaderHelper readerHelper2 = ReaderHelper.KIND_0;
                // The reader is set directly only when no app is the default yet. Otherwise the user
                // is shown the guide.
                if (ReaderHelper.resolveDefaultReaderHandler(mainActivity, type) instanceof NoDefaultReader) {
                    readerHelper2.setAsDefaultReader(mainActivity, type);
                } else {
                    ReaderHelper.showDefaultReaderGuide(mainActivity, type);
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                ProjectUtilKt.openWithOtherApp((AdContext) this.field, (String) this.arg);
                return kotlin.Unit.INSTANCE;
            // Shows the search total only when count is non-null and positive and the search bar
            // is visible (0 is View.VISIBLE). For example, count 3 with the bar visible sets the
            // text and shows searchCount. A null count, a count of 0 or a hidden bar falls through
            // and hides searchCount with 8 (View.GONE).
            case 9:
                Integer count = (Integer) this.field;
                DocViewerBaseActivity docViewer = (DocViewerBaseActivity) this.arg;
                if (count != null && count.intValue() > 0) {
                    int viewerFlag = DocViewerBaseActivity.DEFAULT_FLAG;
                    if (((DocViewerBinding) docViewer.getBinding()).searchBar.getVisibility() == 0) {
                        ((DocViewerBinding) docViewer.getBinding()).searchCount.setText(docViewer.getString(R.string.doksy_search_total, count));
                        ((DocViewerBinding) docViewer.getBinding()).searchCount.setVisibility(0);
                        return kotlin.Unit.INSTANCE;
                    }
                }
                int viewerFlag2 = DocViewerBaseActivity.DEFAULT_FLAG;
                ((DocViewerBinding) docViewer.getBinding()).searchCount.setVisibility(8);
                return kotlin.Unit.INSTANCE;
            // Hands the path to another app, then finishes the external viewer so it does not stay
            // open behind that app.
            case 10:
                DocViewerExternalActivity externalDocViewer = (DocViewerExternalActivity) this.field;
                String path = (String) this.arg;
                Set<String> set = DocViewerExternalActivity.GENERIC_MIME_TYPES;
                ProjectUtilKt.openWithOtherApp(externalDocViewer, path);
                externalDocViewer.finish();
                return kotlin.Unit.INSTANCE;
            // Cases 11 and 12 both open the document with false as the last flag. They differ only
            // in where the activity and the state holder come from.
            case 11:
                DoksyContinueReadingCard card = (DoksyContinueReadingCard) this.field;
                DocModel doc = (DocModel) this.arg;
                ProjectUtilKt.openFile(card.activity, doc, card.prefsHolder, false);
                return kotlin.Unit.INSTANCE;
            case 12:
                DoksyFilePickerActivity pickerActivity = (DoksyFilePickerActivity) this.field;
                DocModel doc2 = (DocModel) this.arg;
                int pickerFlag = DoksyFilePickerActivity.FLAG_DEFAULT;
                ProjectUtilKt.openFile(pickerActivity, doc2, (StateHolder) pickerActivity.viewModel.getValue(), false);
                return kotlin.Unit.INSTANCE;
            // Runs when the splash interstitial request is denied. It logs the event only if a
            // lifecycle owner exists, then looks up the loader by the config's name in AdManager.
            // The state is LOADED only when a loader exists and has a currentAd; otherwise it is
            // DEAD. The new state is applied only while the controller is not destroyed, and
            // checkTimeout runs only when showImmediately is set.
            case 13:
                SplashController splashController = (SplashController) this.field;
                AdConfigType configType = (AdConfigType) this.arg;
                OpsManagerActivity baseActivity = splashController.lifecycleOwner;
                if (baseActivity != null) {
                    FirebaseUtilKt.logSplashEvent(baseActivity, SearchMode.INTER_AD_REQUEST_DENIED);
                }
                AdManager adManager = AdManager.INSTANCE;
                InterstitialAdLoader loader = (InterstitialAdLoader) adManager.interstitialAds.get(configType.name());
                InterState interState = loader != null && loader.currentAd != null ? InterState.LOADED : InterState.DEAD;
                if (!splashController.destroyed) {
                    splashController.interState = interState;
                    if (splashController.showImmediately) {
                        splashController.checkTimeout();
                    }
                }
                return kotlin.Unit.INSTANCE;
            // The listener is optional and, when present, is told false before onShowProvider
            // runs. onShowProvider always runs.
            case 14:
                kotlin.jvm.functions.Function1 listener = (kotlin.jvm.functions.Function1) this.field;
                kotlin.jvm.functions.Function0 onShowProvider = (kotlin.jvm.functions.Function0) this.arg;
                if (listener != null) {
                    listener.invoke(Boolean.FALSE);
                }
                onShowProvider.invoke();
                return kotlin.Unit.INSTANCE;
            case 15:
                // Opens the view-mode sheet for the given binding.
                HtmlViewerActivity htmlActivity = (HtmlViewerActivity) this.field;
                HtmlViewerBinding option = (HtmlViewerBinding) this.arg;
                int htmlFlag = HtmlViewerActivity.DEFAULT_FLAG;
                htmlActivity.showViewModeSheet(option);
                return kotlin.Unit.INSTANCE;
            case 16:
                HtmlViewerActivity htmlActivity2 = (HtmlViewerActivity) this.field;
                File file = (File) this.arg;
                String path2 = file.getPath();
                ProjectUtilKt.openWithOtherApp(htmlActivity2, path2);
                htmlActivity2.finish();
                return kotlin.Unit.INSTANCE;
            // Builds the main activity intent first and the converted-result intent second.
            // listOfNotNull drops the second intent if createConvertedIntent returns null, so
            // startActivities receives one or two intents, with the last one on top of the stack.
            case 17:
                ImagesReorderActivity reorderActivity = (ImagesReorderActivity) this.field;
                String resultPath = (String) this.arg;
                int reorderFlag = ImagesReorderActivity.DEFAULT_FLAG;
                ActivityAnimator.applyTransition(reorderActivity, true);
                ImagesReorderActivity imagesReorderActivity = reorderActivity;
                Intent[] intentArr = new Intent[2];
                intentArr[0] = new Intent(imagesReorderActivity, (Class<?>) MainActivity.class).addFlags(603979776);
                int resultCode = ToolResultActivity.DEFAULT_CODE;
                intentArr[1] = MultiProtocolAdapter.createConvertedIntent(imagesReorderActivity, resultPath, false);
                imagesReorderActivity.startActivities((Intent[]) kotlin.collections.CollectionsKt.listOfNotNull(intentArr).toArray(new Intent[0]));
                return kotlin.Unit.INSTANCE;
            // The interstitial counterpart of case 2. Besides the error log, it records a joined
            // name_placement_show_failed event through the application. It then clears currentAd,
            // resets loadOnCount to 0, dismisses the dialog, notifies dismissCallback if one is
            // set, and reports the failure to the analytics tracker.
            case 18:
                InterstitialAdLoader interLoader = (InterstitialAdLoader) this.field;
                FullScreenContentError adError2 = (FullScreenContentError) this.arg;
                AdConfigType adConfigType3 = interLoader.adConfigManager;
                if (adConfigType3 == null) {
                    ArgChecks.B("adConfigManager");
                    throw null;
                }
                String adId2 = adConfigType3.name();
                AdConfigType adConfigType4 = interLoader.adConfigManager;
                if (adConfigType4 == null) {
                    ArgChecks.B("adConfigManager");
                    throw null;
                }
                String placement2 = adConfigType4.config.getAdType();
                AdCallback adCallback3 = AdHelper.premiumStatus;
                StringBuilder sb2 = new StringBuilder();
                sb2.append(adId2);
                sb2.append("_");
                sb2.append(placement2);
                sb2.append(" Ad failed to show ");
                sb2.append(adError2.message);
                Log.e("InterAdLoaderX", sb2.toString());
                Application application = interLoader.application;
                AdConfigType adConfigType5 = interLoader.adConfigManager;
                if (adConfigType5 == null) {
                    ArgChecks.B("adConfigManager");
                    throw null;
                }
                String adId3 = adConfigType5.name();
                AdConfigType adConfigType6 = interLoader.adConfigManager;
                if (adConfigType6 == null) {
                    ArgChecks.B("adConfigManager");
                    throw null;
                }
                String placement3 = adConfigType6.config.getAdType();
                EventLogHelper.logJoinedEvent(adId3, "_", placement3, "_show_failed", application);
                interLoader.currentAd = null;
                interLoader.loadOnCount = 0L;
                interLoader.dismissDialog();
                AdCallback adCallback4 = interLoader.dismissCallback;
                if (adCallback4 != null) {
                    adCallback4.deliver(kotlin.Unit.INSTANCE);
                }
                interLoader.getAnalyticsTracker().trackAdShowFailed();
                return kotlin.Unit.INSTANCE;
            // Runs the callback only when the lifecycle state is at least CREATED, which means
            // CREATED, STARTED or RESUMED. An activity that is INITIALIZED or DESTROYED skips the
            // callback.
            case 19:
                MainActivity mainActivity2 = (MainActivity) this.field;
                kotlin.jvm.functions.Function0 callback2 = (kotlin.jvm.functions.Function0) this.arg;
                boolean running = MainActivity.needsRestart;
                if (mainActivity2.getLifecycle().getCurrentState().compareTo(Lifecycle.State.CREATED) >= 0) {
                    callback2.invoke();
                }
                return kotlin.Unit.INSTANCE;
            case 20:
                OnboardingBinding onboardingBinding = (OnboardingBinding) this.field;
                OnboardingActivity onboardingActivity = (OnboardingActivity) this.arg;
                int initialPage = OnboardingActivity.initialPage;
                ViewPager2 vp2 = onboardingBinding.pager;
                // Advances one page while the current item is below the last page index. Otherwise it
                // opens the permission screen and finishes onboarding.
                if (vp2.getCurrentItem() < kotlin.collections.CollectionsKt.getLastIndex(onboardingActivity.pages)) {
                    // With three pages, getLastIndex is 2: items 0 and 1 step forward, and item 2
                    // takes the else branch.
                    vp2.setCurrentItem(vp2.getCurrentItem() + 1);
                } else {
                    onboardingActivity.startActivity(IntroNavigator.getPermissionIntent(onboardingActivity));
                    onboardingActivity.finish();
                }
                return kotlin.Unit.INSTANCE;
            // The view becomes visible (0) only when three things hold: the inapp_others paywall
            // config says to show it, the user is not premium, and check returns true. Because of
            // short-circuiting, check is invoked only after the first two conditions pass. In
            // every other case the view is set to GONE (8).
            case 21:
                View guardedView = (View) this.field;
                kotlin.jvm.functions.Function0 check = (kotlin.jvm.functions.Function0) this.arg;
                boolean show = ReaderUtils.loadPaywallConfig("inapp_others").getShow();
                int visibility = 8;
                if (show) {
                    Context context = guardedView.getContext();
                    if (!AdHelper.isPremium(context) && ((Boolean) check.invoke()).booleanValue()) {
                        visibility = 0;
                    }
                }
                guardedView.setVisibility(visibility);
                return kotlin.Unit.INSTANCE;
            // Finishes resizing a signing stamp. It first captures the old annotation and the
            // cached bitmap for pendingText, then clears both fields before any save, so they end
            // up null whether or not the save succeeds.
            case 22:
                PdfAnnotationController annotationController = (PdfAnnotationController) this.field;
                ImageStampData saved = (ImageStampData) this.arg;
                ImageStampData old = annotationController.signingAnnotation;
                String str = annotationController.pendingText;
                Bitmap bitmap = null;
                bitmap = str != null ? (Bitmap) annotationController.bitmapCache.bitmaps.get(str) : null;
                annotationController.signingAnnotation = null;
                annotationController.pendingText = null;
                // The bitmap is saved again only when the size changed. A failed save is wrapped
                // in a Result.Failure and treated as no file, leaving the annotation as it was.
                if (old != null && bitmap != null && (old.width != saved.width || old.aspect != saved.aspect)) {
                    Object saveResult;
                    try {
                        saveResult = annotationController.fileStore.saveTempImage(bitmap);
                    } catch (Throwable th) {
                        saveResult = new kotlin.Result.Failure(th);
                    }
                    File savedFile = (File) (!(saveResult instanceof kotlin.Result.Failure) ? saveResult : null);
                    if (savedFile != null) {
                        ChangeHistory changeHistory = annotationController.annotationStore;
                        String path3 = savedFile.getPath();
                        // Replaces saved in the annotation store with a copy of old built with the
                        // new temporary file path.
                        changeHistory.replace(saved, ImageStampData.copyWithDefaults(old, 0, path3, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0.0F, null, 16379));
                    }
                }
                // Runs on every path, whether or not a new image was saved.
                annotationController.deselectIfMissing();
                return kotlin.Unit.INSTANCE;
            case 23:
                PdfAnnotationController annotationController2 = (PdfAnnotationController) this.field;
                EditTool2 annotation = (EditTool2) this.arg;
                // Passes the annotation to the host together with a ValueFormatter that has tag
                // 26.
                annotationController2.host.handleAnnotation(annotation, new ValueFormatter((byte) 26));
                return kotlin.Unit.INSTANCE;
            case 24:
                PdfReaderActivity readerActivity = (PdfReaderActivity) this.field;
                PdfViewHolder binding2 = (PdfViewHolder) this.arg;
                SimpleDateFormat simpleDateFormat = DateFormatHolder.dateFormat;
                // Opens the page navigator with the PDF's page count and current page. The result
                // goes to a PdfViewerCallback with tag 22, bound to the same binding.
                DateFormatHolder.showPageNavigator(readerActivity, binding2.pdfView.getPageCount(), binding2.pdfView.getCurrentPage(), new PdfViewerCallback(binding2, (byte) 22));
                return kotlin.Unit.INSTANCE;
            // Handles a new intent that reaches the external PDF viewer. If handleLaunchIntent
            // does not take the intent, the viewer sets skipSplash, adopts the intent, clears the
            // PDF view's children, dismisses any open popup and re-checks for an open-with or
            // share request. Setting skipSplash lets case 26 bypass the splash for this reload.
            case 25:
                PdfViewerExternalActivity externalPdfViewer = (PdfViewerExternalActivity) this.field;
                Intent newIntent = (Intent) this.arg;
                int externalFlags = PdfViewerExternalActivity.DEFAULT_FLAGS;
                if (!ReaderHelper.KIND_5.handleLaunchIntent(externalPdfViewer, newIntent, ViewerType.PDF_EXTERNAL)) {
                    externalPdfViewer.skipSplash = true;
                    externalPdfViewer.setIntent(newIntent);
                    ((PdfViewHolder) externalPdfViewer.getBinding()).pdfView.removeAllViews();
                    android.app.Dialog popup = externalPdfViewer.popup;
                    if (popup != null) {
                        SimpleDateFormat dateFormat2 = DateFormatHolder.dateFormat;
                        DateFormatHolder.dismissDialog(externalPdfViewer, popup);
                    }
                    externalPdfViewer.checkOpenWithOrShareIntent();
                }
                return kotlin.Unit.INSTANCE;
            // The splash is bypassed when there is no filePath yet or when skipSplash is set. In
            // that case the splash controller is reset, and the back interstitial is preloaded
            // only when the launch intent carries doc_launch_load_back_inter set to true. Its
            // loading layout is set before the load starts. The reader UI then initialises.
            // Otherwise the splash is shown in splashContainer, and a PdfViewerCallback with tag
            // 24 continues once it is done.
            case 26:
                PdfViewerExternalActivity externalPdfViewer2 = (PdfViewerExternalActivity) this.field;
                PdfViewHolder binding3 = (PdfViewHolder) this.arg;
                int externalFlags2 = PdfViewerExternalActivity.DEFAULT_FLAGS;
                if (externalPdfViewer2.filePath == null || externalPdfViewer2.skipSplash) {
                    externalPdfViewer2.splashController.reset();
                    Intent intent = externalPdfViewer2.getIntent();
                    if (intent != null && intent.getBooleanExtra("doc_launch_load_back_inter", false)) {
                        externalPdfViewer2.backInterRequested = true;
                        AdManager adManager2 = AdManager.INSTANCE;
                        AdConfigType backInter = AdConfigType.INTER_INTENT_BACK;
                        backInter.config.setFullScreenAdLoadingLayout(R.layout.layout_ad_loading);
                        AdManager.loadInterstitial(adManager2, externalPdfViewer2, backInter);
                    }
                    externalPdfViewer2.initReaderUi();
                } else {
                    externalPdfViewer2.splashController.show(binding3.splashContainer, (StateHolder) externalPdfViewer2.lazyState.getValue(), new PdfViewerCallback(externalPdfViewer2, (byte) 24));
                }
                return kotlin.Unit.INSTANCE;
            case 27:
                // Same rule as case 5, applied to the recent tab's ad container.
                FrameLayout container2 = (FrameLayout) this.field;
                RecentTabFragment recentFragment = (RecentTabFragment) this.arg;
                if (container2.getChildCount() == 0) {
                    recentFragment.adRequested = false;
                }
                return kotlin.Unit.INSTANCE;
            // Builds the recent-tab adapter with false as its first argument. The middle callback
            // is a NoArgAction with tag 6 instead of a fragment observer. Selection is wired the
            // same way as in case 4, and the adapter is returned.
            case 28:
                RecentTabFragment recentFragment2 = (RecentTabFragment) this.field;
                BackHandlerHolder bh2 = (BackHandlerHolder) this.arg;
                DocumentListAdapter documentListAdapter2 = new DocumentListAdapter(false, new RecentTabObserver(recentFragment2, (byte) 5), new NoArgAction((byte) 6), new RecentTabObserver(recentFragment2, (byte) 1));
                documentListAdapter2.selectionListener = new MultiActionLambda(bh2, documentListAdapter2, (byte) 1);
                return documentListAdapter2;
            // Opens the document using the activity's own preferences, with false as the last
            // flag.
            default:
                RecentlyAddedActivity recentlyAddedActivity = (RecentlyAddedActivity) this.field;
                DocModel doc3 = (DocModel) this.arg;
                int recentFlag = RecentlyAddedActivity.DEFAULT_FLAG;
                ProjectUtilKt.openFile(recentlyAddedActivity, doc3, recentlyAddedActivity.getPreferences(), false);
                return kotlin.Unit.INSTANCE;
        }
    }
}
