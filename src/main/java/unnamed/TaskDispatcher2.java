/*
 * Runs one deferred job chosen by a byte code, so a single Runnable class can be posted to
 * handlers, views, executors and listeners for unrelated work: scrolling, camera focus,
 * bottom-sheet settling, worker delegation, ad reloading, PDF drag scrolling and SDK queue sends.
 * The constructor stores the code and a target, and run casts the target to the type its case
 * expects, so a mismatched pair fails with a ClassCastException. Codes 0 to 28 each select their
 * own case, and any other code falls to the default. Several cases repost this same instance
 * (postOnAnimation or postDelayed), so one object drives a repeating loop until its own exit
 * condition returns without reposting.
 */
package unnamed;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.work.ListenableWorker;
import androidx.work.impl.model.WorkSpec;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.location.Location;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.customview.widget.ViewDragHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.adjust.sdk.InstallReferrer;
import com.adjust.sdk.OnIsEnabledListener;
import com.adjust.sdk.PurchaseVerificationHandler;
import com.adjust.sdk.SdkClickHandler;
import com.bumptech.glide.GlideAccess;
import com.bumptech.glide.RequestManager;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.hm.admanagerx.AdConfig;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.WeakHashMap;
import java.util.concurrent.ScheduledExecutorService;

// Runnable that performs one of several deferred tasks, selected by its type code.
public final class TaskDispatcher2 implements Runnable {
    /**
     * Selects the case in run; it is fixed at construction, so each instance always performs the
     * same job.
     */
    public final byte type;
    /**
     * Object the selected case acts on; it must be the exact type that case casts to.
     */
    public final Object target;


    /**
     * General constructor; the caller must pair the code with a target of the matching type, since
     * nothing here checks the pair.
     */
    public TaskDispatcher2(Object obj, byte b) {
        this.type = b;
        this.target = obj;
    }


