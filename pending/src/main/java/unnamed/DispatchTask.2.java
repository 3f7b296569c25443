package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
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
import java.util.HashSet;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadPoolExecutor;

import org.chromium.net.CronetException;
import org.chromium.net.UrlResponseInfo;
import org.chromium.net.impl.CallbackExceptionImpl;
import org.json.JSONObject;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * Runs one action chosen by kind. The three arguments are cast to types that depend on kind. Any
 * kind not listed, including values above 28, takes the last branch.
 */
public final class DispatchTask implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchTask(Object a, Object b, Object c, byte kind) {
        this.kind = kind;
        this.first = a;
        this.second = b;
        this.third = c;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                BooleanRef covered = (BooleanRef) first;
                HandOffObserver observer = (HandOffObserver) third;
                // Only acts when nothing marked the host as covered. It then logs, unblanks the
                // host and stops observing it.
                LifecycleActivity host = (ComponentActivityBase) second;
                if (!covered.element) {
                    String message = host.getClass().getSimpleName().concat(": nothing covered the host, un-blanking");
                    // static reads kept for their class initialization side effects
                    LogConfig logConfig = AdLogging.config;
                    Log.e("AdHandOff", message);
                    WeakHashMap blankedHosts = HostBlanker.blankedHosts;
                    HostBlanker.unblank(host);
                    // A failure to remove the observer is swallowed. The host has already been
                    // unblanked by this point.
                    try { host.getLifecycle().removeObserver(observer); } catch (Throwable t) {}
                }
                return;
            }
            case 1: {
                AnnotationToolbar self = (AnnotationToolbar) first;
                ToolMode mode = (ToolMode) second;
                FrameLayout migSizePanel = (FrameLayout) third;
                View btn = (View) MapUtils.getValue(self.toolButtons, mode);
                // 0 is View.VISIBLE. A visible size panel widens the region that must be shown.
                int rightEdge = (migSizePanel.getVisibility() == 0) ? migSizePanel.getRight() : btn.getRight();

                HorizontalScrollView scroll = (HorizontalScrollView) self.binding.toolScroll;
                // Scroll just enough to show the region, and prefer the left edge. Example:
                // scrollX 100, width 300, rightEdge 450 scrolls to 150.
                if (btn.getLeft() < scroll.getScrollX()) scroll.smoothScrollTo(btn.getLeft(), 0);
                else if (rightEdge > scroll.getScrollX() + scroll.getWidth()) scroll.smoothScrollTo(rightEdge - scroll.getWidth(), 0);
                return;
            }
            case 2: {
                View overlay = (View) first;
                View spotlightTarget = (View) third;
                BaseActivity activity = (BaseActivity) second;
                overlay.setVisibility(View.VISIBLE);
                ListBuilderKt.applyBarColor(activity, R.color.colorSpotLightBackground);
                // The overlay and bar colour are set either way. The bounce runs only if a target
                // was passed.
                if (spotlightTarget != null) AppUtils.startBounceAnimation(spotlightTarget);
                return;
            }
            case 3: {
                PersonalizationLogger self = (PersonalizationLogger) first;
                String armKey = (String) second;
                ConfigSnapshot cfg = (ConfigSnapshot) third;
                // Logs nothing unless a logger exists, both JSON objects are non-empty, the arm
                // has a non-empty choiceId, and that choice differs from the last one logged for
                // armKey.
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
                // Check and record under the map's lock so concurrent runs log a given choice for
                // a key only once.
                synchronized ((Map) holder.loggedChoices) {
                    if (choiceId.equals(((Map) holder.loggedChoices).get(armKey))) return;
                    ((Map) holder.loggedChoices).put(armKey, choiceId);
                }
                Bundle assignment = new Bundle();
                assignment.putString("arm_key", armKey);
                assignment.putString("arm_value", namespaceMetadata.optString(armKey));
                assignment.putString("personalization_id", arm.optString("personalizationId"));
                // -1 when the arm has no armIndex.
                assignment.putInt("arm_index", arm.optInt("armIndex", -1));
                assignment.putString("group", arm.optString("group"));
                ((EventLoggerImpl) logger).logEvent("fp", "personalization_assignment", assignment);
                Bundle perExperiment = new Bundle();
                // A second event carries only the choiceId.
                perExperiment.putString("_fpid", choiceId);
                ((EventLoggerImpl) logger).logEvent("fp", "_fpc", perExperiment);
                return;
            }
            case 4: {
                D0.a((D0) first, (PluginErrorDetails) second, (String) third);
                return;
            }
            case 5: {
                DocViewerBinding binding = (DocViewerBinding) first;
                DocViewerBaseActivity self = (DocViewerBaseActivity) second;
                AppCompatEditText editText = (AppCompatEditText) third;
                // Closes search: hides the search views, empties both page lists, resets the
                // counters, clears the query and the engine's results, then shows the toolbar
                // again.
                binding.searchPanel.setVisibility(View.GONE);
                binding.searchNavigation.setVisibility(View.GONE);
                EmptyList empty = EmptyList.INSTANCE;
                self.pageListConfig.value = empty;
                self.pageListState.value = empty;
                SheetSearchState pane = self.paneState;
                pane.currentIndex = 0; pane.resultCount = 0; pane.lastResult = null;
                Editable text = editText.getText();
                // getText may return null.
                if (text != null) text.clear();
                MainControl mainControl = self.mainControl;
                if (mainControl != null) {
                    IFind find = mainControl.getFind();
                    if (find != null) find.resetSearchResult();
                }
                editText.clearFocus();
                AppUtils.hideKeyboard(editText);
                binding.toolbarPanel.setVisibility(View.VISIBLE);
                return;
            }
            case 6: {
                EmojiFontLoaderTask self = (EmojiFontLoaderTask) first;
                ArgChecks result = (ArgChecks) second;
                ThreadPoolExecutor threadPool = (ThreadPoolExecutor) third;
                try {
                    // Any failure, including a missing font provider, goes to result.onFailed and
                    // shuts the pool down.
                    FontConfig config = StreamCloser.createFontConfig(self.context);
                    if (config == null) throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    FontMetadataLoader loaderData = (FontMetadataLoader) config.metadataLoader;
                    // The pool is handed to the loader under its lock before load starts.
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
            case 7: {
                FirebaseMessagingService service = (FirebaseMessagingService) first;
                Intent intent = (Intent) second;
                TaskCompleter task = (TaskCompleter) third;
                // The task is completed with null even when handling the intent throws, so it
                // never stays pending.
                try {
                    service.b(intent);
                } finally {
                    task.setResult(null);
                }
                return;
            }
            case 8: {
                UploadSinkBase uploadDataProvider = (UploadSinkBase) first;
                String callerTag = (String) second;
                UploadCallback dataSinkWrapper = (UploadCallback) third;
                // The trace section is ended on every path. If ending it fails while an exception
                // is propagating, that failure is attached as suppressed.
                TraceSection.begin("Cronet JavaUploadDataSinkBase#executeOnUploadExecutor " + callerTag + " running callback");
                try {
                    ConnectionManager urlRequest = ((JavaUploadSink) uploadDataProvider).request;
                    try {
                        dataSinkWrapper.runCallback();
                    } catch (Throwable t) {
                        // A callback failure fails the request instead of propagating.
                        urlRequest.failWithException(new CallbackExceptionImpl("Exception received from UploadDataProvider", t));
                    }
                } catch (Throwable finallyEx) {
                    try { Trace.endSection(); } catch (Throwable s) { finallyEx.addSuppressed(s); }
                    throw finallyEx;
                }
                Trace.endSection();
                return;
            }
            case 9: {
                ConnectionManager self = (ConnectionManager) first;
                String newUrl = (String) second;
                RedirectInfo info = (RedirectInfo) third;
                // A relative redirect location is resolved against the current URL before being
                // stored.
                String resolvedUrl = URI.create(self.currentUrl).resolve(newUrl).toString();
                self.redirectUrl = resolvedUrl;
                self.urlChain.add(resolvedUrl);
                // The resolved URL is recorded and appended to the chain before the transition.
                self.transition(2, 3, new CursorSwapTask(self, info, (byte) 20));
                return;
            }
            case 10: {
                RedirectHandler self = (RedirectHandler) first;
                UrlResponseInfo responseInfo = (UrlResponseInfo) second;
                CronetException error = (CronetException) third;
                ConnectionManager u = self.request;
                try {
                    // An exception from onFailed is reported rather than thrown, so finish and the
                    // active-request decrement still run.
                    self.callback.onFailed(u, responseInfo, error);
                } catch (Exception ex) {
                    u.reportCallbackException("onFailed", ex);
                }
                self.finish();
                u.engine.activeRequests.decrementAndGet();
                return;
            }
            case 11: {
                Activity activity = (BaseActivity) first;
                ResultProvider onBlocked = (ResultProvider) second;
                ResultProvider onClear = (ResultProvider) third;
                // onClear runs only when the activity is not finishing and onBlocked returns
                // false. onBlocked is not asked once the activity is finishing.
                if (!activity.isFinishing() && !(Boolean) onBlocked.invoke()) {
                    onClear.invoke();
                }
                return;
            }
            case 12: {
                ObjectRef fabRef = (ObjectRef) first;
                PdfReaderActivity self = (PdfReaderActivity) second;
                SheetBehavior behavior = (SheetBehavior) third;
                Object current = fabRef.element;
                EditTool2 annotate = EditTool2.ANNOTATE;
                // Toggles the mode: ANNOTATE gives SIGN, and anything else gives ANNOTATE.
                ReaderHelper.bindModeButtons(fabRef, self, behavior, current == annotate ? EditTool2.SIGN : annotate);
                return;
            }
            case 13: {
                PremiumActivity self = (PremiumActivity) first;
                String priceText = (String) second;
                String originalText = (String) third;
                int stability = PremiumActivity.STABILITY;
                PremiumBinding binding = (PremiumBinding) self.getBinding();
                binding.tvPrice.setText(priceText);
                binding.tvOriginalPrice.setText(originalText);
                return;
            }
            case 14: {
                ScanCameraActivity self = (ScanCameraActivity) first;
                float[] cxs = (float[]) second;
                ScanResult result = (ScanResult) third;
                int stability = ScanCameraActivity.STABILITY;
                // Detection updates are dropped once the activity is finishing.
                if (!self.isFinishing()) self.updateDetectionState(cxs, result);
                return;
            }
            case 15: {
                AdLoaderHolder webView = (AdLoaderHolder) first;
                ReadyCallback onReady = (ReadyCallback) second;
                Context appContext = (Context) third;
                // With the flag on, onReady goes through the provider. Otherwise the default user
                // agent is optionally fetched on this thread, then onReady is posted to the main
                // looper.
                KoinHelper.verifyThread();
                if (WebViewFeatureFlags.USER_AGENT_PRELOAD.isEnabled()) {
                    WebViewProvider.INSTANCE.runWith(webView, new TaggedDispatcher(onReady, (byte) 16));
                } else {
                    if (webView.preloadUserAgent) WebSettings.getDefaultUserAgent(appContext.getApplicationContext());
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new ResumeRunnable(onReady, (byte) 14));
                }
                return;
            }
            case 16: {
                // From here on, each kind only forwards its three arguments to a single call.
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
            default: {
                io.appmetrica.analytics.impl.w0.a((io.appmetrica.analytics.impl.w0) first, (Context) second,
                        (AppMetricaLibraryAdapterConfig) third);
                return;
            }
        }
    }
}
