/*
 * Packs many unrelated deferred actions into one Runnable. The opcode picks a branch in run(), and
 * that branch casts payload and target to the exact types it needs, so a dispatcher built with a
 * mismatched pair fails with ClassCastException when run. The branches cover reading a completed
 * billing-override future, forwarding Adjust SDK responses and listener reads, camera parameter
 * and error handling, camera listener fan-out for three activity kinds, RecyclerView change
 * animations, fragment operation completion, ViewPager2 size updates, and some lock-guarded queue
 * and listener bookkeeping. toString() gives a custom description only for opcode 0.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.functions.Function1;

import android.app.Application;
import android.graphics.RectF;
import android.hardware.Camera;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewPropertyAnimator;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import unnamed.ConstraintTrackingWorker;

import arr.pdfreader.documentreader.util.enums.ToastType;
import arr.pdfreader.documentreader.view.activities.CameraActivity;
import arr.pdfreader.documentreader.view.activities.pdfViewer.edit.SignatureCameraActivity;
import arr.pdfreader.documentreader.view.activities.pdfViewer.edit.SignatureFrameView;
import arr.pdfreader.documentreader.view.activities.scan.ScanCameraActivity;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustAdRevenue;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustPurchaseVerificationResult;
import com.adjust.sdk.AttributionHandler;
import com.adjust.sdk.AttributionResponseData;
import com.adjust.sdk.EventResponseData;
import com.adjust.sdk.IActivityHandler;
import com.adjust.sdk.OnAdidReadListener;
import com.adjust.sdk.OnAttributionReadListener;
import com.adjust.sdk.PurchaseVerificationResponseData;
import com.adjust.sdk.ResponseData;
import com.adjust.sdk.SdkClickResponseData;
import com.adjust.sdk.SessionResponseData;
import com.adjust.sdk.TrackingState;
import com.adjust.sdk.scheduler.AsyncTaskExecutor;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class CallbackDispatcher implements Runnable
{
    /**
     * Selects the branch in run() and toString(). Values 0 to 28 have their own cases; any other
     * value falls to the session-data default branch.
     */
    public final byte opcode;
    /**
     * Meaning depends on the opcode. For 7 it is the listener list while target holds the adid
     * string; for 18 it is the Throwable while target is the engine.
     */
    public final Object payload;
    public final Object target;


    /**
     * All three constructors fill the same three fields. They differ only in parameter order and
     * in extra arguments that are ignored.
     */
    public CallbackDispatcher(
        Object payload,
        Object target,
        byte opcode)
    {
        this.opcode = opcode;
        this.payload = payload;
        this.target = target;
    }


    // Same as above with the argument order swapped; the flag only selects this overload
    public CallbackDispatcher(
        Object target,
        Object payload,
        byte opcode,
        boolean unused)
    {
        this.opcode = opcode;
        this.target = target;
        this.payload = payload;
    }


    // The first argument is ignored
    public CallbackDispatcher(
        Object unused,
        Object payload,
        Object target,
        byte opcode)
    {
        this.opcode = opcode;
        this.payload = payload;
        this.target = target;
    }


    @Override
    public final void run()
    {
        switch (opcode)
        {
            case 0:
            {
                // The future is expected to hold an Integer override value. A positive value is
                // reported as a license-tester override; anything else runs the fallback.
                ResultCallback3 callback = (ResultCallback3) target;
                Future future = (PendingFuture) payload;

                // =====================================================================
                // Fast path: the future is a FailureFuture (failure already known)
                // =====================================================================
                if (future instanceof FailureFuture)
                {
                    FailureFuture failureFuture = (FailureFuture) future;
                    Throwable cause = failureFuture.getFailure();
                    // A null failure means no failure is recorded, so control falls through to
                    // reading the future normally.
                    if (cause != null)
                    {
                        callback.onFailure(cause);
                        return;
                    }
                    // If cause was null, we behave as if it were not a FailureFuture
                    // and move on to the general path.
                }

                // ============================================================================
                // General path: read the completed future and then dispatch
                // ============================================================================
                Object value;
                boolean interrupted = false;

                try
                {
                    // The not-done case throws here and is caught by the outer Throwable handler,
                    // so the callback gets onFailure instead of run() blocking inside get().
                    if (!future.isDone())
                    {
                        throw new IllegalStateException(
                            PendingMarker.format("Future was expected to be done: %s", future));
                    }

                    // Loop `get()` so interruption is deferred until the get() returns.
                    while (true)
                    {
                        try
                        {
                            value = future.get();
                        }
                        catch (InterruptedException e)
                        {
                            // The interrupt is remembered and get() is retried. Because the future
                            // is already done, the retry returns at once, and the thread's
                            // interrupt flag is restored once get() returns or throws.
                            interrupted = true;
                            continue;
                        }
                        catch (Throwable t)
                        {
                            if (interrupted)
                            {
                                Thread.currentThread().interrupt();
                            }
                            throw t;
                        }
                        if (interrupted)
                        {
                            Thread.currentThread().interrupt();
                        }
                        break;
                    }
                }
                catch (ExecutionException e)
                {
                    // The callback receives the task's own cause, not the ExecutionException
                    // wrapper.
                    callback.onFailure(e.getCause());
                    return;
                }
                catch (Throwable t)
                {
                    // Covers the not-done IllegalStateException, cancellation and any other throw
                    // from get().
                    callback.onFailure(t);
                    return;
                }

                // Override check
                int overrideVal = (Integer) value;
                BillingHandler handler = (BillingHandler) callback.handler;

                // Unboxing assumes a non-null Integer result. For example, value 3 builds an
                // override response for 3, notifies the handler and then hands the response to the
                // consumer. A value of 0 or less skips both and runs the fallback Runnable.
                if (overrideVal > 0)
                {
                    byte type = callback.type;
                    ResponseInfo response = BillingOverrides.buildResponse(
                        (Integer) value,
                        "Billing override value was set by a license tester.");

                    handler.notifyOverride(93, type, response);
                    ((ResultConsumer) callback.consumer).accept(response);
                }
                else
                {
                    ((Runnable) callback.fallback).run();
                }
                return;
            }
            // Opcodes 1 to 5 pass the payload straight to the matching ActivityHandler method on
            // target, with no checks here.
            case 1:
            {
                ((ActivityHandler) target).launchEventResponseTasksI((EventResponseData) payload);
                return;
            }
            case 2:
            {
                ((ActivityHandler) target).launchSessionResponseTasksI((SessionResponseData) payload);
                return;
            }
            case 3:
            {
                ((ActivityHandler) target).launchPurchaseVerificationResponseTasksI((PurchaseVerificationResponseData) payload);
                return;
            }
            case 4:
            {
                ((ActivityHandler) target).removeGlobalPartnerParameterI((String) payload);
                return;
            }
            case 5:
            {
                ((ActivityHandler) target).trackAdRevenueI((AdjustAdRevenue) payload);
                return;
            }
            case 6:
            {
                // Reads the handler's attribution field when run() executes, not when the
                // dispatcher was built.
                OnAttributionReadListener listener = (OnAttributionReadListener) payload;
                listener.onAttributionRead(((ActivityHandler) target).attribution);
                return;
            }
            case 7:
            {
                String adid = (String) target;
                ArrayList<OnAdidReadListener> listeners = (ArrayList<OnAdidReadListener>) payload;
                // Every listener gets the same adid, in list order; null entries are skipped.
                int size = listeners.size();

                for (int i = 0; i < size; i++)
                {
                    OnAdidReadListener listener = listeners.get(i);
                    if (listener != null) {
                        listener.onAdidRead(adid);
                    }
                }
                return;
            }
            case 8:
            {
                PurchaseVerificationResponseData resp = (PurchaseVerificationResponseData) payload;

                // target holds the verification result, and payload holds the response whose
                // activity package owns the callback.
                resp.activityPackage.getPurchaseVerificationCallback().onVerificationFinished(
                    (AdjustPurchaseVerificationResult) target);
                return;
            }
            case 9:
            {
                // Same fan-out as opcode 7, but each listener receives the attribution carried in
                // target.
                AdjustAttribution attribution = (AdjustAttribution) target;
                ArrayList<OnAttributionReadListener> listeners = (ArrayList<OnAttributionReadListener>) payload;
                int size = listeners.size();

                for (int i = 0; i < size; i++)
                {
                    OnAttributionReadListener listener = listeners.get(i);
                    if (listener != null)
                    {
                        listener.onAttributionRead(attribution);
                    }
                }
                return;
            }
            // Detaches the lifecycle callbacks held in target from the Application held in
            // payload.
            case 10:
            {
                ((Application) payload).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) target);
                return;
            }
            case 11:
            {
                Uri uri = (Uri) payload;
                // JSONObject.quote wraps the URI text in double quotes and escapes it, so the page
                // receives it as one JavaScript string argument. For example, "myapp:open" becomes
                // javascript:adjust_deeplink("myapp:open");
                String url = "javascript:adjust_deeplink(" + JSONObject.quote(uri.toString()) + ");";

                WebView w = (WebView) target;
                w.loadUrl(url);
                return;
            }
            case 12:
            {
                // The posted result in payload is handed to the executor's onPostExecute.
                PostRunnable w = (PostRunnable) target;
                ((AsyncTaskExecutor) w.executor).onPostExecute(payload);
                return;
            }
            case 13:
            {
                AttributionHandler handler = (AttributionHandler) target;
                // The activity handler is held weakly; if it has been collected, the response is
                // dropped without any call.
                IActivityHandler activityHandler = (IActivityHandler) handler.activityHandlerWeakRef.get();

                if (activityHandler != null)
                {
                    handler.checkSdkClickResponseI(activityHandler, (SdkClickResponseData) payload);
                }
                return;
            }
            case 14:
            {
                AttributionHandler handler = (AttributionHandler) target;
                IActivityHandler activityHandler = (IActivityHandler) handler.activityHandlerWeakRef.get();

                if (activityHandler != null)
                {
                    ResponseData resp = (ResponseData) payload;

                    // Opt-out takes precedence: an opted-out response is never checked for
                    // attribution. Responses that are neither opted out nor
                    // AttributionResponseData are ignored.
                    if (resp.trackingState == TrackingState.OPTED_OUT)
                    {
                    activityHandler.gotOptOutResponse();
                    }
                    else if (resp instanceof AttributionResponseData)
                    {
                    handler.checkAttributionResponseI(
                        activityHandler, (AttributionResponseData) resp);
                    }
                }
                return;
            }
            case 15:
            {
                // A null camera means the action is skipped silently.
                Camera camera = ((CameraController) target).camera;

                if (camera != null)
                {
                    try
                    {
                        ((CameraAction) payload).apply(camera);
                    }
                    catch (RuntimeException e)
                    {
                        // Runtime failures from the action are logged at level 2 and not rethrown,
                        // so they never leave run().
                        CameraEngine.LOG.log(
                            2,
                            new Object[]{
                                "runWithCamera:", "failed", e
                            });
                    }
                }
                return;
            }
            case 16:
            {
                CameraController engine = (CameraController) target;
                Camera.Parameters params = engine.camera.getParameters();

                // Parameters are fetched, adjusted, and written back to the camera only when
                // applyParams returns true.
                if (engine.applyParams(params, (CameraParams) payload))
                {
                    engine.camera.setParameters(params);
                }
                return;
            }
            case 17:
            {
                CameraController2 engine = (CameraController2) target;

                // Same pattern as opcode 16, but the engine keeps its own parameters object and
                // applyChanges() pushes them when applyParams returns true.
                if (engine.applyParams(engine.parameters, (CameraParams) payload))
                {
                    engine.applyChanges();
                }
                return;
            }
            case 18:
            {
                CameraEngine engine = (CameraEngine) target;
                Throwable e = (Throwable) payload;

                if (e instanceof CameraException)
                {
                    CameraException exception = (CameraException) e;
                    int reason = exception.b;

                    // Reason codes 1, 2 and 3 first trigger destroy(0, false). Every
                    // CameraException, these included, is then logged and passed to the listener.
                    if (
                        reason == 1 ||
                        reason == 2 ||
                        reason == 3)
                    {
                        CameraEngine.LOG.log(
                            3,
                            new Object[]{
                                "EXCEPTION:", "Got CameraException. Since it is unrecoverable, executing destroy(false)."
                            });
                        engine.destroy(0, false);
                    }

                    CameraEngine.LOG.log(
                        3,
                        new Object[]{
                            "EXCEPTION:", "Got CameraException. Dispatching to callback."
                        });
                    engine.listener.onCameraError(exception);
                }
                else
                {
                    // Any other Throwable tears the engine down with destroy(0, true) and is then
                    // rethrown: runtime exceptions directly, others through
                    // ErrorThrowers.throwUnchecked.
                    CameraEngine.LOG.log(
                        3,
                        new Object[]{
                            "EXCEPTION:", "Unexpected error! Executing destroy(true)."
                        });
                    engine.destroy(0, true);
                    CameraEngine.LOG.log(
                        3,
                        new Object[]{
                            "EXCEPTION:", "Unexpected error! Throwing."
                        });
                    if (e instanceof RuntimeException)
                    {
                        throw (RuntimeException) e;
                    }
                    ErrorThrowers.throwUnchecked(e);
                }
                return;
            }
            case 19:
            {
                CameraPreview thiz = (CameraPreview) target;
                // The view is removed from a ViewGroup parent if it has one; a detached view is
                // left as is. The task is then completed with null either way.
                View view = thiz.getView();

                // Detach from parent (if any)
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup)
                {
                    ViewGroup group = (ViewGroup) parent;
                    group.removeView(view);
                }

                TaskCompletionSource task = (TaskCompletionSource) payload;
                task.setResult(null);
                return;
            }
            case 20:
            {
                CameraView view = (CameraView) ((CameraEngine) target).view;
                // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed
                // during these callbacks do not change this pass.
                CopyOnWriteArrayList<CameraListener> listeners = (CopyOnWriteArrayList<CameraListener>) view.t;

                // Dispatch to all listeners.
                for (CameraListener listener : listeners)
                {
                    // The exception.getClass() calls below act as null checks: a null payload
                    // throws NullPointerException.
                    CameraException exception = (CameraException) payload;

                    // kind selects the activity type that listener.activity is cast to: 0 is the
                    // camera activity, 1 the scan camera, and any other value the signature
                    // camera.
                    switch (listener.kind)
                    {
                        case 0 -> {
                            CameraActivity activity = (CameraActivity) listener.activity;
                            exception.getClass();

                            // If reaching the binding throws, only the exception's b field is
                            // logged instead.
                            try
                            {
                                ((CameraBinding) activity.getBinding()).cameraBottomView.setVisibility(View.INVISIBLE);
                                ((CameraBinding) activity.getBinding()).captureButton.setVisibility(View.INVISIBLE);
                                AppLogger.logger.error(exception);
                            }
                            catch (Exception e)
                            {
                                AppLogger.logger.error(String.valueOf(exception.b));
                            }
                        }
                        case 1 -> {
                            exception.getClass();
                            ScanCameraActivity activity = (ScanCameraActivity) listener.activity;

                            activity.capturing = false;
                            // A toast is posted to the main thread only when
                            // getDocumentService().isCameraGranted() is false; otherwise nothing
                            // is shown here.
                            if (!activity.getDocumentService().isCameraGranted())
                            {
                                ToastType type = ToastType.SCAN_CAMERA_FAILED;
                                final boolean isEditToast = Arguments.matchesPrefix(type, "EDIT_", false);
                                ViewUtils.runOnMainThread(activity, new ShareErrorEvent((byte) 1, type, isEditToast));
                            }
                        }
                        default  -> {
                            exception.getClass();
                            SignatureCameraActivity activity = (SignatureCameraActivity) listener.activity;

                            // Busy state is cleared whether or not a toast follows.
                            activity.setBusy(false);
                            if (!activity.getDocumentService().isCameraGranted())
                            {
                                ToastType type = ToastType.EDIT_CAMERA_DENIED;
                                final boolean isEditToast = Arguments.matchesPrefix(type, "EDIT_", false);
                                ViewUtils.runOnMainThread(activity, new ShareErrorEvent((byte) 1, type, isEditToast));
                            }
                        }
                    }
                }

                return;
            }
            case 21:
            {
                // One PictureResult is built and shared by every listener in this pass.
                PictureResult image = new PictureResult((ImageData) payload);
                CameraView view = (CameraView) ((CameraEngine) target).view;

                // Dispatch to all listeners.
                for (CameraListener listener : (CopyOnWriteArrayList<CameraListener>) view.t)
                {
                    switch (listener.kind)
                    {
                        // Kind 0 hides viewWhite and hands the shared picture to a coroutine on
                        // the IO dispatcher, in the activity's lifecycle scope.
                        case 0 -> {
                            CameraActivity activity = (CameraActivity) listener.activity;

                            ((CameraBinding) activity.getBinding()).viewWhite.setVisibility(View.GONE);
                            CoroutineLauncher2.launch(
                                LifecycleOwnerKt.getLifecycleScope(activity),
                                Dispatchers.getIO(),
                                new DocumentTaskContinuation(activity, image, null, (byte) 6),
                                2
                            );
                        }
                        case 1 -> {
                            ScanCameraActivity activity = (ScanCameraActivity) listener.activity;

                            // needsReset is set before onPictureTaken runs, so that call already
                            // sees it.
                            activity.needsReset = true;
                            activity.onPictureTaken(image.data);
                        }
                        default  -> {
                            SignatureCameraActivity activity = (SignatureCameraActivity) listener.activity;
                            byte[] data = image.data;

                            // A null picture or a finishing activity skips cropping and only
                            // clears the busy state.
                            if (data != null && !activity.isFinishing())
                            {
                                // сначала обновляем размеры "вырезки"
                                SignatureFrameView frameView = ((SignatureBinding) activity.getBinding()).sigCamFrame;
                                frameView.updateFrame();

                                // Frame sizes are clamped to at least 1 so the divisions below
                                // cannot divide by zero. For example, a 400x300 frame with
                                // frameRect (40, 30, 360, 270) gives crop fractions (0.1, 0.1,
                                // 0.9, 0.9).
                                float frameWidth = frameView.getWidth();
                                if (frameWidth < 1f) {
                                    frameWidth = 1f;
                                }
                                float frameHeight = frameView.getHeight();
                                if (frameHeight < 1f) {
                                    frameHeight = 1f;
                                }
                                RectF frameRect = frameView.frameRect;
                                RectF cropRectRatio = new RectF(
                                    frameRect.left / frameWidth,
                                    frameRect.top / frameHeight,
                                    frameRect.right / frameWidth,
                                    frameRect.bottom / frameHeight);

                                int previewWidth = ((SignatureBinding) activity.getBinding()).cameraView.getWidth();
                                int previewHeight = ((SignatureBinding) activity.getBinding()).cameraView.getHeight();
                                if (previewHeight < 1) {
                                    previewHeight = 1;
                                }
                                // Width over height, with the height clamped to 1. For example, a
                                // 1080x1920 preview gives 0.5625.
                                float previewAspect = ((float) previewWidth / (float) previewHeight);

                                // The crop fractions, aspect and raw bytes go to a coroutine in
                                // the activity's lifecycle scope, which is cancelled when that
                                // lifecycle is destroyed.
                                CoroutineLauncher2.launch(
                                    LifecycleOwnerKt.getLifecycleScope(activity),
                                    null,
                                    new SignatureCropLambda(activity, cropRectRatio, previewAspect, data, null),
                                    3
                                );
                            } else {
                                activity.setBusy(false);
                            }
                        }
                    }
                }

                return;
            }
            case 22:
            {
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) target;

                // Reading the stopped flag and acting on it both happen while holding worker.h, so
                // code that also locks worker.h cannot change the flag between the check and the
                // completion.
                synchronized (worker.h)
                {
                    boolean stopped = worker.i;
                    WorkerHolder holder = worker.j;

                    if (!stopped)
                    {
                        holder.complete((com.google.common.util.concurrent.ListenableFuture) payload);
                    }
                    else
                    {
                        // A stopped worker gets a retry result instead of the inner future's
                        // outcome.
                        holder.retry(androidx.work.ListenableWorker.Result.retry());
                    }
                }
                return;
            }
            case 23:
            {
                // Starts every pending change in the batch. The old view slides by (toX - fromX,
                // toY - fromY) while fading to 0; the new view animates back to zero translation
                // while fading to 1. For example, fromX 0 and toX 120 move the old view 120 px
                // right.
                ItemAnimator tis = (ItemAnimator) target;
                ArrayList<ChangeInfo> moves = (ArrayList<ChangeInfo>) payload;
                int size = moves.size();

                for (int i = 0; i < size; i++)
                {
                    ChangeInfo move = moves.get(i);
                    final RecyclerView.ViewHolder holder = move.oldHolder;
                    final View view = holder == null ? null : holder.itemView;
                    final RecyclerView.ViewHolder newHolder = move.newHolder;
                    // Either holder may be null, and that side is then not animated.
                    final View newView = newHolder != null ? newHolder.itemView : null;

                    // prepare animation for old holder
                    if (view != null)
                    {
                        final ViewPropertyAnimator oldAnim = view.animate().setDuration(tis.changeDuration);
                        tis.changeAnimations.add(move.oldHolder);
                        oldAnim.translationX(move.toX - move.fromX);
                        oldAnim.translationY(move.toY - move.fromY);
                        oldAnim
                            .alpha(0)
                            .setListener(
                                new AnimatorListener(
                                    tis,
                                    move,
                                    oldAnim,
                                    view,
                                    (byte) 0))
                            .start();
                    }
                    // prepare animation for new holder
                    if (newView != null)
                    {
                        final ViewPropertyAnimator newAnimation = newView.animate();
                        tis.changeAnimations.add(move.newHolder);
                        newAnimation
                            .translationX(0)
                            .translationY(0)
                            .setDuration(tis.changeDuration)
                            .alpha(1)
                            .setListener(
                                new AnimatorListener(
                                    tis,
                                    move,
                                    newAnimation,
                                    newView,
                                    (byte) 1))
                            .start();
                    }
                }

                // The batch is emptied and dropped from pendingChangeLists only after all of its
                // animations have been started.
                moves.clear();
                tis.pendingChangeLists.remove(moves);

                return;
            }
            case 24:
            {
                ArrayList<androidx.fragment.app.SpecialEffectsController.Operation> pending = (ArrayList<androidx.fragment.app.SpecialEffectsController.Operation>) payload;
                androidx.fragment.app.SpecialEffectsController.Operation callback = (androidx.fragment.app.SpecialEffectsController.Operation) target;

                // The operation is applied only if it is still pending. Removing it first means a
                // second run for the same operation does nothing.
                if (pending.contains(callback))
                {
                    pending.remove(callback);
                    View container = callback.getFragment().getView();

                    callback.getFinalState().applyState(container);
                }
                return;
            }
            case 25:
            {
                PageWidthListener vpcb = (PageWidthListener) payload;
                ViewPager2 viewPager2 = vpcb.pager;
                int newContainerSize;

                // Orientation 0 is ViewPager2's horizontal orientation, so the width is used;
                // otherwise the height. Either value is stored in lastWidth after the callback
                // gets it.
                if (viewPager2.getOrientation() == 0)
                {
                    newContainerSize = viewPager2.getWidth();
                }
                else
                {
                    newContainerSize = viewPager2.getHeight();
                }

                ((Function1) target).invoke(newContainerSize);
                vpcb.lastWidth = newContainerSize;

                return;
            }
            case 26:
            {
                // Only the holder's extra list is cleared; the holder itself is kept.
                AdLoaderHolder holder = (AdLoaderHolder) target;

                ((ArrayList) holder.extra).clear();
                return;
            }
            case 27:
            {
                LockableTask task = (LockableTask) payload;
                // The guard check runs before any lock is taken.
                task.guard.check();

                // Locks nest as task.lock, then holder, and both stay held through the membership
                // check and the dispatch.
                synchronized (task.lock)
                {
                    MonitorHolder holder = (MonitorHolder) target;

                    synchronized (holder)
                    {
                        MonitorHolder queue = (MonitorHolder) target;
                        ListIterable allCallbacks = queue.queue;

                        // The task is dispatched only when the queue still contains a Subscription
                        // built from this task and AbstractFutureState.DEFAULT_VALUE.
                        if (allCallbacks.iterator.contains(new Subscription((LockableTask) payload, AbstractFutureState.DEFAULT_VALUE)))
                        {
                            MonitorHolder theQueue = (MonitorHolder) target;
                            LockableTask cb = (LockableTask) payload;

                            theQueue.getClass();
                            try
                            {
                                cb.dispatch(theQueue.pending, 5);
                            }
                            catch (Throwable t)
                            {
                                // Any throw from dispatch is wrapped in WrappedException and
                                // leaves run() before the release() call below.
                                throw new WrappedException(t);
                            }
                        }

                        ((MonitorHolder) target).release();
                    }
                }

                return;
            }
            case 28:
            {
                final DrawListenerHolder vtoListener = (DrawListenerHolder) target;
                ConfigManager ati = ConfigManager.getInstance();

                // The main-thread assertion runs before any state is changed.
                Utf8Utils2.assertMainThread();

                // Marks the config as initialized and the holder state as released. Then it
                // detaches the draw listener passed in payload from target's view and drops the
                // state's listeners.
                ati.initialized.set(true);
                vtoListener.state.released = true;

                final View view = vtoListener.view;
                final DrawListenerHolder listener = (DrawListenerHolder) payload;

                view.getViewTreeObserver().removeOnDrawListener(listener);

                vtoListener.state.listeners.clear();

                return;
            }
            default:
            {
                // Every opcode without its own case lands here. The callbacks object, when
                // present, receives the session data before any listener is notified.
                SessionData sessionData = (SessionData) payload;
                ResultStore store = (ResultStore) target;
                Callbacks callbacks = store.callbacks;

                if (callbacks != null)
                {
                    callbacks.session = sessionData;
                }

                // Set iteration is over a snapshot, so listener changes made inside onSessionData
                // only affect later runs.
                for (RendererFrameCallback listener : (CopyOnWriteArraySet<RendererFrameCallback>) store.listeners)
                {
                    listener.onSessionData(sessionData);
                }

                return;
            }
        }
    }

    @Override
    public String toString()
    {
        switch (opcode)
        {
            case 0:
            {
                // The string is built by TaskExecutor from this class's simple name plus a holder
                // carrying the callback. The holder is appended by pointing the current last
                // entry's secondary at it, then making it the last entry.
                ResultCallback3 callback = (ResultCallback3) target;

                TaskExecutor task = new TaskExecutor(getClass().getSimpleName());
                MultiTypeHolder holder = new MultiTypeHolder((byte) 23, false);
                ((MultiTypeHolder) task.last).secondary = holder;

                task.last = holder;
                ((MultiTypeHolder) task.last).primary = callback;

                return task.toString();
            }
            default:
            {
                // Other opcodes use Object's default class-name-and-hash form.
                return super.toString();
            }
        }
    }
}