    /**
     * Dispatches on type; most cases finish in one pass, while cases 0, 2, 15, 18, 21 and 25 can
     * keep running or reschedule themselves.
     */
    @Override // java.lang.Runnable
    public final void run() {
        Object target = this.target;
        Object pending = null;
        // pending is shared scratch: case 7 uses it for the due task found under the lock, and
        // case 23 for the result swapped out under its lock.
        switch (this.type) {
            case 0:
                DatabaseHolder databaseHolder = (DatabaseHolder) target;
                while (true) {
                    try {
                        // This blocks until a reference is enqueued and hands it to clean. The
                        // loop exits only by returning when interrupted, so it never falls into
                        // case 1.
                        databaseHolder.clean((TrackedReference) ((ReferenceQueue) databaseHolder.queue).remove());
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 1:
                // Reads the enabled state from field c and hands it synchronously to the listener
                // held in d, on whatever thread runs this task.
                com.adjust.sdk.c enabledReader = (com.adjust.sdk.c) target;
                ((OnIsEnabledListener) enabledReader.d).onIsEnabledRead(enabledReader.c.isEnabledI());
                return;
            case 2:
                SmoothScrollRunner smoothScrollRunner = (SmoothScrollRunner) target;
                ScrollHostView hostView = smoothScrollRunner.host;
                ScrollState state = smoothScrollRunner.state;
                // A stopped runner drops this frame without reposting, which is how the scroll
                // loop ends from outside.
                if (smoothScrollRunner.running) {
                    // The first frame after a start resets timing so that elapsed time counts from
                    // now and endTime of -1 marks the animation as not yet ending.
                    if (smoothScrollRunner.needsStart) {
                        smoothScrollRunner.needsStart = false;
                        long animationStart = AnimationUtils.currentAnimationTimeMillis();
                        state.startTime = animationStart;
                        state.endTime = -1L;
                        state.lastTime = animationStart;
                        state.fraction = 0.5f;
                    }
                    // Continues while no end time is set or the current time is still within
                    // duration after the end, and only while canContinue agrees; otherwise the
                    // runner is marked stopped.
                    if ((state.endTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= state.endTime + state.duration) && smoothScrollRunner.canContinue()) {
                        // Sends one synthetic ACTION_CANCEL to the host so any touch gesture in
                        // progress is ended before programmatic scrolling moves the content; the
                        // event is recycled right after use.
                        if (smoothScrollRunner.needsCancel) {
                            smoothScrollRunner.needsCancel = false;
                            long uptime = SystemClock.uptimeMillis();
                            MotionEvent cancelEvent = MotionEvent.obtain(uptime, uptime, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                            hostView.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        // lastTime is 0 only if start was never run, so a scroll delta cannot be
                        // derived and the error is logged instead of scrolling.
                        if (state.lastTime != 0) {
                            long animationNow = AnimationUtils.currentAnimationTimeMillis();
                            float progress = state.interpolate(animationNow);
                            // The easing is 4p(1-p), which is 0 at p=0 and p=1 and peaks at 1 when
                            // p=0.5; for example p=0.25 gives 0.75.
                            float easing = (-4.0f * progress * progress) + (4.0f * progress);
                            long elapsedMillis = animationNow - state.lastTime;
                            state.lastTime = animationNow;
                            // The delta is easing times milliseconds since the last frame times
                            // scale; with easing 0.75, 16 ms and scale 0.5 the list scrolls by 6
                            // pixels, and the cast truncates toward zero.
                            smoothScrollRunner.scroller.scrollListBy((int) (easing * ((float) elapsedMillis) * state.scale));
                            WeakHashMap weakHashMap = TagStore.tags;
                            // Reposting this same instance runs the next frame on the next
                            // animation tick.
                            hostView.postOnAnimation(this);
                            return;
                        }
                        ArrayErrorLogger.log("Cannot compute scroll delta before calling start()");
                        return;
                    }
                    // Once the time window has passed or canContinue is false, running is cleared
                    // so later frames return at the top.
                    smoothScrollRunner.running = false;
                    return;
                }
                return;
            case 3:
                BottomSheetSettler bottomSheetSettler = (BottomSheetSettler) target;
                bottomSheetSettler.pending = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) bottomSheetSettler.sheet;
                ViewDragHelper dragHelper = LibraryInternals.viewDragHelper(bottomSheetBehavior);
                // pending is cleared first so another settle can be queued. Settling repeats while
                // the drag helper reports it is still moving, and the state is applied only when the state
                // is 2.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    bottomSheetSettler.settle(bottomSheetSettler.targetState);
                    return;
                } else if (bottomSheetBehavior.getState() == 2) {
                    LibraryInternals.setStateInternal(bottomSheetBehavior, bottomSheetSettler.targetState);
                    return;
                } else {
                    return;
                }
            case 4:
                ((CameraController) ((FocusCallback) target).owner.owner).camera.cancelAutoFocus();
                // Auto-focus is cancelled first, then the parameters are re-read and written back,
                // so the cleared areas are applied as one change.
                Camera.Parameters parameters = ((CameraController) ((FocusCallback) target).owner.owner).camera.getParameters();
                int maxNumFocusAreas = parameters.getMaxNumFocusAreas();
                int maxNumMeteringAreas = parameters.getMaxNumMeteringAreas();
                // Areas are cleared only when the device reports support for at least one, since a
                // maximum of 0 means the camera takes no such areas.
                if (maxNumFocusAreas > 0) {
                    parameters.setFocusAreas(null);
                }
                if (maxNumMeteringAreas > 0) {
                    parameters.setMeteringAreas(null);
                }
                CameraController cameraController = (CameraController) ((FocusCallback) target).owner.owner;
                // applyParams adjusts the same parameters object before setParameters pushes
                // everything to the camera in a single call.
                cameraController.applyParams(parameters);
                cameraController.camera.setParameters(parameters);
                return;
            case 5:
                CameraController cameraController2 = (CameraController) target;
                // Read-modify-write: configureParams edits a fresh copy of the parameters, and
                // only setParameters makes the change take effect.
                Camera.Parameters parameters2 = cameraController2.camera.getParameters();
                cameraController2.configureParams(parameters2);
                cameraController2.camera.setParameters(parameters2);
                return;
            case 6:
                CameraController2 focusController = (CameraController2) ((FocusHolder) target).owner.owner;
                int pendingCount = CameraController2.pendingCount;
                // Runs the focus-area and metering-area tasks together through one
                // CompletionCallback against the owning controller.
                new CompletionCallback(Arrays.asList(new FocusAreaTask(focusController, (byte) 0), new MeteringAreaTask((byte) 1))).execute(focusController);
                return;
            case 7:
                // The lock guards dispatching and the task deque; only the first task whose
                // dueTime is at or before now is taken, and nothing is taken while a dispatch is
                // already marked in progress.
                synchronized (((FocusTimer) target).lock) {
                    if (!((FocusTimer) target).dispatching) {
                        long currentTimeMillis = System.currentTimeMillis();
                        for (PendingTask pendingTask : (ArrayDeque<PendingTask>) ((FocusTimer) target).tasks) {
                            if (pendingTask.dueTime <= currentTimeMillis) {
                                pending = pendingTask;
                                break;
                            }
                        }
                        // Setting dispatching while still holding the lock stops a concurrent run
                        // from choosing a second task before this one is handed off.
                        if (pending != null) {
                            ((FocusTimer) target).dispatching = true;
                        }
                    }
                }
                // The handoff happens outside the lock; on the looper's own thread it runs inline,
                // and on any other thread it is posted to that looper's handler.
                if (pending != null) {
                    final FocusTimer focusTimer = (FocusTimer) target;
                    TaskLooper taskLooper = ((CameraEngine) focusTimer.owner.engine).looper;
                    PostRunnable postRunnable = new PostRunnable(focusTimer, pending, taskLooper, (byte) 13);
                    taskLooper.getClass();
                    if (Thread.currentThread() == taskLooper.thread) {
                        postRunnable.run();
                    } else {
                        taskLooper.handler.post(postRunnable);
                    }
                }
                return;
            case 8:
                TokenRefresher tokenRefresher = (TokenRefresher) target;
                final ScheduledExecutorService scheduledExecutorService = tokenRefresher.executor;
                // Does nothing unless needsRefresh reports that work is due.
                if (tokenRefresher.needsRefresh()) {
                    TokenInfo tokenInfo = tokenRefresher.tokenStore.read();
                    // While the stored expiry is still in the future, refresh is called directly;
                    // only an expired token takes the task chain below.
                    if (new Date(System.currentTimeMillis()).before(tokenInfo.expiry)) {
                        tokenRefresher.refresh();
                        return;
                    }
                    TaskSource taskSource = (TaskSource) tokenRefresher.source;
                    Task primaryHandle = taskSource.primary();
                    Task secondaryHandle = taskSource.secondary();
                    // Both source tasks go to countSuffixTerminals, then TaskCallback continues on
                    // the executor, and a further TaggedTask continuation follows the combined
                    // task; all continuations use the same scheduled executor.
                    Task combinedHandle = AppHelpers.countSuffixTerminals(primaryHandle, secondaryHandle).continueWithTask(scheduledExecutorService, new TaskCallback(tokenRefresher, primaryHandle, secondaryHandle, (byte) 3));
                    AppHelpers.countSuffixTerminals(combinedHandle).continueWith(scheduledExecutorService, new TaggedTask(tokenRefresher, combinedHandle, (byte) 7));
                    return;
                }
                return;
            case 9:
                final ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) target;
                // The delegate worker's class name comes from the input data under the
                // ARGUMENT_CLASS_NAME key; a non-String value is treated like a missing one.
                Object classNameArg = constraintTrackingWorker.c.b.a.get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                String className = null;
                if (classNameArg instanceof String) {
                    className = (String) classNameArg;
                }
                // An empty or missing class name finishes with failure through j without creating
                // any worker.
                if (TextUtils.isEmpty(className)) {
                    Logger3.get().warn(ConstraintTrackingWorker.l, "No worker to delegate to.");
                    constraintTrackingWorker.j.i(ListenableWorker.Result.failure());
                    return;
                } else {
                    // The created delegate is stored in k so it can be referenced after this
                    // method returns; a null result means the class could not be made, and it is
                    // also reported as failure.
                    constraintTrackingWorker.k = WorkerCreator.createWorker(constraintTrackingWorker.b, className, constraintTrackingWorker.g);
                    if (constraintTrackingWorker.k == null) {
                        Logger3.get().debug(ConstraintTrackingWorker.l, "No worker to delegate to.");
                        constraintTrackingWorker.j.i(ListenableWorker.Result.failure());
                        return;
                    }
                    // The work spec is looked up by the id in c.a; if it no longer exists in the
                    // database, the job fails rather than checking constraints.
                    WorkSpec workSpec = WorkManagerHolder.getInstance(constraintTrackingWorker.b).workDatabase.workSpecDao().getWorkSpec(constraintTrackingWorker.c.a.toString());
                    if (workSpec == null) {
                        constraintTrackingWorker.j.i(ListenableWorker.Result.failure());
                        return;
                    }
                    // The controller is given only this one work spec, so areConstraintsMet
                    // answers for this job alone.
                    ConstraintController constraintController = new ConstraintController(constraintTrackingWorker.b, WorkManagerHolder.getInstance(constraintTrackingWorker.b).taskExecutor, constraintTrackingWorker);
                    constraintController.setWorkSpecs(Collections.singletonList(workSpec));
                    // Unmet constraints ask for a retry instead of failure, so the work is
                    // scheduled again later.
                    if (!constraintController.areConstraintsMet(constraintTrackingWorker.c.a.toString())) {
                        Logger3.get().debug(ConstraintTrackingWorker.l, MessageFormats.format("Constraints not met for delegate ", className, ". Requesting retry."));
                        constraintTrackingWorker.j.i(ListenableWorker.Result.retry());
                        return;
                    }
                    Logger3.get().debug(ConstraintTrackingWorker.l, MessageFormats.format("Constraints met for delegate ", className));
                    try {
                        final ListenableFuture workFuture = constraintTrackingWorker.k.startWork();
                        // The listener runs on the executor in c.c once the delegate's future
                        // finishes, so the result is forwarded there rather than here.
                        workFuture.addListener(new CallbackDispatcher(constraintTrackingWorker, workFuture, (byte) 22, false), constraintTrackingWorker.c.c);
                        return;
                    } catch (Throwable throwable) {
                        Throwable[] throwables = {throwable};
                        Logger3 logger3 = Logger3.get();
                        String tag = ConstraintTrackingWorker.l;
                        logger3.error(tag, MessageFormats.format("Delegated worker ", className, " threw exception in startWork."), throwables);
                        // Under lock h, the flag i chooses the outcome after startWork throws:
                        // failure when i is false, retry when it is true.
                        synchronized (constraintTrackingWorker.h) {
                            if (!constraintTrackingWorker.i) {
                                constraintTrackingWorker.j.i(ListenableWorker.Result.failure());
                                return;
                            } else {
                                Logger3.get().debug(tag, "Constraints were unmet, Retrying.");
                                constraintTrackingWorker.j.i(ListenableWorker.Result.retry());
                                return;
                            }
                        }
                    }
                }
            case 10:
                final TransitionEnder transitionEnder = (TransitionEnder) target;
                // Ends the container's view transition before finishing the transition object.
                transitionEnder.container.endViewTransition(transitionEnder.view);
                transitionEnder.transition.finish();
                return;
            case 11:
                DialogDismisser dialogDismisser = (DialogDismisser) target;
                // Forwards the dismissal of the held dialog to the listener.
                dialogDismisser.listener.onDismiss(dialogDismisser.dialog);
                return;
            case 12:
                ((ResultProvider2) target).invoke();
                return;
            case 13:
                ScrollHostView scrollHostView = (ScrollHostView) target;
                // Clearing the drawable and then calling drawableStateChanged makes the view
                // refresh its drawable state without it.
                scrollHostView.drawable = null;
                scrollHostView.drawableStateChanged();
                return;
            case 14:
                AnimationToggler animationToggler = (AnimationToggler) target;
                ValueAnimator valueAnimator = animationToggler.animator;
                byte toggleState = animationToggler.state;
                // State 1 cancels the running animator first, and state 2 starts the fade
                // directly; any other state returns untouched.
                if (toggleState != 1) {
                    if (toggleState != 2) {
                        return;
                    }
                } else {
                    valueAnimator.cancel();
                }
                // State 3 is set before restarting, so a later run of this task, which sees
                // neither 1 nor 2, does nothing.
                animationToggler.state = (byte) 3;
                // Animates from the current value down to 0 over 500 ms, starting where the value
                // stands now instead of jumping.
                valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
                valueAnimator.setDuration(500L);
                valueAnimator.start();
                return;
            case 15:
                AutoScrollHolder autoScrollHolder = (AutoScrollHolder) target;
                ViewPager2 viewPager2 = autoScrollHolder.pager;
                // The page advances only while the pager is shown, with smooth scrolling.
                if (viewPager2.isShown()) {
                    viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1, true);
                }
                // This task reposts itself every 3000 ms whether or not the pager is shown, so the
                // cycle keeps running while hidden and simply skips the page change.
                autoScrollHolder.pager.postDelayed(this, 3000L);
                return;
            case 16:
                ListPopupWindow panelController = (ListPopupWindow) target;
                // Shows the popup only when an anchor view is set.
                if (panelController.getAnchorView() != null) {
                    panelController.show();
                    return;
                }
                return;
            case 17:
                ((VisibilityController) target).setVisible(true);
                return;
            case 18:
                ListScroller listScroller = (ListScroller) target;
                RecyclerView recyclerView = listScroller.recyclerView;
                // Stops the loop, without reposting, once auto-scroll is inactive or velocity is
                // exactly zero.
                if (!listScroller.active || listScroller.velocity == 0.0f) {
                    return;
                }
                // Scrolls vertically by the velocity, truncated to whole pixels.
                recyclerView.scrollBy(0, (int) listScroller.velocity);
                View childView = recyclerView.findChildViewUnder(listScroller.touchX, listScroller.touchY);
                // Reports the adapter position of the child now under the touch point, or -1 when
                // no child is there.
                listScroller.onAutoScroll(childView == null ? -1 : recyclerView.getChildAdapterPosition(childView));
                // Reposts on the next animation frame to continue the auto-scroll.
                recyclerView.postOnAnimation(this);
                return;
            case 19:
                SurfaceOwner surfaceOwner = (SurfaceOwner) target;
                ResultStore resultStore = surfaceOwner.store;
                SurfaceTexture surfaceTexture = resultStore.texture;
                // The frame listener is removed before release so no callback reaches a released
                // texture; each field is then set to null, which makes a repeated run a no-op.
                if (surfaceTexture != null) {
                    surfaceTexture.setOnFrameAvailableListener(null);
                    resultStore.texture.release();
                    resultStore.texture = null;
                }
                // The callbacks are cleared and dropped only if present.
                Callbacks callbacks = resultStore.callbacks;
                if (callbacks != null) {
                    callbacks.clear();
                    resultStore.callbacks = null;
                    return;
                }
                return;
            case 20:
                ((InstallReferrer) target).startConnection();
                return;
            case 21:
                EdgeEffectScroller edgeEffectScroller = (EdgeEffectScroller) target;
                // Without a held view holder there is nothing being dragged, so no scroll is done
                // and nothing is reposted.
                if (edgeEffectScroller.holder == null) {
                    return;
                }
                long scrollNow = System.currentTimeMillis();
                long lastScrollTime = edgeEffectScroller.lastTime;
                // Long.MIN_VALUE marks that no edge scroll is in progress, so the first frame
                // reports 0 ms elapsed.
                long scrollElapsed = lastScrollTime == Long.MIN_VALUE ? 0L : scrollNow - lastScrollTime;
                RecyclerView.LayoutManager layoutManager = edgeEffectScroller.recyclerView.getLayoutManager();
                // The decoration rect is created once and reused on later frames.
                Rect rect = edgeEffectScroller.tempRect;
                if (rect == null) {
                    rect = new Rect();
                    edgeEffectScroller.tempRect = rect;
                }
                layoutManager.calculateItemDecorationsForChild(edgeEffectScroller.holder.itemView, rect);
                int horizontalDelta;
                // horizontalDelta is negative when dragging left past the left padding and
                // positive when dragging right past the right padding; in any other case it is 0.
                if (layoutManager.canScrollHorizontally()) {
                    int currentX = (int) (edgeEffectScroller.originX + edgeEffectScroller.offsetX);
                    horizontalDelta = currentX - edgeEffectScroller.tempRect.left - edgeEffectScroller.recyclerView.getPaddingLeft();
                    float dragOffsetX = edgeEffectScroller.offsetX;
                    // True when offsetX is at least 0 or the item has not crossed the left edge;
                    // only a leftward drag whose item has crossed keeps the negative delta.
                    if (!(dragOffsetX < 0.0f) || horizontalDelta >= 0) {
                        if (!(dragOffsetX > 0.0f)) {
                            horizontalDelta = 0;
                        } else {
                            // Overflow past the right padding, for example width 1000, no padding,
                            // item width 200 at x 850 with no decoration gives 200+850-1000 = 50
                            // pixels to scroll right.
                            horizontalDelta = edgeEffectScroller.holder.itemView.getWidth() + currentX + edgeEffectScroller.tempRect.right
                                    - (edgeEffectScroller.recyclerView.getWidth() - edgeEffectScroller.recyclerView.getPaddingRight());
                            if (horizontalDelta <= 0) {
                                horizontalDelta = 0;
                            }
                        }
                    }
                } else {
                    horizontalDelta = 0;
                }
                int verticalDelta = 0;
                // The vertical check mirrors the horizontal one, using top and bottom padding and
                // the decoration rect.
                if (layoutManager.canScrollVertically()) {
                    int currentY = (int) (edgeEffectScroller.originY + edgeEffectScroller.offsetY);
                    int topDelta = currentY - edgeEffectScroller.tempRect.top - edgeEffectScroller.recyclerView.getPaddingTop();
                    float dragOffsetY = edgeEffectScroller.offsetY;
                    if (!(dragOffsetY < 0.0f) || topDelta >= 0) {
                        // With a downward drag, the item's bottom overflow past the bottom padding
                        // becomes the delta; zero or less leaves it at 0.
                        if (dragOffsetY > 0.0f) {
                            int bottomDelta = edgeEffectScroller.holder.itemView.getHeight() + currentY + edgeEffectScroller.tempRect.bottom
                                    - (edgeEffectScroller.recyclerView.getHeight() - edgeEffectScroller.recyclerView.getPaddingBottom());
                            if (bottomDelta > 0) {
                                verticalDelta = bottomDelta;
                            }
                        }
                    } else {
                        verticalDelta = topDelta;
                    }
                }
                if (horizontalDelta != 0) {
                    BaseTouchCallback horizontalCallback = edgeEffectScroller.callback;
                    RecyclerView horizontalList = edgeEffectScroller.recyclerView;
                    int itemWidth = edgeEffectScroller.holder.itemView.getWidth();
                    edgeEffectScroller.recyclerView.getWidth();
                    // The callback scales the raw overflow using the item size, list size and time
                    // since the edge scroll began, so the speed can build up over time.
                    horizontalDelta = horizontalCallback.interpolateOutOfBoundsScroll(horizontalList, itemWidth, horizontalDelta, horizontalList.getWidth(), scrollElapsed);
                }
                if (verticalDelta != 0) {
                    BaseTouchCallback verticalCallback = edgeEffectScroller.callback;
                    RecyclerView verticalList = edgeEffectScroller.recyclerView;
                    int itemHeight = edgeEffectScroller.holder.itemView.getHeight();
                    edgeEffectScroller.recyclerView.getHeight();
                    verticalDelta = verticalCallback.interpolateOutOfBoundsScroll(verticalList, itemHeight, verticalDelta, verticalList.getHeight(), scrollElapsed);
                }
                // When neither axis needs to scroll, the timer resets to the marker and the loop
                // stops without reposting.
                if (horizontalDelta == 0 && verticalDelta == 0) {
                    edgeEffectScroller.lastTime = Long.MIN_VALUE;
                    return;
                }
                // Marks the start time of the edge scroll only on its first scrolling frame, so
                // later elapsed times grow from it.
                if (edgeEffectScroller.lastTime == Long.MIN_VALUE) {
                    edgeEffectScroller.lastTime = scrollNow;
                }
                // After scrolling, onHolderChanged is called again for the held holder, since the
                // list content moved under it.
                edgeEffectScroller.recyclerView.scrollBy(horizontalDelta, verticalDelta);
                androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = edgeEffectScroller.holder;
                if (viewHolder != null) {
                    edgeEffectScroller.onHolderChanged(viewHolder);
                }
                // The separate scrollRunnable is removed before reposting this task, so only this
                // loop drives the next frame.
                edgeEffectScroller.recyclerView.removeCallbacks(edgeEffectScroller.scrollRunnable);
                View view = edgeEffectScroller.recyclerView;
                WeakHashMap scrollTags = TagStore.tags;
                view.postOnAnimation(this);
                return;
            case 22:
                ConnectionManager connectionManager = (ConnectionManager) target;
                // The redirect target becomes the current URL and is cleared, so the same redirect
                // is not followed twice.
                connectionManager.currentUrl = connectionManager.redirectUrl;
                connectionManager.redirectUrl = null;
                ConnectionCallback connectionCallback = new ConnectionCallback(connectionManager, (byte) 1);
                // Opens the connection through execute, under the label "fireOpenConnection", with
                // a callback bound to this manager.
                connectionManager.execute(new ConnectionTask(connectionManager, connectionCallback, (byte) 2), "fireOpenConnection");
                return;
            case 23:
                // The stored result is taken and replaced with EMPTY under the lock, and complete
                // runs after the lock is released, so it never runs while holding it; a second run
                // would pass EMPTY.
                synchronized (((AdCallback) target).lock) {
                    pending = ((AdCallback) target).result;
                    ((AdCallback) target).result = AdCallback.EMPTY;
                }
                ((AdCallback) target).complete(pending);
                return;
            case 24:
                PendingLoad pendingLoad = (PendingLoad) target;
                Reference reference = pendingLoad.viewRef;
                // The container is held weakly; a cleared or missing reference counts as gone.
                View containerView = reference != null ? (FrameLayout) reference.get() : null;
                Activity owningActivity = null;
                if (containerView != null) {
                    Context context = containerView.getContext();
                    if (context != null) {
                        Context currentContext = context;
                        // Unwraps ContextWrapper layers until an Activity is found; a non-wrapper
                        // context ends the search with no activity.
                        while (true) {
                            if (currentContext instanceof Activity) {
                                owningActivity = (Activity) currentContext;
                                break;
                            } else if (currentContext instanceof ContextWrapper) {
                                currentContext = ((ContextWrapper) currentContext).getBaseContext();
                            } else {
                                break;
                            }
                        }
                    }
                }
                // A vanished view or a destroyed activity cancels the pending load for good.
                if (containerView == null || (owningActivity != null && owningActivity.isDestroyed())) {
                    pendingLoad.cancel();
                } else if (pendingLoad.startedAt != 0) {
                    // Remaining wait is delay minus time since start; for example a delay of 30000
                    // ms started 20000 ms ago reschedules in 10000 ms.
                    long remainingDelay = pendingLoad.delay - (SystemClock.elapsedRealtime() - pendingLoad.startedAt);
                    if (remainingDelay > 0) {
                        pendingLoad.schedule(remainingDelay);
                    } else if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                        // Visible means attached, shown, window visible, process still STARTED, a
                        // LifecycleOwner activity at least RESUMED, and a non-empty on-screen
                        // rect.
                        boolean isVisible = (!containerView.isAttachedToWindow() || !containerView.isShown() || containerView.getWindowVisibility() != 0 || ProcessLifecycleOwner.get().getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) < 0 || ((owningActivity instanceof LifecycleOwner) && ((LifecycleOwner) owningActivity).getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) < 0) || !containerView.getGlobalVisibleRect(pendingLoad.visibleRect)) ? false : true;
                        if (!isVisible) {
                            // A hidden container is checked again after 1000 ms without restarting
                            // the delay.
                            pendingLoad.schedule(1000L);
                        } else {
                            // Restarts the delay clock before loading, so the next cycle counts
                            // from this attempt.
                            pendingLoad.startedAt = SystemClock.elapsedRealtime();
                            NativeAdLoader nativeAdLoader = pendingLoad.loader;
                            Application application = nativeAdLoader.app;
                            // Skips loading while a load is in flight, without network, or for
                            // premium users; the reschedule below happens in all these cases.
                            if (!nativeAdLoader.loading && AdHelper.isNetworkConnected(application) && !AdHelper.isPremium(application)) {
                                AdConfig adConfig = nativeAdLoader.adConfig;
                                // A null config or manager ends in throw null, which raises a
                                // NullPointerException if ArgChecks.B returns.
                                if (adConfig == null) {
                                    ArgChecks.B("adConfig");
                                    throw null;
                                }
                                // Loads only when the config allows showing and either no ad is
                                // held, refresh is enabled, or the current ad was already shown.
                                if (adConfig.isAdShow() && (nativeAdLoader.ad == null || nativeAdLoader.refreshEnabled || nativeAdLoader.adShown)) {
                                    nativeAdLoader.isRefresh = true;
                                    AdConfigType adConfigType = nativeAdLoader.adConfigManager;
                                    if (adConfigType == null) {
                                        ArgChecks.B("mAdConfigManager");
                                        throw null;
                                    }
                                    nativeAdLoader.loadAd(adConfigType, nativeAdLoader.onAdLoaded, nativeAdLoader.onAdFailed, nativeAdLoader.onAdImpression, nativeAdLoader.onAdClosed, nativeAdLoader.onAdRequested);
                                }
                            }
                            // Schedules the next attempt after the full delay, whether or not a
                            // load was started.
                            pendingLoad.schedule(pendingLoad.delay);
                        }
                    } else if (!pendingLoad.observing) {
                        pendingLoad.observing = true;
                        ProcessLifecycleOwner.get().getLifecycle().addObserver(pendingLoad.observer);
                    }
                }
                return;
            case 25:
                PdfAnnotationController pdfAnnotationController = (PdfAnnotationController) target;
                float density = pdfAnnotationController.density;
                PdfViewHolder pdfViewHolder = pdfAnnotationController.binding;
                GestureTarget activeGesture = pdfAnnotationController.activeGesture;
                PageItem pageItem = null;
                // Only a PageItem gesture drives edge scrolling; any other gesture, or H being
                // false, ends the loop.
                if (activeGesture instanceof PageItem) {
                    pageItem = (PageItem) activeGesture;
                }
                if (pageItem != null && pdfViewHolder.pdfView.H) {
                    // The edge zone is 72 density units; at density 2 it is 144 pixels, measured
                    // from the top and from the visible bottom after the inset.
                    float edgeZone = 72.0f * density;
                    float visibleHeight = (float) pdfViewHolder.pdfView.getHeight() - pdfViewHolder.pdfView.getVisibleBottomInset();
                    float dragY = pdfAnnotationController.touchDownY;
                    float scrollFactor;
                    // Near the top the factor grows toward 1 as the touch nears the edge; for
                    // example dragY 36 in a 144-pixel zone gives 1 - 36/144 = 0.75.
                    if (dragY < edgeZone) {
                        scrollFactor = AppHelpers.coerceInFloat(1.0f - (dragY / edgeZone), 0.0f, 1.0f);
                    } else if (!(dragY > visibleHeight - edgeZone)) {
                        return;
                    } else {
                        // Near the bottom the factor is negative, so the same formula scrolls the
                        // other way.
                        scrollFactor = -AppHelpers.coerceInFloat(1.0f - ((visibleHeight - dragY) / edgeZone), 0.0f, 1.0f);
                    }
                    // The step is factor times 6 density units per frame; with factor 0.75 at
                    // density 2 that is 9 pixels.
                    float offsetAmount = scrollFactor * 6.0f * density;
                    float currentYOffset = pdfViewHolder.pdfView.getCurrentYOffset();
                    PDFView pdfView = pdfViewHolder.pdfView;
                    pdfView.p(pdfView.q + 0.0f, pdfView.r + offsetAmount, true);
                    pdfViewHolder.pdfView.n();
                    pdfAnnotationController.dragAnnotation(pageItem);
                    // The loop reposts only if the Y offset actually changed, so it stops by
                    // itself once the document cannot move further that way.
                    if (pdfViewHolder.pdfView.getCurrentYOffset() != currentYOffset) {
                        pdfViewHolder.pdfView.postOnAnimation(this);
                        return;
                    }
                    return;
                }
                return;
            case 26:
                final LinearLayout linearLayout = (LinearLayout) target;
                // Starts the layout one full height below its place and slides it to 0 over 200 ms
                // with ease-in-out.
                linearLayout.setTranslationY(linearLayout.getHeight());
                linearLayout.animate().translationY(0.0f).setDuration(200L).setInterpolator(new AccelerateDecelerateInterpolator()).withEndAction(null).start();
                return;
            case 27:
                ((PurchaseVerificationHandler) target).sendNextPurchaseVerificationPackageI();
                return;
            case 28:
                RequestManager centerCropTransform = (RequestManager) target;
                // Registers the request manager as a listener on its own lifecycle.
                GlideAccess.lifecycle(centerCropTransform).addListener(centerCropTransform);
                return;
            // Any code not matched above sends the next queued SDK click.
            default:
                ((SdkClickHandler) target).sendNextSdkClickI();
                return;
        }
    }

    /**
     * Fixes the code to 5, so running it re-applies configureParams to the camera's current
     * parameters; the location argument is not stored.
     */
    public TaskDispatcher2(CameraController cameraController, Location location) {
        this.type = (byte) 5;
        this.target = cameraController;
    }

    /**
     * Fixes the code to 26 and targets the second layout, which run then slides up into place.
     */
    public TaskDispatcher2(LinearLayout linearLayout, LinearLayout linearLayout2) {
        this.type = (byte) 26;
        this.target = linearLayout2;
    }
}
