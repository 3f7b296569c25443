/*
 * Coroutine body that finishes opening a shared or opened-with PDF in PdfViewerExternalActivity.
 * When a non-empty path is already known, it stores the path as the activity's filePath and runs
 * the completion action at once. Otherwise it launches a SaveFileCoroutine to work from the uri,
 * handing it an ExternalOpenCallback and a FailureCallback that carries the completion action.
 * Every LoadingToggle is routed through AppUtils.runIfNotDestroyed rather than run directly.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import android.net.Uri;

import arr.pdfreader.documentreader.view.activities.pdfViewer.PdfViewerExternalActivity;

public final class OpenSharedPdfCoroutine extends SuspendLambda implements BinaryOperation {
    /**
     * The CoroutineScope the body runs in; create sets it on the fresh copy before invokeSuspend
     * reads it.
     */
    public Object scope;
    public final String path;
    public final PdfViewerExternalActivity activity;
    public final ActionSetup onComplete;
    public final Uri uri;

    public OpenSharedPdfCoroutine(PdfViewerExternalActivity pdfViewerExternalActivity, String path, ActionSetup dispatchRunnable, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.activity = pdfViewerExternalActivity;
        this.path = path;
        this.onComplete = dispatchRunnable;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        OpenSharedPdfCoroutine openSharedPdfCoroutine = new OpenSharedPdfCoroutine(this.activity, this.path, this.onComplete, this.uri, continuation);
        openSharedPdfCoroutine.scope = obj;
        return openSharedPdfCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        OpenSharedPdfCoroutine openSharedPdfCoroutine = (OpenSharedPdfCoroutine) create((CoroutineScope) obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        openSharedPdfCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope scope = (CoroutineScope) this.scope;
        // Rethrows if the coroutine was resumed with a failure result, before any UI work happens.
        ResultUtils.throwOnFailure(obj);
        PdfViewerExternalActivity pdfViewerExternalActivity = this.activity;
        AppUtils.runIfNotDestroyed(pdfViewerExternalActivity, new LoadingToggle(false, pdfViewerExternalActivity, (byte) 0));
        String path = this.path;
        DebugLog.log(scope, "ShareOrOpenWith --> path at splash = " + path);
        ActionSetup dispatchRunnable = this.onComplete;
        // A non-empty path is used as it stands: no uri work is done, and the completion action
        // runs immediately.
        if (path.length() != 0) {
            DebugLog.log(scope, "ShareOrOpenWith --> path is not null so proceed next");
            pdfViewerExternalActivity.filePath = path;
            dispatchRunnable.invoke();
        } else {
            // No path was handed over: resolve the shared uri in the background.
            FailureCallback failureCallback = new FailureCallback(pdfViewerExternalActivity, scope, dispatchRunnable, (byte) 13);
            ExternalOpenCallback openCallback = new ExternalOpenCallback(pdfViewerExternalActivity, (byte) 0);
            // The false toggle is posted again and then the true one, so true is the last state
            // requested before the background work starts.
            AppUtils.runIfNotDestroyed(pdfViewerExternalActivity, new LoadingToggle(false, pdfViewerExternalActivity, (byte) 0));
            AppUtils.runIfNotDestroyed(pdfViewerExternalActivity, new LoadingToggle(true, pdfViewerExternalActivity, (byte) 0));
            CoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(pdfViewerExternalActivity);
            kotlinx.coroutines.CoroutineDispatcher defaultConfig = DefaultsHolder.defaultConfig;
            // The save work is launched in the activity's lifecycle scope on
            // CoroutineDispatchers.io, with the two callbacks created above and no continuation of
            // its own.
            CoroutineLauncher2.launch(lifecycleScope, CoroutineDispatchers.io, new SaveFileCoroutine(pdfViewerExternalActivity, this.uri, openCallback, failureCallback, null), 2);
        }
        return Unit.INSTANCE;
    }
}
