/*
 * Defers one of many unrelated small actions so it can be handed to a handler or executor as a
 * plain Runnable. The byte kind picks the action, and target is the object it acts on. run casts
 * target to the type its kind expects, so a kind paired with the wrong target fails with a
 * ClassCastException. The IntentHandler constructor always pairs kind 21 with the intent, while
 * the general constructor accepts any pair. Kind 27 drains a SequentialExecutor's queue through
 * drainQueue.
 */
package unnamed;

import com.shockwave.pdfium.PdfDocument;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import arr.pdfreader.documentreader.gallery.ui.widget.GallerySwipeTutorialView;
import arr.pdfreader.documentreader.view.activities.CameraActivity;
import arr.pdfreader.documentreader.view.activities.DefaultReaderFindActivity;
import arr.pdfreader.documentreader.view.customviews.DoksyPageScroller;
import arr.pdfreader.documentreader.view.customviews.DoksySwipeDismissLayout;

import com.adjust.sdk.ActivityHandler;
import com.google.android.material.carousel.CarouselLayoutManager;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.RejectedExecutionException;

/** Runs the action selected by {@link #kind} on {@link #target}. */
public final class DispatchRunnable3 implements Runnable {
    /**
     * Selects the branch of run; it is fixed at construction, so an instance always performs the
     * same action.
     */
    public final byte kind;
    public final Object target;

    /**
     * The handler argument is not stored; only the intent is kept, and run later passes it to
     * IntentHandler.handleIntent.
     */
    public DispatchRunnable3(IntentHandler intentHandler, Intent intent) {
        this.kind = (byte) 21;
        this.target = intent;
    }

    /**
     * Runs the queued tasks of a SequentialExecutor one after another on the current thread. The
     * running flag is read and written only under the queue's lock, so a second drain that starts
     * while one is active returns at once and tasks run one at a time in queue order.
     */
    private void drainQueue() {
        SequentialExecutor sequentialExecutor = (SequentialExecutor) this.target;
        Runnable runnable;
        synchronized (sequentialExecutor.queue) {
            if (sequentialExecutor.running) {
                return;
            }
            // running becomes true only if a task was taken; on an empty queue it stays false and
            // nothing runs.
            runnable = (Runnable) sequentialExecutor.queue.pollFirst();
            sequentialExecutor.running = runnable != null;
        }
        while (runnable != null) {
            try {
                runnable.run();
            } catch (Throwable th2) {
                // When a task throws, the flag is cleared and a fresh drain task goes to the
                // delegate so the tasks still queued can run later; a rejection by the delegate is
                // ignored, and the original error is rethrown either way.
                synchronized (sequentialExecutor.queue) {
                    sequentialExecutor.running = false;
                    try {
                        sequentialExecutor.delegate.execute(sequentialExecutor.drainTask);
                    } catch (RejectedExecutionException unused) {
                    }
                }
                throw th2;
            }
            // Polling the next task and updating the flag happen in one locked step, so running is
            // false exactly when this drain has stopped taking tasks.
            synchronized (sequentialExecutor.queue) {
                runnable = (Runnable) sequentialExecutor.queue.pollFirst();
                sequentialExecutor.running = runnable != null;
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Recreates the activity, using a reflective path on some older platform levels
                // and plain recreate everywhere else.
                Activity activity = (Activity) target;
                // A finishing activity is not recreated at all.
                if (activity.isFinishing()) {
                    return;
                }
                Handler handler = ActivityRecreateHelper.mainHandler;
                Method method = ActivityRecreateHelper.relaunchMethod;
                int sdkInt = Build.VERSION.SDK_INT;
                // From level 28 on, the platform recreate is used directly and no reflection is
                // tried.
                if (sdkInt >= 28) {
                    activity.recreate();
                    return;
                }
                // On levels 26 and 27 the reflective path needs the relaunch method. Without it,
                // and likewise with both stop methods missing or any reflection failure, control
                // falls through to the plain recreate at the end.
                if ((sdkInt != 26 && sdkInt != 27) || method != null) {
                    if (ActivityRecreateHelper.performStopLegacyMethod != null || ActivityRecreateHelper.performStopMethod != null) {
                        try {
                            // The token and the activity thread are read reflectively from the
                            // activity; a null from either skips the reflective path.
                            Object token = ActivityRecreateHelper.tokenField.get(activity);
                            Object activityThread = token != null ? ActivityRecreateHelper.mainThreadField.get(activity) : null;
                            if (activityThread != null) {
                                Application application = activity.getApplication();
                                // The callbacks are registered and a task for the token is posted
                                // before relaunching. A second task with the application and
                                // callbacks is posted afterward on both the success path and the
                                // failure path.
                                RecreationCallbacks callbacks = new RecreationCallbacks(activity);
                                application.registerActivityLifecycleCallbacks(callbacks);
                                handler.post(new BiDispatchRunnable(callbacks, token, (byte) 10));
                                boolean relaunch = sdkInt == 26 || sdkInt == 27;
                                try {
                                    if (relaunch) {
                                        // Only levels 26 and 27 reach this call, which invokes the
                                        // relaunch method reflectively on the activity thread with
                                        // the token and fixed arguments; other levels below 28
                                        // call recreate while the callbacks are in place.
                                        method.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                    } else {
                                        activity.recreate();
                                    }
                                } catch (Throwable th3) {
                                    handler.post(new BiDispatchTask(application, callbacks, (byte) 10));
                                    throw th3;
                                }
                                handler.post(new BiDispatchTask(application, callbacks, (byte) 10));
                                return;
                            }
                        } catch (Throwable unused) {
                        }
                    }
                }
                activity.recreate();
                return;
            case 1:
                ActivityHandler.b((ActivityHandler) target);
                return;
            case 2:
                ((View) target).requestLayout();
                return;
            case 3:
                // The rating bar is reset to zero only when DateFormatHolder.keepRating is false.
                if (!DateFormatHolder.keepRating) {
                    ((RateUsBottomSheetBinding) target).ratingBar.setRating(0.0f);
                    return;
                }
                return;
            case 4:
                int defaultState = CameraActivity.DEFAULT_STATE;
                ((CameraBinding) target).viewWhite.setAlpha(0.0f);
                return;
            case 5:
                LibraryInternals.refreshKeylineState((CarouselLayoutManager) target);
                return;
            case 6:
                ((ClearTextEndIconDelegate) target).animateIcon(true);
                return;
            case 7:
                DrawSyncExecutor drawSyncExecutor = (DrawSyncExecutor) target;
                // The pending runnable runs at most once per run: the field is cleared after the
                // runnable returns, and it stays set if the runnable throws.
                Runnable runnable = drawSyncExecutor.pendingRunnable;
                if (runnable != null) {
                    runnable.run();
                    drawSyncExecutor.pendingRunnable = null;
                    return;
                }
                return;
            case 8:
                PendingTask.runPending((PendingTask) target);
                return;
            case 9:
                DefaultReaderFindActivity defaultReaderFindActivity = (DefaultReaderFindActivity) target;
                int noFlags = DefaultReaderFindActivity.NO_FLAGS;
                defaultReaderFindActivity.finish();
                // Passing 0 for both animations finishes the activity without a transition
                // animation.
                defaultReaderFindActivity.overridePendingTransition(0, 0);
                return;
            case 10:
                // Each child goes through the release visitor before all views are removed. The
                // loop reads getChildCount on every pass. A null child is reported and ends the
                // method before removeAllViews, so the children stay attached.
                AttachableView attachableView = (AttachableView) target;
                int index = 0;
                while (index < attachableView.getChildCount()) {
                    int next = index + 1;
                    View childAt = attachableView.getChildAt(index);
                    if (childAt == null) {
                        ErrorReporter.onMissingChild();
                        return;
                    } else {
                        ActivityAnimator.visitViewTree(attachableView.getReleaseViewVisitor$div_release(), childAt);
                        index = next;
                    }
                }
                attachableView.removeAllViews();
                return;
            case 11:
                ToggleController toggleController = (ToggleController) target;
                // The stored state is reapplied only when a change is pending. pending is cleared
                // in both cases, so a later run does nothing until it is set again.
                if (toggleController.pending) {
                    toggleController.apply(toggleController.state, true);
                }
                toggleController.pending = false;
                return;
            case 12:
                ListenerDispatcher listenerDispatcher = (ListenerDispatcher) target;
                AdBillingListener adBillingListener = listenerDispatcher.listenerHolder;
                listenerDispatcher.callback.getClass();
                // With an empty listener list, only the dispatching flag is cleared. A non-empty
                // list makes this branch throw the exception built by
                // MessageFormats.unexpectedListener, and dispatching stays unchanged.
                Iterator it = ((ArrayList) adBillingListener.listeners).iterator();
                if (it.hasNext()) {
                    throw MessageFormats.unexpectedListener(it);
                }
                listenerDispatcher.dispatching = false;
                return;
            case 13:
                ((TextView) target).setVisibility(8);
                return;
            case 14:
                ((TabPagerController) target).pager.setOffscreenPageLimit(1);
                return;
            case 15:
                DocumentListAdapter documentListAdapter = ((FilterPageViewHolder) target).adapter;
                int indexOf = documentListAdapter.getCurrentList().indexOf(HeaderItem.INSTANCE);
                // indexOf returns -1 when the header is not in the current list, and then nothing
                // is notified; otherwise that item is rebound with the payload "ad".
                if (indexOf >= 0) {
                    documentListAdapter.notifyItemChanged(indexOf, "ad");
                    return;
                }
                return;
            case 16:
                // Animates the chip's width down to what its text needs, and falls back to
                // applyImmediately whenever the view can't be animated or the text would not
                // shrink it.
                PageChipController pageChipController = (PageChipController) target;
                TextView textView = pageChipController.textView;
                if (pageChipController.pendingLabel == null) {
                    return;
                }
                // Visibility 0 is View.VISIBLE, so a detached, not yet laid out, invisible or gone
                // view is updated immediately.
                if (!textView.isAttachedToWindow() || !textView.isLaidOut() || textView.getVisibility() != 0) {
                    pageChipController.applyImmediately();
                    return;
                }
                int width = textView.getWidth();
                // The needed width is the measured text rounded up plus the left and right
                // compound padding. Example: a 300 px chip whose text measures 179.4 px, with 20
                // px padding on each side, needs 180 + 40 = 220 px.
                int ceil = (textView.getCompoundPaddingRight() + textView.getCompoundPaddingLeft() + ((int) ((float) Math.ceil(textView.getPaint().measureText(pageChipController.getText().toString()))))) - 0;
                // Only a shrink animates: when the text needs the current width or more, the
                // change is applied at once.
                if (ceil >= width) {
                    pageChipController.applyImmediately();
                    return;
                }
                // Ellipsizing is turned off and horizontal scrolling turned on, so the text is
                // neither cut nor wrapped while the width passes through intermediate values.
                textView.setEllipsize(null);
                textView.setHorizontallyScrolling(true);
                ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
                // In the example, the animator runs from 300 to 220 over 320 ms. The update
                // listener receives the layout params and the controller, and the animator is kept
                // on the controller.
                ValueAnimator ofInt = ValueAnimator.ofInt(width, ceil);
                ofInt.setDuration(320L);
                ofInt.setInterpolator(new KindInterpolator((byte) 1));
                ofInt.addUpdateListener(new KindUpdateListener(layoutParams, pageChipController, (byte) 1));
                ofInt.addListener(new ChipAnimatorListener(pageChipController));
                ofInt.start();
                pageChipController.animator = ofInt;
                return;
            case 17:
                DoksyPageScroller doksyPageScroller = (DoksyPageScroller) target;
                int zeroValue = DoksyPageScroller.ZERO_VALUE;
                doksyPageScroller.animateToFraction(1.0f, true);
                return;
            case 18:
                PdfPageRenderer pdfPageRenderer = (PdfPageRenderer) target;
                // Closes the pdfium document when one is open, and otherwise only the file
                // descriptor; a failure while closing is ignored. Both fields are nulled
                // afterward, so a second run finds nothing to close.
                try {
                    PdfDocument pdfDocument = pdfPageRenderer.pdfDocument;
                    if (pdfDocument != null) {
                        pdfPageRenderer.pdfiumCore.closeDocument(pdfDocument);
                    } else {
                        ParcelFileDescriptor parcelFileDescriptor = pdfPageRenderer.descriptor;
                        if (parcelFileDescriptor != null) {
                            parcelFileDescriptor.close();
                        }
                    }
                } catch (Throwable unused2) {
                }
                pdfPageRenderer.pdfDocument = null;
                pdfPageRenderer.descriptor = null;
                return;
            case 19:
                DoksySwipeDismissLayout.finishSwipeAway((DoksySwipeDismissLayout) target);
                return;
            case 20:
                ExposedDropdownEndIconDelegate exposedDropdownEndIconDelegate = (ExposedDropdownEndIconDelegate) target;
                // The end icon's checked state follows whether the dropdown popup is showing right
                // now, and the same value is stored in dropdownPopupDirty.
                boolean isPopupShowing = exposedDropdownEndIconDelegate.autoCompleteTextView.isPopupShowing();
                exposedDropdownEndIconDelegate.setEndIconChecked(isPopupShowing);
                exposedDropdownEndIconDelegate.dropdownPopupDirty = isPopupShowing;
                return;
            case 21:
                IntentHandler.handleIntent((Intent) target);
                return;
            case 22:
                // Loads emoji font metadata and reports the outcome at most once per run: onLoaded
                // with the MetadataRepo on success, or onFailed with the error. cleanUp follows on
                // both paths.
                FontMetadataLoader fontLoader = (FontMetadataLoader) target;
                synchronized (fontLoader.lock) {
                    // A null callback at the start means there is no one to report to, so no font
                    // is fetched.
                    if (fontLoader.callback == null) {
                        return;
                    }
                }
                Throwable error;
                try {
                    androidx.core.provider.FontsContractCompat.FontInfo fontInfo = fontLoader.retrieveFontInfo();
                    int resultCode = fontInfo.getResultCode();
                    if (resultCode == 2) {
                        synchronized (fontLoader.lock) {
                        }
                    }
                    // Any result code other than 0 becomes a RuntimeException that carries the
                    // code, and the outer catch turns it into onFailed.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    androidx.emoji2.text.MetadataRepo autoScrollHolder;
                    try {
                        int traceLevel = Build.VERSION.SDK_INT;
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = fontLoader.context;
                        androidx.core.provider.FontsContractCompat.FontInfo[] fontInfos = {fontInfo};
                        Object typefaceImpl = LibraryInternals.typefaceCompatImpl();
                        KoinHelper.beginTrace("TypefaceCompat.createFromFontInfo");
                        Typeface typeface;
                        try {
                            typeface = androidx.core.graphics.TypefaceCompat.createFromFontInfo(context, null, fontInfos, 0);
                        } finally {
                            Trace.endSection();
                        }
                        Context context2 = fontLoader.context;
                        MappedByteBuffer buffer = AndroidUtils.mapFile(fontInfo.getUri(), context2);
                        // Both the typeface and the memory-mapped font file are required; a null
                        // from either fails the load.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            autoScrollHolder = androidx.emoji2.text.MetadataRepo.create(typeface, buffer);
                        } catch (Throwable th4) {
                            Trace.endSection();
                            throw th4;
                        }
                        Trace.endSection();
                    } catch (Throwable th5) {
                        Trace.endSection();
                        throw th5;
                    }
                    Trace.endSection();
                    // The callback is read again under the lock instead of reusing the first
                    // check, so a callback cleared during loading receives no result.
                    synchronized (fontLoader.lock) {
                        ArgChecks argChecks = fontLoader.callback;
                        if (argChecks != null) {
                            argChecks.onLoaded(autoScrollHolder);
                        }
                    }
                    fontLoader.cleanUp();
                    return;
                } catch (Throwable th6) {
                    // Every throwable from the try block ends here and is reported through
                    // onFailed.
                    error = th6;
                }
                synchronized (fontLoader.lock) {
                    ArgChecks argChecks2 = fontLoader.callback;
                    if (argChecks2 != null) {
                        argChecks2.onFailed(error);
                    }
                }
                fontLoader.cleanUp();
                return;
            case 23:
                GallerySwipeTutorialView gallerySwipeTutorialView = (GallerySwipeTutorialView) target;
                // The view removes itself only when its parent is a ViewGroup; a view without a
                // parent is left as it is.
                ViewParent parent = gallerySwipeTutorialView.getParent();
                ViewGroup viewGroup = null;
                if (parent instanceof ViewGroup) {
                    viewGroup = (ViewGroup) parent;
                }
                if (viewGroup != null) {
                    viewGroup.removeView(gallerySwipeTutorialView);
                    return;
                }
                return;
            case 24:
                ((PendingCounter) target).count++;
                return;
            case 25:
                // Runs the wrapped callback inside a named trace section. If the callback throws,
                // any failure while ending the section is attached as suppressed, so the
                // callback's own error is the one that propagates.
                Runnable callbackTask = (Runnable) target;
                Trace.beginSection("Cronet JavaUrlRequest.AsyncUrlRequestCallback#executeOnFallbackExecutor  onFailed running callback");
                try {
                    callbackTask.run();
                } catch (Throwable th7) {
                    try {
                        Trace.endSection();
                    } catch (Throwable th8) {
                        th7.addSuppressed(th8);
                    }
                    throw th7;
                }
                Trace.endSection();
                return;
            case 26:
                RedirectHandler redirectHandler = (RedirectHandler) target;
                // Traffic info is built and then logged through the connection manager's logger. A
                // RuntimeException from either step is logged at info level and dropped, while
                // other throwables propagate.
                try {
                    ConnectionManager connectionManager = redirectHandler.connectionManager;
                    connectionManager.trafficLogger.logTrafficInfo(connectionManager.logSource, redirectHandler.buildTrafficInfo());
                    return;
                } catch (RuntimeException e) {
                    Log.i("hi4", "Error while trying to log CronetTrafficInfo: ", e);
                    return;
                }
            case 27:
                drainQueue();
                return;
            case 28:
                GraphicsUtils.closeQuietly((ByteArrayInputStream) target);
                return;
            // Every kind not matched above, 29 and up as well as negative byte values, fires the
            // target as a ScheduledCallback.
            default:
                ((ScheduledCallback) target).fire();
                return;
        }
    }

    /**
     * General constructor: it pairs any target with any kind, and the kind must match the target's
     * type for run to work.
     */
    public DispatchRunnable3(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }
}
