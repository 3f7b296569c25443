/*
 * Runs a document-scanning camera screen that finds a page outline in preview frames, decides when
 * to shoot, takes pictures and stores the resulting pages in a scan session, with a separate flow
 * that shoots the sides of an ID card one by one. processFrame runs per preview frame and
 * publishes its results through volatile fields and runOnUiThread, while the UI side reads them
 * back in updateDetectionState, capturePhoto and onPictureTaken. The outline tracker, the
 * auto-shutter state machine and the bitmap pair are each guarded by their own monitor because
 * both sides touch them. setupPermissionText must run first, since it loads the session, restores
 * the capture mode and registers the camera listeners the rest depends on.
 */
package arr.pdfreader.documentreader.view.activities.scan;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.ranges.RangesKt;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import arr.pdfreader.documentreader.util.enums.ToastType;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.otaliastudios.cameraview.CameraView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.CopyOnWriteArrayList;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;
import pdf.pdfreader.viewer.editor.free.cvlib.DocFilter;

import unnamed.ActionClickListener;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.AdBillingListener;
import unnamed.AndroidUtils;
import unnamed.ApiLevel26InsetsController;
import unnamed.ApiLevel30InsetsController;
import unnamed.ApiLevel35InsetsController;
import unnamed.AppComponentHolder;
import unnamed.AppHelpers;
import unnamed.AppUtils3;
import unnamed.Arguments;
import unnamed.BackPressHandler;
import unnamed.OpsManagerActivity;
import unnamed.BindingClickListener;
import unnamed.BindingRunnable;
import unnamed.ByteBufferPool;
import unnamed.CameraEngine;
import unnamed.CameraListener;
import unnamed.CameraStateListener;
import unnamed.Candidate;
import unnamed.CaptureMode;
import unnamed.CaptureSettings;
import unnamed.CaptureStateMachine;
import unnamed.CollectionExt;
import unnamed.CollectionSizes;
import unnamed.CollectionUtils2;
import unnamed.CoroutineLauncher2;
import unnamed.DebugLog;
import unnamed.ScanFrameResult;
import unnamed.DetectionTrace;
import unnamed.DivAdUtils;
import unnamed.DocScanClassifier;
import unnamed.DocumentScanEngine;
import unnamed.DocumentScanType;
import unnamed.DocumentSvgConverter;
import unnamed.DocumentTaskContinuation2;
import unnamed.EmptyLists;
import unnamed.EngineState;
import unnamed.EnumSwitchMaps;
import unnamed.ErrorReporter;
import kotlin.Result.Failure;
import unnamed.FocusMarker;
import unnamed.FocusSizeSpec;
import unnamed.FrameBuffer;
import unnamed.HintRunnable;
import unnamed.Identity;
import unnamed.ImageData;
import unnamed.ImageGestureListener;
import unnamed.ImagePicker;
import unnamed.LazyFactory;
import unnamed.CollectionHelpers;
import unnamed.ListPredicate;
import unnamed.MessageFormats;
import unnamed.MessageFormatter;
import unnamed.ModeTabsRunnable;
import unnamed.MorePanelBinding;
import unnamed.MorePanelRenderer;
import unnamed.MultiTaskRunnable2;
import unnamed.MultiTypeDelegate;
import unnamed.OutlineTracker;
import unnamed.OverlayLayoutListener;
import unnamed.PageQuads;
import unnamed.PermissionRequestContract;
import unnamed.PictureSizeSelector;
import unnamed.QuadDetector;
import unnamed.ScanCameraResultCallback;
import unnamed.RingUpdateListener;
import unnamed.ScaleGestureListener;
import unnamed.ScanBinding;
import unnamed.ScanCameraSupplier;
import unnamed.ScanModeCoroutine;
import unnamed.ScanPage;
import unnamed.ScanPageCoroutine;
import unnamed.ScanResult;

import unnamed.ViewBinding;
import unnamed.ShareErrorEvent;
import unnamed.SharedHelpers;
import unnamed.ShotMode;
import unnamed.SuspendTaskJob;
import unnamed.SystemUiController;
import unnamed.TakePictureTask;
import unnamed.TouchListener;
import unnamed.UiRunnable;
import unnamed.Unreachable;
import unnamed.ObjectHolder;
import unnamed.ViewClearTarget;
import unnamed.ViewCallbacks;
import unnamed.ViewUtils;

/**
 * Listens to the accelerometer itself, so onSensorChanged feeds both the phone-still timer used by
 * auto capture and the level indicator.
 */
public final class ScanCameraActivity extends OpsManagerActivity<ViewBinding> implements SensorEventListener {
    public static final int DEFAULT_MODE = 0;
    /**
     * Lazily supplies the launch mode that getMode reads as an int; the code branches on 0 (fresh
     * scan, ID tab shown, how-to offered), 1 (returns the last page id), 2 (editor limited to the
     * pages taken here) and 3 (retake of one existing page).
     */
    public final ByteBufferPool captureModeHolder = new ByteBufferPool(new ScanCameraSupplier(this, (byte) 0));
    /**
     * Lazily supplies the id of the page being retaken in mode 3; onPageCaptured replaces that
     * page and returns this id as "scan_page_id".
     */
    public final ByteBufferPool pageIdHolder = new ByteBufferPool(new ScanCameraSupplier(this, (byte) 1));
    /**
     * Assigned in setupPermissionText from the session key of this screen; every add, replace and
     * remove here is followed by saveSession.
     */
    public ScanSession session;
    /**
     * Lazily supplies the CaptureSettings object whose preferences hold the capture mode, the
     * sound and level switches and the seen flags.
     */
    public final ByteBufferPool settingsHolder = new ByteBufferPool(new ScanCameraSupplier(this, (byte) 6));
    /**
     * OFF is plain document scanning; setMode shows the ID chooser for the second ordinal and the
     * card cover for the third, and any state but OFF turns frame detection off through
     * modeActive.
     */
    public ShotMode cameraMode = ShotMode.OFF;
    public DocumentScanType idType = DocumentScanType.GENERAL;
    /**
     * Zero-based index of the ID side being shot, kept below idType.sideCount by onIdSideCaptured
     * and reset to 0 whenever the ID flow restarts.
     */
    public int idSideIndex;
    /**
     * Ids of pages taken on this screen, in capture order; saved as "scan_taken" across recreation
     * and used for button state, the counter, clearing and the result returned to the caller.
     */
    public final ArrayList<String> capturedIds = new ArrayList<>();
    /**
     * Volatile because the frame path reads it while the UI thread changes it through
     * setCaptureMode.
     */
    public volatile CaptureMode captureMode = CaptureMode.MANUAL;
    public volatile boolean autoCapture = true;
    /**
     * While true the auto-shutter gate reports PAUSED instead of deciding; hideOverlays and
     * finishHowTo recompute it from whether the auto guide or the how-to is still visible.
     */
    public volatile boolean paused;
    /**
     * Set just before the ID result screen is launched and consumed by onResume, which then starts
     * the ID flow over from the first side.
     */
    public boolean pendingIdResult;
    /**
     * Brightness grid of the frame that fired an auto capture, moved into lastFrame by
     * capturePhoto so isSimilarFrame can compare later frames with it.
     */
    public byte[] pendingBytes;
    /**
     * Number of picture-processing coroutines launched by onPictureTaken; any value above zero
     * makes isBusy true and blocks new captures, clearing and closing.
     */
    public int pendingCaptures;
    public boolean firstOptionEnabled;
    public boolean secondOptionEnabled;
    /**
     * Latest smoothed outline as eight values, x and y pairs relative to the rotated frame, or
     * null when no page is tracked; capturePhoto copies it into lastOutline.
     */
    public volatile float[] currentOutline;
    /**
     * The same outline mapped to preview-view pixels, or null when there is no outline or the
     * preview size is not known yet.
     */
    public volatile float[] outlineScreen;
    public final OutlineTracker outlineTracker = new OutlineTracker();
    /**
     * Volatile copy of outlineLockedAt that the auto-shutter gate reads while deciding.
     */
    public volatile Long outlineLockedSince;
    /**
     * Frame time at which the tracker first reported a lock in the current streak; cleared as soon
     * as the lock is lost.
     */
    public Long outlineLockedAt;
    /**
     * Raised by the UI thread whenever the mode changes or the screen resumes; the next
     * processFrame empties the tracker and clears it, so the tracker is only reset from the frame
     * path.
     */
    public volatile boolean needsReset;
    public final AppComponentHolder pageDetector = new AppComponentHolder();
    /**
     * True from a camera or practice capture until onPictureTaken or onPause clears it; part of
     * isBusy, so a second tap cannot start another picture meanwhile.
     */
    public boolean capturing;
    /**
     * Time of the last significant movement in elapsedRealtime milliseconds; with no accelerometer
     * it is set once so the phone counts as still from then on.
     */
    public volatile Long phoneStillSince;
    public float[] lastAccel;
    /**
     * Non-null only while this activity is registered as a sensor listener, which lets
     * updateSensorListener avoid registering twice.
     */
    public SensorManager sensorManager;
    /**
     * Decides auto-capture steps; every read and write here happens inside synchronized on this
     * object because the frame path and the UI thread both use it.
     */
    public final CaptureStateMachine autoShutterState = new CaptureStateMachine();
    /**
     * Brightness grid of the last auto-captured frame, the fallback reference for isSimilarFrame.
     */
    public volatile byte[] lastFrame;
    /**
     * Until this elapsedRealtime value updateDetectionState leaves the tip alone; 0 means no hold,
     * so the next frame may replace the hint.
     */
    public long hintUntil;
    public View focusMarkerView;
    public final FocusMarker focusMarker = new FocusMarker();
    public HintRunnable hideHintRunnable;
    /**
     * True whenever cameraMode is not OFF; processFrame and updateDetectionState return early so
     * detection stays off during the ID flow.
     */
    public volatile boolean modeActive;
    /**
     * Set by finishHowTo when the user chooses to practise; a practice capture needs coverBitmap
     * and never touches the camera.
     */
    public volatile boolean practiceMode;
    /**
     * Image used for the practice capture; capturePhoto requires it and exitPracticeMode recycles
     * it.
     */
    public Bitmap coverBitmap;
    /**
     * 32 by 24 grid of average brightness of the latest sampled frame, 768 bytes, one per cell.
     */
    public volatile byte[] thumbnailPixels;
    public volatile boolean isPageDark;
    /**
     * Copy of the last model bitmap, replaced and recycled in processFrame under bitmapLock.
     */
    public Bitmap lastBitmap;
    /**
     * Copy of lastBitmap taken at the last auto capture, compared with lastBitmap by
     * isSimilarFrame.
     */
    public Bitmap previousBitmap;
    public byte[] emptyBytes = new byte[0];
    /**
     * Guards lastBitmap and previousBitmap, since one thread may recycle a bitmap while the other
     * copies or compares it.
     */
    public final Object bitmapLock = new Object();
    /**
     * Preview view size in pixels, 0 until known; the frame path needs both above 0 to map the
     * outline onto the screen.
     */
    public volatile int previewWidth;
    public volatile int previewHeight;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final CameraListener cameraListener = new CameraListener(this, (byte) 1);
    public volatile int defaultRotation = 90;
    public volatile long lastFrameTime;
    public final FrameBuffer frameBuffer = new FrameBuffer();
    public volatile boolean debugMode;
    public long lastFrameTimestamp;

    public final BackPressHandler backCallback = new BackPressHandler(this, (byte) 18);

    /**
     * When false, onPictureTaken ignores lastOutline and the card rectangle and hands the picture
     * on without an outline.
     */
    public boolean outlineEnabled = true;
    /**
     * Outline frozen at the moment of a capture, which onPictureTaken uses even if the live
     * outline has moved meanwhile.
     */
    public float[] lastOutline;
    /**
     * True when the activity was recreated from saved state, which stops the fresh-start steps:
     * clearing the session and showing the how-to.
     */
    public boolean restoredState;
    /**
     * Each launcher uses the same contract but its own callback code, so the gallery, crop and ID
     * card results go to separate handlers.
     */
    public final ActivityResultLauncher galleryLauncher = registerForActivityResult(
            new PermissionRequestContract((byte) 2), new ScanCameraResultCallback(this, (byte) 0));
    public final ActivityResultLauncher cropLauncher = registerForActivityResult(
            new PermissionRequestContract((byte) 2), new ScanCameraResultCallback(this, (byte) 1));
    public final ActivityResultLauncher idCardLauncher = registerForActivityResult(
            new PermissionRequestContract((byte) 2), new ScanCameraResultCallback(this, (byte) 2));
    public volatile boolean firstFrame = true;

    public ScanCameraActivity() {
        // No capture taken yet and no hold in progress.
        autoShutterState.lastCaptureTime = -4611686018427387904L;
        // A negative hold start makes updateDetectionState treat the hold as already over, giving
        // a remaining delay of 0.
        autoShutterState.holdStartTime = -1L;
    }

    /**
     * Picks the first focus mode the camera supports from continuous-picture, auto and
     * continuous-video, in that order; a null list counts as empty, and if none match the
     * parameters are not written back so the camera keeps its current mode.
     */
    public static void applyFocusMode(Camera cam) {
        Camera.Parameters p = cam.getParameters();
        List supported = p.getSupportedFocusModes();
        if (supported == null) supported = EmptyLists.EMPTY;
        if (supported.contains("continuous-picture")) {
            p.setFocusMode("continuous-picture");
        } else if (supported.contains("auto")) {
            p.setFocusMode("auto");
        } else if (supported.contains("continuous-video")) {
            p.setFocusMode("continuous-video");
        } else {
            return;
        }
        cam.setParameters(p);
    }

    /**
     * The larger value always comes first. width 1080 and height 1920 give (1920, 1080).
     */
    public static FocusSizeSpec makeRange(FocusSizeSpec ow) {
        return new FocusSizeSpec(Math.max(ow.width, ow.height), Math.min(ow.width, ow.height));
    }

    /**
     * Seconds elapsed since the given time with one decimal, or "-" when there is none; now 5300
     * and since 2000 give "3.3s", the separator following the default locale.
     */
    public static final String formatElapsed(long now, Long since) {
        if (since == null) return "-";
        return String.format("%.1fs", Arrays.copyOf(new Object[]{Float.valueOf(((float) (now - since.longValue())) / 1000.0F)}, 1));
    }

    /**
     * Same formatting as formatElapsed, used by the model-path debug text.
     */
    public static final String formatElapsedLabel(long now, Long since) {
        if (since == null) return "-";
        return String.format("%.1fs", Arrays.copyOf(new Object[]{Float.valueOf(((float) (now - since.longValue())) / 1000.0F)}, 1));
    }

    /**
     * Runs on the UI thread with the gate decision of a frame: it moves the overlay to the quad,
     * runs the shutter ring while the user must hold still, and maps the decision to a hint or to
     * an automatic capture.
     */
    public final void updateDetectionState(float[] quad, ScanResult decision) {
        if (practiceMode || modeActive) return;
        ((ScanBinding) getBinding()).overlay.animateToQuad(quad);

        if (decision == ScanResult.HOLD_STEADY) {
            long now = SystemClock.elapsedRealtime();
            long delay;
            long duration;
            CaptureStateMachine gate = autoShutterState;
            synchronized (gate) {
                long start = gate.holdStartTime;
                // Remaining hold time clamped to 0..1000 ms; a hold that began 400 ms ago gives a
                // delay of 600 ms, and a negative start gives 0.
                delay = start < 0L ? 0L : RangesKt.coerceIn(1000L - (now - start), 0L, 1000L);
                duration = 1000L;
            }
            ShutterProgressRing ring = ((ScanBinding) getBinding()).shutterRing;
            // Only starts the ring when it is idle, so the many frames that arrive during one hold
            // do not restart the animation.
            if (!ring.getRunning()) {
                // Starts the ring where the hold already is: a 600 ms delay of 1000 gives progress
                // 0.4, which then animates to 1 over the remaining 600 ms.
                ring.progress = AppHelpers.coerceInFloat(duration > 0L ? 1.0F - (float) delay / duration : 0.0F, 0.0F, 1.0F);
                ring.setVisibility(0);
                ValueAnimator animator = ValueAnimator.ofFloat(ring.progress, 1.0F);
                // A delay of 0 would give a zero-length animation, so at least 1 ms is used.
                animator.setDuration(delay < 1L ? 1L : delay);
                animator.setInterpolator(new LinearInterpolator());
                animator.addUpdateListener(new RingUpdateListener(ring, (byte) 11));
                animator.start();
                ring.animator = animator;
            }
        } else {
            ((ScanBinding) getBinding()).shutterRing.stop();
        }

        // A hint shown with a delay holds until hintUntil; until then frame decisions do not
        // change the tip.
        if (SystemClock.elapsedRealtime() >= hintUntil) {
            // A null decision gives -1 and falls through to clearing the hint; the switch map
            // turns each decision into one of five branches.
            int branch = decision == null ? -1 : EnumSwitchMaps.$SwitchMap$unnamed$FiveWayOption[decision.ordinal()];
            if (branch != -1) {
                switch (branch) {
                    case 1 -> {
                        showHint(0L, getString(R.string.doksy_scan_detecting));
                        return;
                    }
                    case 2 -> {
                        showHint(0L, getString(R.string.doksy_scan_auto_hold));
                        return;
                    }
                    case 3 -> {
                        showHint(0L, getString(R.string.doksy_scan_repeat));
                        return;
                    }
                    case 4 -> {
                        showHint(0L, null);
                        // Keeps the brightness grid of the frame that fired, which capturePhoto
                        // moves into lastFrame as the reference for later similarity checks.
                        pendingBytes = thumbnailPixels;
                        capturePhoto(true);
                        return;
                    }
                    case 5 -> {
                    }
                    default -> {
                        // Guards against an unmapped branch number; the fifth branch falls through
                        // on purpose to clear the hint below.
                        Unreachable.fail();
                        return;
                    }
                }
            }
            showHint(0L, null);
        }
    }

    /**
     * Lays out the bottom buttons for the current state; the ID flow gets its own fixed layout and
     * returns early, the scan flow depends on whether pages exist and whether auto capture is on.
     */
    public final void updateButtons() {
        ScanBinding binding = (ScanBinding) getBinding();
        boolean active = modeActive;
        int icon = R.drawable.ic_scan_undo;
        if (active) {
            ScanBinding current = (ScanBinding) getBinding();
            View shutter = current.btnShutter;
            ImageView left = current.btnLeft;
            // In the ID flow only the shooting state enables the shutter; the chooser dims it to
            // 35 percent.
            boolean shooting = cameraMode == ShotMode.SHOOT;
            shutter.setEnabled(shooting);
            shutter.setAlpha(shooting ? 1.0F : 0.35F);
            left.setImageResource(R.drawable.ic_scan_undo);
            left.setContentDescription(getString(R.string.cancel));
            int pad = (int) (6.0F * getResources().getDisplayMetrics().density);
            left.setPadding(pad, pad, pad, pad);
            left.setVisibility(!shooting ? 4 : 0);
            // Gallery import in the ID flow is offered only for the first side, so a card cannot
            // be half shot and half imported.
            current.btnRightGallery.setVisibility(!shooting || idSideIndex != 0 ? 4 : 0);
            current.btnAutoBack.setVisibility(4);
            current.rightGroup.setVisibility(4);
            return;
        }
        boolean empty = capturedIds.isEmpty();
        // Mode 3 never counts as auto, even if the saved capture mode is AUTO.
        boolean auto = captureMode == CaptureMode.AUTO && getMode() != 3;
        boolean showGallery = empty && auto;

        boolean autoPaused;
        // Read under the gate's lock, since the frame path may change the paused flag at the same
        // time.
        synchronized (autoShutterState) {
            autoPaused = autoShutterState.paused;
        }

        ImageView left = binding.btnLeft;
        // The left button toggles auto capture (play when paused, pause when running) in auto
        // mode, opens the gallery before the first page in manual mode, and otherwise keeps the
        // undo icon it started with.
        if (auto) {
            icon = autoPaused ? R.drawable.ic_scan_auto_play : R.drawable.ic_scan_auto_pause;
        } else if (empty) {
            icon = R.drawable.ic_scan_gallery;
        }
        left.setImageResource(icon);
        // The description says undo only in manual mode with pages taken, matching the undo icon;
        // the other cases share the gallery text.
        binding.btnLeft.setContentDescription(getString(!empty && !auto
                ? R.string.doksy_scan_undo
                : R.string.doksy_scan_gallery));

        int pad;
        // Auto icons get 3 dp of padding and the rest 6 dp, turned into pixels with the display
        // density.
        if (auto) {
            pad = (int) (3.0F * getResources().getDisplayMetrics().density);
        } else {
            pad = (int) (6.0F * getResources().getDisplayMetrics().density);
        }
        binding.btnLeft.setPadding(pad, pad, pad, pad);
        binding.btnRightGallery.setVisibility(!showGallery ? 4 : 0);
        // The auto back button needs auto mode, at least one page and no practice run.
        binding.btnAutoBack.setVisibility(auto && !empty && !practiceMode ? 0 : 4);
        binding.rightGroup.setVisibility(!empty && getMode() != 3 ? 0 : 4);
        binding.tvCount.setText(String.valueOf(capturedIds.size()));
        // A practice run hides both side buttons so only the shutter and next button guide the
        // user.
        if (practiceMode) {
            binding.btnLeft.setVisibility(4);
            binding.btnRightGallery.setVisibility(4);
            return;
        }
        binding.btnLeft.setVisibility(0);
    }

    /**
     * Marks the chip of the selected ID type and updates the example view; exactly one chip is
     * selected because each compares with the single idType.
     */
    public final void updateChips() {
        ScanBinding binding = (ScanBinding) getBinding();
        binding.chipGeneral.setSelected(idType == DocumentScanType.GENERAL);
        binding.chipCard.setSelected(idType == DocumentScanType.ID_CARD);
        binding.chipDriver.setSelected(idType == DocumentScanType.DRIVER_LICENSE);
        binding.chipPassport.setSelected(idType == DocumentScanType.PASSPORT);
        binding.idExample.setType(idType);
    }

    /**
     * Looks up every view of the layout in order, writing the id being looked up into missingId
     * first; the first lookup that returns null leaves the nest, so the report below names exactly
     * that id, and the method returns null.
     */
    @Override
    public final ViewBinding inflateBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_scan_camera, null, false);
        int missingId = R.id.autoGuide;
        LinearLayout autoGuide = (LinearLayout) AppUtils3.findViewInChildren(R.id.autoGuide, root);
        if (autoGuide != null) {
            missingId = R.id.autoGuideAnim;
            LottieAnimationView autoGuideAnim = (LottieAnimationView) AppUtils3.findViewInChildren(R.id.autoGuideAnim, root);
            if (autoGuideAnim != null) {
                missingId = R.id.barBottom;
                Guideline barBottom = (Guideline) AppUtils3.findViewInChildren(R.id.barBottom, root);
                if (barBottom != null) {
                    missingId = R.id.btnAutoBack;
                    ImageView btnAutoBack = (ImageView) AppUtils3.findViewInChildren(R.id.btnAutoBack, root);
                    if (btnAutoBack != null) {
                        missingId = R.id.btnAutoStart;
                        TextView btnAutoStart = (TextView) AppUtils3.findViewInChildren(R.id.btnAutoStart, root);
                        if (btnAutoStart != null) {
                            missingId = R.id.btnHowToSkip;
                            TextView btnHowToSkip = (TextView) AppUtils3.findViewInChildren(R.id.btnHowToSkip, root);
                            if (btnHowToSkip != null) {
                                missingId = R.id.btnHowToTry;
                                TextView btnHowToTry = (TextView) AppUtils3.findViewInChildren(R.id.btnHowToTry, root);
                                if (btnHowToTry != null) {
                                    missingId = R.id.btnIdMake;
                                    TextView btnIdMake = (TextView) AppUtils3.findViewInChildren(R.id.btnIdMake, root);
                                    if (btnIdMake != null) {
                                        missingId = R.id.btnLeft;
                                        ImageView btnLeft = (ImageView) AppUtils3.findViewInChildren(R.id.btnLeft, root);
                                        if (btnLeft != null) {
                                            missingId = R.id.btnMode;
                                            LinearLayout btnMode = (LinearLayout) AppUtils3.findViewInChildren(R.id.btnMode, root);
                                            if (btnMode != null) {
                                                missingId = R.id.btnNext;
                                                ImageView btnNext = (ImageView) AppUtils3.findViewInChildren(R.id.btnNext, root);
                                                if (btnNext != null) {
                                                    missingId = R.id.btnRightGallery;
                                                    ImageView btnRightGallery = (ImageView) AppUtils3.findViewInChildren(R.id.btnRightGallery, root);
                                                    if (btnRightGallery != null) {
                                                        missingId = R.id.btnShutter;
                                                        ImageView btnShutter = (ImageView) AppUtils3.findViewInChildren(R.id.btnShutter, root);
                                                        if (btnShutter != null) {
                                                            missingId = R.id.cameraView;
                                                            CameraView cameraView = (CameraView) AppUtils3.findViewInChildren(R.id.cameraView, root);
                                                            if (cameraView != null) {
                                                                missingId = R.id.chipCard;
                                                                LinearLayout chipCard = (LinearLayout) AppUtils3.findViewInChildren(R.id.chipCard, root);
                                                                if (chipCard != null) {
                                                                    missingId = R.id.chipDriver;
                                                                    LinearLayout chipDriver = (LinearLayout) AppUtils3.findViewInChildren(R.id.chipDriver, root);
                                                                    if (chipDriver != null) {
                                                                        missingId = R.id.chipGeneral;
                                                                        LinearLayout chipGeneral = (LinearLayout) AppUtils3.findViewInChildren(R.id.chipGeneral, root);
                                                                        if (chipGeneral != null) {
                                                                            missingId = R.id.chipPassport;
                                                                            LinearLayout chipPassport = (LinearLayout) AppUtils3.findViewInChildren(R.id.chipPassport, root);
                                                                            if (chipPassport != null) {
                                                                                missingId = R.id.flCamAd;
                                                                                FrameLayout flCamAd = (FrameLayout) AppUtils3.findViewInChildren(R.id.flCamAd, root);
                                                                                if (flCamAd != null) {
                                                                                    missingId = R.id.flCamAdTop;
                                                                                    FrameLayout flCamAdTop = (FrameLayout) AppUtils3.findViewInChildren(R.id.flCamAdTop, root);
                                                                                    if (flCamAdTop != null) {
                                                                                        missingId = R.id.flashView;
                                                                                        View flashView = AppUtils3.findViewInChildren(R.id.flashView, root);
                                                                                        if (flashView != null) {
                                                                                            missingId = R.id.focusLayer;
                                                                                            FrameLayout focusLayer = (FrameLayout) AppUtils3.findViewInChildren(R.id.focusLayer, root);
                                                                                            if (focusLayer != null) {
                                                                                                missingId = R.id.howTo;
                                                                                                FrameLayout howTo = (FrameLayout) AppUtils3.findViewInChildren(R.id.howTo, root);
                                                                                                if (howTo != null) {
                                                                                                    missingId = R.id.howToAnimation;
                                                                                                    ScanHowToAnimationView howToAnimation = (ScanHowToAnimationView) AppUtils3.findViewInChildren(R.id.howToAnimation, root);
                                                                                                    if (howToAnimation != null) {
                                                                                                        missingId = R.id.idChips;
                                                                                                        HorizontalScrollView idChips = (HorizontalScrollView) AppUtils3.findViewInChildren(R.id.idChips, root);
                                                                                                        if (idChips != null) {
                                                                                                            missingId = R.id.idChooser;
                                                                                                            ConstraintLayout idChooser = (ConstraintLayout) AppUtils3.findViewInChildren(R.id.idChooser, root);
                                                                                                            if (idChooser != null) {
                                                                                                                missingId = R.id.idCover;
                                                                                                                IdCardCoverView idCover = (IdCardCoverView) AppUtils3.findViewInChildren(R.id.idCover, root);
                                                                                                                if (idCover != null) {
                                                                                                                    missingId = R.id.idExample;
                                                                                                                    IdCardExampleView idExample = (IdCardExampleView) AppUtils3.findViewInChildren(R.id.idExample, root);
                                                                                                                    if (idExample != null) {
                                                                                                                        missingId = R.id.idImport;
                                                                                                                        FrameLayout idImport = (FrameLayout) AppUtils3.findViewInChildren(R.id.idImport, root);
                                                                                                                        if (idImport != null) {
                                                                                                                            missingId = R.id.ivClose;
                                                                                                                            ImageView ivClose = (ImageView) AppUtils3.findViewInChildren(R.id.ivClose, root);
                                                                                                                            if (ivClose != null) {
                                                                                                                                missingId = R.id.ivIdImport;
                                                                                                                                ImageView ivIdImport = (ImageView) AppUtils3.findViewInChildren(R.id.ivIdImport, root);
                                                                                                                                if (ivIdImport != null) {
                                                                                                                                    missingId = R.id.ivMore;
                                                                                                                                    ImageView ivMore = (ImageView) AppUtils3.findViewInChildren(R.id.ivMore, root);
                                                                                                                                    if (ivMore != null) {
                                                                                                                                        missingId = R.id.ivPractice;
                                                                                                                                        ImageView ivPractice = (ImageView) AppUtils3.findViewInChildren(R.id.ivPractice, root);
                                                                                                                                        if (ivPractice != null) {
                                                                                                                                            missingId = R.id.ivShot;
                                                                                                                                            ImageView ivShot = (ImageView) AppUtils3.findViewInChildren(R.id.ivShot, root);
                                                                                                                                            if (ivShot != null) {
                                                                                                                                                missingId = R.id.ivThumb;
                                                                                                                                                ShapeableImageView ivThumb = (ShapeableImageView) AppUtils3.findViewInChildren(R.id.ivThumb, root);
                                                                                                                                                if (ivThumb != null) {
                                                                                                                                                    missingId = R.id.levelView;
                                                                                                                                                    LevelView levelView = (LevelView) AppUtils3.findViewInChildren(R.id.levelView, root);
                                                                                                                                                    if (levelView != null) {
                                                                                                                                                        missingId = R.id.modeIndicator;
                                                                                                                                                        View modeIndicator = AppUtils3.findViewInChildren(R.id.modeIndicator, root);
                                                                                                                                                        if (modeIndicator != null) {
                                                                                                                                                            missingId = R.id.modeMenu;
                                                                                                                                                            LinearLayout modeMenu = (LinearLayout) AppUtils3.findViewInChildren(R.id.modeMenu, root);
                                                                                                                                                            if (modeMenu != null) {
                                                                                                                                                                missingId = R.id.modeTabs;
                                                                                                                                                                LinearLayout modeTabs = (LinearLayout) AppUtils3.findViewInChildren(R.id.modeTabs, root);
                                                                                                                                                                if (modeTabs != null) {
                                                                                                                                                                    missingId = R.id.modeTabsHost;
                                                                                                                                                                    FrameLayout modeTabsHost = (FrameLayout) AppUtils3.findViewInChildren(R.id.modeTabsHost, root);
                                                                                                                                                                    if (modeTabsHost != null) {
                                                                                                                                                                        missingId = R.id.morePanel;
                                                                                                                                                                        View morePanelView = AppUtils3.findViewInChildren(R.id.morePanel, root);
                                                                                                                                                                        if (morePanelView != null) {
                                                                                                                                                                            // The more panel is bound as its own child binding,
                                                                                                                                                                            // so its items are reached as morePanel fields.
                                                                                                                                                                            MorePanelBinding morePanel = MorePanelBinding.bind(morePanelView);
                                                                                                                                                                            missingId = R.id.overlay;
                                                                                                                                                                            DetectionOverlayView overlay = (DetectionOverlayView) AppUtils3.findViewInChildren(R.id.overlay, root);
                                                                                                                                                                            if (overlay != null) {
                                                                                                                                                                                missingId = R.id.pulse;
                                                                                                                                                                                PulseHaloView pulse = (PulseHaloView) AppUtils3.findViewInChildren(R.id.pulse, root);
                                                                                                                                                                                if (pulse != null) {
                                                                                                                                                                                    missingId = R.id.rightGroup;
                                                                                                                                                                                    LinearLayout rightGroup = (LinearLayout) AppUtils3.findViewInChildren(R.id.rightGroup, root);
                                                                                                                                                                                    if (rightGroup != null) {
                                                                                                                                                                                        missingId = R.id.shutterRing;
                                                                                                                                                                                        ShutterProgressRing shutterRing = (ShutterProgressRing) AppUtils3.findViewInChildren(R.id.shutterRing, root);
                                                                                                                                                                                        if (shutterRing != null) {
                                                                                                                                                                                            missingId = R.id.tabId;
                                                                                                                                                                                            TextView tabId = (TextView) AppUtils3.findViewInChildren(R.id.tabId, root);
                                                                                                                                                                                            if (tabId != null) {
                                                                                                                                                                                                missingId = R.id.tabScan;
                                                                                                                                                                                                TextView tabScan = (TextView) AppUtils3.findViewInChildren(R.id.tabScan, root);
                                                                                                                                                                                                if (tabScan != null) {
                                                                                                                                                                                                    missingId = R.id.thumbBox;
                                                                                                                                                                                                    FrameLayout thumbBox = (FrameLayout) AppUtils3.findViewInChildren(R.id.thumbBox, root);
                                                                                                                                                                                                    if (thumbBox != null) {
                                                                                                                                                                                                        missingId = R.id.tvCount;
                                                                                                                                                                                                        TextView tvCount = (TextView) AppUtils3.findViewInChildren(R.id.tvCount, root);
                                                                                                                                                                                                        if (tvCount != null) {
                                                                                                                                                                                                            missingId = R.id.tvDebugInfo;
                                                                                                                                                                                                            TextView tvDebugInfo = (TextView) AppUtils3.findViewInChildren(R.id.tvDebugInfo, root);
                                                                                                                                                                                                            if (tvDebugInfo != null) {
                                                                                                                                                                                                                missingId = R.id.tvIdExample;
                                                                                                                                                                                                                TextView tvIdExample = (TextView) AppUtils3.findViewInChildren(R.id.tvIdExample, root);
                                                                                                                                                                                                                if (tvIdExample != null) {
                                                                                                                                                                                                                    missingId = R.id.tvIdSide;
                                                                                                                                                                                                                    TextView tvIdSide = (TextView) AppUtils3.findViewInChildren(R.id.tvIdSide, root);
                                                                                                                                                                                                                    if (tvIdSide != null) {
                                                                                                                                                                                                                        missingId = R.id.tvIdType;
                                                                                                                                                                                                                        TextView tvIdType = (TextView) AppUtils3.findViewInChildren(R.id.tvIdType, root);
                                                                                                                                                                                                                        if (tvIdType != null) {
                                                                                                                                                                                                                            missingId = R.id.tvMode;
                                                                                                                                                                                                                            TextView tvMode = (TextView) AppUtils3.findViewInChildren(R.id.tvMode, root);
                                                                                                                                                                                                                            if (tvMode != null) {
                                                                                                                                                                                                                                missingId = R.id.tvModeAuto;
                                                                                                                                                                                                                                TextView tvModeAuto = (TextView) AppUtils3.findViewInChildren(R.id.tvModeAuto, root);
                                                                                                                                                                                                                                if (tvModeAuto != null) {
                                                                                                                                                                                                                                    missingId = R.id.tvModeManual;
                                                                                                                                                                                                                                    TextView tvModeManual = (TextView) AppUtils3.findViewInChildren(R.id.tvModeManual, root);
                                                                                                                                                                                                                                    if (tvModeManual != null) {
                                                                                                                                                                                                                                        missingId = R.id.tvModeNoCrop;
                                                                                                                                                                                                                                        TextView tvModeNoCrop = (TextView) AppUtils3.findViewInChildren(R.id.tvModeNoCrop, root);
                                                                                                                                                                                                                                        if (tvModeNoCrop != null) {
                                                                                                                                                                                                                                            missingId = R.id.tvTip;
                                                                                                                                                                                                                                            TextView tvTip = (TextView) AppUtils3.findViewInChildren(R.id.tvTip, root);
                                                                                                                                                                                                                                            if (tvTip != null) {
                                                                                                                                                                                                                                                return new ScanBinding((ConstraintLayout) root, autoGuide, autoGuideAnim, btnAutoBack, btnAutoStart, btnHowToSkip, btnHowToTry, btnIdMake, btnLeft, btnMode, btnNext, btnRightGallery, btnShutter, cameraView, chipCard, chipDriver, chipGeneral, chipPassport, flCamAd, flCamAdTop, flashView, focusLayer, howTo, idChips, idChooser, idCover, idExample, idImport, ivClose, ivIdImport, ivMore, ivPractice, ivShot, ivThumb, levelView, modeIndicator, modeMenu, modeTabs, modeTabsHost, morePanel, overlay, pulse, rightGroup, shutterRing, tabId, tabScan, thumbBox, tvCount, tvDebugInfo, tvIdSide, tvIdType, tvMode, tvModeAuto, tvModeManual, tvModeNoCrop, tvTip);
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup failed; missingId still holds the id of that failed
        // lookup.
        String resourceName = root.getResources().getResourceName(missingId);
        ErrorReporter.report("Missing required view with ID: ".concat(resourceName));
        return null;
    }

    /**
     * The side label shows only while shooting a two-sided type, reading front for side 0 and back
     * otherwise; other states hide it entirely.
     */
    public final void updateIdSideLabel() {
        ScanBinding binding = (ScanBinding) getBinding();
        binding.tvIdType.setText(getString(idType.labelRes));
        TextView sideLabel = binding.tvIdSide;

        sideLabel.setVisibility(cameraMode == ShotMode.SHOOT && idType.sideCount == 2 ? 0 : 8);
        sideLabel.setText(idSideIndex == 0 ? R.string.doksy_scan_id_front : R.string.doksy_scan_id_back);
    }

    /**
     * Shows the name of the capture mode and colours the selected option; the label switch follows
     * enum ordinal order and any other ordinal stops at Unreachable before touching colours.
     */
    public final void updateCaptureModeLabels() {
        ScanBinding binding = (ScanBinding) getBinding();
        TextView modeLabel = binding.tvMode;
        int ordinal = captureMode.ordinal();
        int label;
        if (ordinal == 0) {
            label = R.string.doksy_scan_capture_auto;
        } else if (ordinal == 1) {
            label = R.string.doksy_scan_capture_manual;
        } else if (ordinal == 2) {
            label = R.string.doksy_scan_no_crop;
        } else {
            Unreachable.fail();
            return;
        }
        modeLabel.setText(label);

        int selectedColor = getColor(R.color.doksy_primary_red);
        int normalColor = getColor(android.R.color.white);
        binding.tvModeAuto.setTextColor(captureMode == CaptureMode.AUTO ? selectedColor : normalColor);
        binding.tvModeManual.setTextColor(captureMode == CaptureMode.MANUAL ? selectedColor : normalColor);
        TextView noCropLabel = binding.tvModeNoCrop;
        CaptureMode current = captureMode;
        CaptureMode noCrop = CaptureMode.NO_CROP;
        int color;
        if (current != noCrop) {
            color = normalColor;
        } else {
            color = selectedColor;
        }

        noCropLabel.setTextColor(color);
        // No-crop mode draws no outline, so the overlay is emptied at once rather than waiting for
        // the next frame.
        if (captureMode == noCrop) {
            binding.overlay.animateToQuad(null);
        }
    }

    @Override
    public final void setupPrimary(ViewBinding binding) {
        if (getDocumentService().isCameraGranted()) {
            ((ScanBinding) getBinding()).cameraView.setLifecycleOwner(this);
            return;
        }
        requestCameraPermission();
    }

    /**
     * Redraws the more panel switches from the two option flags, the saved sound and level
     * settings and the debug flag.
     */
    public final void updateOverlayGuide() {
        MorePanelRenderer.render(((ScanBinding) getBinding()).morePanel, firstOptionEnabled, secondOptionEnabled,
                getCaptureSettings().isSoundEnabled(), getCaptureSettings().isLevelEnabled(), debugMode);
    }

    /**
     * Registers the back callback and attaches a click listener to every control, each listener
     * told by its code which action to run.
     */
    @Override
    public final void setupBackPressed(ViewBinding viewBinding) {
        ScanBinding binding = (ScanBinding) viewBinding;
        getOnBackPressedDispatcher().addCallback(this, backCallback);
        binding.ivClose.setOnClickListener(new ActionClickListener(this, (byte) 19));
        binding.tabScan.setOnClickListener(new ActionClickListener(this, (byte) 7));
        binding.tabId.setOnClickListener(new ActionClickListener(this, (byte) 11));
        binding.chipGeneral.setOnClickListener(new ActionClickListener(this, (byte) 12));
        binding.chipCard.setOnClickListener(new ActionClickListener(this, (byte) 13));
        binding.chipDriver.setOnClickListener(new ActionClickListener(this, (byte) 14));
        binding.chipPassport.setOnClickListener(new ActionClickListener(this, (byte) 15));
        binding.btnIdMake.setOnClickListener(new ActionClickListener(this, (byte) 16));
        binding.btnShutter.setOnClickListener(new ActionClickListener(this, (byte) 17));
        binding.btnHowToSkip.setOnClickListener(new ActionClickListener(this, (byte) 18));
        binding.btnHowToTry.setOnClickListener(new ActionClickListener(this, (byte) 20));
        binding.btnNext.setOnClickListener(new ActionClickListener(this, (byte) 0));
        binding.thumbBox.setOnClickListener(new ActionClickListener(this, (byte) 1));
        binding.btnLeft.setOnClickListener(new ActionClickListener(this, (byte) 2));
        binding.btnAutoBack.setOnClickListener(new ActionClickListener(this, (byte) 3));
        binding.btnRightGallery.setOnClickListener(new ActionClickListener(this, (byte) 4));
        binding.btnMode.setOnClickListener(new BindingClickListener(this, binding, (byte) 0));
        binding.ivMore.setOnClickListener(new BindingClickListener(this, binding, (byte) 1));
        binding.tvModeAuto.setOnClickListener(new ActionClickListener(this, (byte) 5));
        binding.tvModeManual.setOnClickListener(new ActionClickListener(this, (byte) 6));
        binding.tvModeNoCrop.setOnClickListener(new ActionClickListener(this, (byte) 8));
        binding.btnAutoStart.setOnClickListener(new ActionClickListener(this, (byte) 9));
        binding.tvTip.setOnClickListener(new ActionClickListener(this, (byte) 10));
        MorePanelBinding panel = binding.morePanel;
        panel.firstOptionItem.setOnClickListener(new BindingClickListener(this, binding, (byte) 2));
        panel.secondOptionItem.setOnClickListener(new BindingClickListener(this, binding, (byte) 3));
        panel.thirdOptionItem.setOnClickListener(new BindingClickListener(this, binding, (byte) 4));
        // The hidden item stays gone but keeps its listener, so showing it later is enough to make
        // it work.
        View hiddenItem = panel.hiddenItem;
        hiddenItem.setVisibility(8);
        hiddenItem.setOnClickListener(new BindingClickListener(this, binding, (byte) 5));
        panel.levelItem.setOnClickListener(new BindingClickListener(this, binding, (byte) 6));
    }

    /**
     * Sets up the practice screen in one of two steps: with no page yet the shutter is active and
     * pulsed, after one page the shutter is disabled at 40 percent and the pulse moves to the next
     * button.
     */
    public final void showPracticeMode() {
        ScanBinding bd = (ScanBinding) getBinding();
        boolean justSnapped = capturedIds.isEmpty();
        bd.btnMode.setVisibility(4);
        bd.ivMore.setVisibility(4);
        bd.levelView.setVisibility(8);
        View shutter = bd.btnShutter;
        shutter.setEnabled(justSnapped);
        shutter.setAlpha(!justSnapped ? 0.4F : 1.0F);
        bd.overlay.post(new BindingRunnable(bd, (byte) 0));
        showHint(0L, getString(!justSnapped ? R.string.doksy_scan_practice_next : R.string.doksy_scan_practice_snap));
        bd.pulse.setTarget(!justSnapped ? bd.btnNext : shutter);
    }

    /**
     * Colours the scan and ID tabs by whether the ID flow is on and hides the tabs while shooting;
     * the ID tab exists only in mode 0, and the indicator moves only after the host has been laid
     * out.
     */
    public final void updateModeTabs(boolean animate) {
        ScanBinding binding = (ScanBinding) getBinding();
        TextView idTab = binding.tabId;
        int mutedColor = getColor(R.color.doksy_scan_camera_muted);
        int activeColor = getColor(android.R.color.white);
        // Both the chooser and the shooting state count as the ID tab being active.
        boolean idMode = cameraMode != ShotMode.OFF;
        idTab.setVisibility(getMode() == 0 ? 0 : 8);
        binding.tabScan.setTextColor(idMode ? mutedColor : activeColor);
        idTab.setTextColor(idMode ? activeColor : mutedColor);
        boolean shooting = cameraMode == ShotMode.SHOOT;
        binding.modeTabs.setVisibility(shooting ? 4 : 0);
        binding.tvIdType.setVisibility(!shooting ? 8 : 0);
        FrameLayout host = binding.modeTabsHost;
        ViewCallbacks.doOnLayout(host, new ModeTabsRunnable(host, this, animate));
    }

    /**
     * Prepares the whole screen in order: system bars, ads, the session and its last page, the
     * saved capture mode, camera listeners and frame processing, the detection engines, focus
     * marker and gestures, then the first-run how-to.
     */
    @Override
    public final void setupPermissionText(ViewBinding viewBinding) {
        CaptureMode mode = CaptureMode.MANUAL;
        ScanBinding bd = (ScanBinding) viewBinding;
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        MultiTypeDelegate delegate = new MultiTypeDelegate(decorView);
        int sdk = Build.VERSION.SDK_INT;
        LazyFactory controller;
        // Picks the insets controller that matches the running API level, newest first, so each
        // level gets the calls it supports.
        if (sdk >= 35) {
            controller = new ApiLevel35InsetsController(window, delegate);
        } else if (sdk >= 30) {
            controller = new ApiLevel30InsetsController(window, delegate);
        } else if (sdk >= 26) {
            controller = new ApiLevel26InsetsController(window, delegate);
        } else {
            controller = new SystemUiController(window, delegate);
        }

        controller.setStatusBarTransparent(false);
        controller.setNavigationBarTransparent(false);
        getWindow().setStatusBarColor(getColor(R.color.doksy_scan_camera_bg));
        getWindow().setNavigationBarColor(getColor(R.color.doksy_scan_camera_bg));

        DivAdUtils.showCameraAd(this, bd.flCamAd, bd.flCamAdTop);
        // A fresh mode-0 start begins with an empty session; skipping this when restored keeps
        // pages across recreation.
        if (getMode() == 0 && !restoredState) {
            ScanSessionManager.instance.clearSession(DebugLog.getSessionKey(this));
        }

        session = DebugLog.getSession(this);
        // Drops ids matched by the predicate before they are used to find pages.
        CollectionExt.removeWhere(capturedIds, new ListPredicate(this, (byte) 2), false);

        // Most recent page of this session that was taken on this screen.
        ArrayList pages = session.pages;
        // Walks backwards so the loop stops at the newest matching page.
        ListIterator iterator = pages.listIterator(pages.size());
        ScanPage lastTaken = null;
        while (iterator.hasPrevious()) {
            ScanPage page = (ScanPage) iterator.previous();
            if (capturedIds.contains(page.id)) {
                lastTaken = page;
                break;
            }
        }
        // Loads that page into the thumbnail off the UI thread through the lifecycle scope, so the
        // load ends with the activity.
        if (lastTaken != null) {
            CoroutineLauncher2.launch(
                    LifecycleOwnerKt.getLifecycleScope(this),
                    null,
                    new SuspendTaskJob(bd, lastTaken, null, (byte) 16),
                    3
            );
        }

        // Mode 3 always shoots manually; elsewhere a saved name selects its enum constant, and a
        // missing or unknown name leaves MANUAL.
        if (getMode() != 3) {
            CaptureSettings cs = getCaptureSettings();
            CaptureMode saved = null;
            for (CaptureMode candidate : CaptureMode.values()) {
                if (candidate.name().equals(cs.preferences.getString("capture_mode", null))) {
                    saved = candidate;
                    break;
                }
            }
            if (saved != null) {
                mode = saved;
            }
        }

        captureMode = mode;
        bd.btnMode.setVisibility(getMode() != 3 ? 0 : 8);
        updateCaptureModeLabels();
        updateOverlayGuide();
        bd.levelView.setVisibility(getCaptureSettings().isLevelEnabled() ? 0 : 8);
        bd.cameraView.setPlaySounds(getCaptureSettings().isSoundEnabled());
        bd.cameraView.setPictureSize(new PictureSizeSelector(bd, this));
        CameraView cameraView = bd.cameraView;
        // Adds the camera listener straight to the view's listener list.
        cameraView.t.add(cameraListener);
        DocumentScanEngine.init(getApplicationContext());
        // Warms up the engine now so the first frames are less likely to find it unready; frames
        // that arrive before that get no model outline.
        DocumentScanEngine.prewarm();
        DocScanClassifier.init(getApplicationContext());
        CameraView previewView = bd.cameraView;
        CameraStateListener stateListener = new CameraStateListener(this);
        CopyOnWriteArrayList processors = previewView.u;
        processors.add(stateListener);
        // Turns frame processing on only when this is the sole processor, that is the first one
        // added.
        if (processors.size() == 1) {
            previewView.p.setFrameProcessingEnabled(true);
        }

        // The overlay listener tracks the view's size, which the frame path needs as previewWidth
        // and previewHeight before it can map outlines.
        bd.overlay.addOnLayoutChangeListener(new OverlayLayoutListener(this, (byte) 4));
        ScanBinding current = (ScanBinding) getBinding();
        FocusMarker marker = focusMarker;
        ViewGroup layer = current.focusLayer;
        // The marker is inflated into the focus layer with attachToRoot false and then added
        // explicitly, so its views can be stored first.
        View markerView = LayoutInflater.from(this)
                .inflate(R.layout.cameraview_layout_focus_marker, layer, false);
        marker.container = markerView.findViewById(R.id.focusMarkerContainer);
        marker.fill = markerView.findViewById(R.id.focusMarkerFill);
        layer.addView(markerView);
        focusMarkerView = markerView;
        GestureDetector gestureDetector = new GestureDetector(this, new ImageGestureListener(this, (byte) 2));
        ScaleGestureDetector scaleDetector = new ScaleGestureDetector(this, new ScaleGestureListener(this, (byte) 1));
        // One touch listener feeds both detectors, so taps and pinches on the preview are handled
        // together.
        current.cameraView.setOnTouchListener(new TouchListener(gestureDetector, scaleDetector, (byte) 2));
        updateButtons();
        updateModeTabs(false);

        // First-run how-to shows only on a fresh mode-0 start and pauses the auto gate until
        // finishHowTo runs.
        if (getMode() == 0
                && !restoredState
                && !getCaptureSettings().preferences.getBoolean("how_to_scan_seen", false)
        ) {
            ((ScanBinding) getBinding()).howTo.setVisibility(0);
            paused = true;
        }
    }

    /**
     * Handles one preview frame: finds the page outline by model or classic detector, smooths it
     * over time, maps it to the screen, builds a brightness grid and asks the auto gate on sampled
     * frames, then hands the results to the UI thread. data is read as one byte per pixel with
     * rowStride bytes per row.
     */
    public final void processFrame(
            byte[] data,
            int width,
            int height,
            int rowStride,
            int rotation,
            long frameTime,
            CaptureMode mode,
            boolean sampleFrame,
            boolean useModel
    ) {
        if (practiceMode || modeActive) return;

        // Done here rather than on the UI thread so the tracker is only emptied between frames.
        if (needsReset) {
            OutlineTracker tracker = outlineTracker;
            synchronized (tracker) {
                tracker.smoothedQuad = null;
                tracker.lastUpdateMillis = 0L;
                tracker.missedFrames = 0;
                tracker.stableFrames = 0;
                tracker.lockedSince = 0L;
            }
            outlineLockedAt = null;
            needsReset = false;
        }

        // No-crop mode publishes no outline and skips detection, the grid and the gate.
        if (mode == CaptureMode.NO_CROP) {
            currentOutline = null;
            runOnUiThread(new UiRunnable(this, (byte) 1));
            return;
        }

        // Sample every 4th pixel to tell whether the frame is mostly dark.
        int sampled = 0;
        int darkSamples = 0;
        for (int row = 0; row < height; row += 4) {
            for (int col = 0; col < width; col += 4) {
                // Bytes are read unsigned; a frame of 1920 by 1080 gives 480 by 270 = 129600
                // samples and counts as dark when more than 90720 are below 48.
                if ((data[row * rowStride + col] & 0xFF) < 48) {
                    darkSamples++;
                }
                sampled++;
            }
        }
        boolean pageDark = sampled > 0 && darkSamples > sampled * 0.7;
        isPageDark = pageDark;

        DetectionTrace trace = null;
        // The trace collects detector internals only for the classic detector in debug mode.
        if (debugMode && !useModel) {
            trace = new DetectionTrace();
        }

        long modelMillis = -1L;
        float[] detected;
        if (useModel) {
            // An unready engine yields no outline for this frame, and modelMillis stays -1 so the
            // debug text reports loading.
            if (DocumentScanEngine.ready) {
                long start = SystemClock.elapsedRealtime();
                ScanFrameResult result = null;
                try {
                    // A throw leaves result null, which the rest of the method treats the same as
                    // no page found.
                    result = pageDetector.detectDocumentCorners(width, height, rotation, data);
                } catch (Throwable e) {
                }
                modelMillis = SystemClock.elapsedRealtime() - start;
                Long convertMillis = result != null ? Long.valueOf(result.convertMillis) : null;
                Long findMillis = result != null ? Long.valueOf(result.findMillis) : null;
                boolean pageFound = (result != null ? (float[]) result.corners : null) != null;
                long sinceLast = frameTime - lastFrameTimestamp;
                Log.d("DoksyScanPerf",
                        MessageFormats.formatFrameHeader("frame ", "x", " rot ", width, height).append(rotation)
                                .append(" total ").append(modelMillis).append("ms (convert ").append(convertMillis)
                                .append("ms find ").append(findMillis).append("ms) page=").append(pageFound)
                                .append(" since last ").append(sinceLast).append("ms").toString());
                lastFrameTimestamp = frameTime;
                // Sampled frames keep an RGB_565 copy of the model bitmap for similarity checks; a
                // failed copy becomes null, and the old bitmap is recycled under the lock so the
                // UI thread never reads a recycled one.
                if (sampleFrame && result != null) {
                    Object copy;
                    try {
                        copy = ((Bitmap) result.bitmap).copy(Bitmap.Config.RGB_565, false);
                    } catch (Throwable e) {
                        copy = new Failure(e);
                    }
                    Bitmap bitmap = (Bitmap) (copy instanceof Failure ? null : copy);
                    synchronized (bitmapLock) {
                        Bitmap old = lastBitmap;
                        if (old != null) {
                            old.recycle();
                        }
                        lastBitmap = bitmap;
                    }
                }
                detected = result != null ? (float[]) result.corners : null;
            } else {
                detected = null;
            }
        } else {
            // The classic detector returns pixel corners in sensor orientation; they are rotated
            // and then divided by the rotated size, so at rotation 90 a 1920 by 1080 frame becomes
            // 1080 wide and x 540 becomes 0.5.
            float[] quad = QuadDetector.detectQuad(data, width, height, rowStride, trace, 16);
            if (quad != null) {
                float[] rotated = AndroidUtils.rotatePoints(quad, width, height, rotation);
                boolean swapped = Math.floorMod(rotation, 180) == 90;
                int rotatedWidth = swapped ? height : width;
                int rotatedHeight = swapped ? width : height;
                detected = new float[8];
                for (int i = 0; i < 8; i++) {
                    if (i % 2 == 0) {
                        detected[i] = rotated[i] / rotatedWidth;
                    } else {
                        detected[i] = rotated[i] / rotatedHeight;
                    }
                }
            } else {
                detected = null;
            }
        }

        // Smooth the outline over time and track how long it has stayed still.
        OutlineTracker tracker = outlineTracker;
        float[] smoothed;
        synchronized (tracker) {
            long now = SystemClock.elapsedRealtime();
            long lastUpdate = tracker.lastUpdateMillis;
            tracker.lastUpdateMillis = now;

            if (detected == null) {
                // Up to four missed frames keep the old outline; the fifth miss drops it and its
                // lock.
                if (++tracker.missedFrames > 4) {
                    tracker.smoothedQuad = null;
                    tracker.stableFrames = 0;
                    tracker.lockedSince = 0L;
                }
                smoothed = tracker.smoothedQuad;
            } else {
                tracker.missedFrames = 0;
                smoothed = tracker.smoothedQuad;
                if (smoothed == null) {
                    smoothed = Arrays.copyOf(detected, detected.length);
                    tracker.smoothedQuad = smoothed;
                    tracker.stableFrames = 0;
                    tracker.lockedSince = 0L;
                } else {
                    // maxDelta is measured against the previous smoothed outline before it is
                    // updated, so it shows how far the raw corners jumped.
                    float maxDelta = 0.0F;
                    for (int idx = 0; idx < detected.length; idx++) {
                        maxDelta = Math.max(maxDelta, Math.abs(detected[idx] - smoothed[idx]));
                        float current = smoothed[idx];
                        // Moves each corner 45 percent of the way to the new detection; 0.50
                        // towards 0.60 becomes 0.545.
                        smoothed[idx] = (detected[idx] - current) * 0.45F + current;
                    }
                    long elapsed = now - lastUpdate;
                    // With no earlier update or a gap over 1.5 s the speed cannot be judged, so
                    // stability starts over.
                    if (lastUpdate == 0L || elapsed <= 0L || elapsed > 1500L) {
                        tracker.stableFrames = 0;
                        tracker.lockedSince = 0L;
                    } else if (maxDelta * 1000.0F / elapsed < 0.27F) {
                        tracker.stableFrames++;
                        if (tracker.lockedSince == 0L) {
                            tracker.lockedSince = now;
                        }
                    } else {
                        tracker.stableFrames = 0;
                        tracker.lockedSince = 0L;
                    }
                }
            }
        }

        float[] outline;
        if (smoothed != null) {
            // The tracker keeps mutating its own array, so a copy is published to other threads.
            outline = Arrays.copyOf(smoothed, smoothed.length);
        } else {
            outline = null;
        }

        boolean isLocked = outlineTracker.isLocked();
        if (isLocked) {
            // Keeps the first frame time of the lock streak, so the gate can measure how long the
            // outline has been locked.
            if (outlineLockedAt == null) {
                outlineLockedAt = frameTime;
            }
        } else {
            outlineLockedAt = null;
        }

        currentOutline = outline;
        outlineLockedSince = outlineLockedAt;

        int previewW = previewWidth;
        int previewH = previewHeight;
        float[] screenValue;
        // Screen mapping needs a known preview size; the outline is scaled to rotated frame pixels
        // first, so rotation 0 is passed on.
        if (outline != null && previewW > 0 && previewH > 0) {
            boolean swapDims = Math.floorMod(rotation, 180) == 90;
            int rotatedW = swapDims ? height : width;
            int rotatedH = swapDims ? width : height;

            float[] mapped = new float[8];
            for (int i = 0; i < 8; i++) {
                mapped[i] = i % 2 == 0 ? outline[i] * rotatedW : outline[i] * rotatedH;
            }

            screenValue = AndroidUtils.transformAndScale(mapped, rotatedW, rotatedH, 0, previewW, previewH);
        } else {
            screenValue = null;
        }

        outlineScreen = screenValue;
        ObjectHolder gate = new ObjectHolder();
        if (sampleFrame) {
            // 32x24 grid of average brightness, used to compare frames.
            byte[] thumbBuffer = new byte[768];
            for (int row = 0; row < 24; row++) {
                // Cell edges use integer division and each cell spans at least one row and column,
                // so small frames still fill all 768 cells; with height 1080, row 0 covers pixels
                // 0 to 44.
                int startRow = row * height / 24;
                int endRow = Math.max(startRow + 1, (row + 1) * height / 24);
                for (int col = 0; col < 32; col++) {
                    int startCol = col * width / 32;
                    int endCol = Math.max(startCol + 1, (col + 1) * width / 32);
                    long sum = 0L;
                    int count = 0;
                    // Every second pixel in each direction is averaged; count is at least 1 below,
                    // which keeps the division defined.
                    for (int y = startRow; y < endRow; y += 2) {
                        for (int x = startCol; x < endCol; x += 2) {
                            sum += (long) (data[y * rowStride + x] & 0xFF);
                            count++;
                        }
                    }
                    thumbBuffer[row * 32 + col] = (byte) (int) (sum / Math.max(count, 1));
                }
            }

            thumbnailPixels = thumbBuffer;
            ScanResult result;
            // The gate decides under its own lock; unsampled frames leave gate.value null, which
            // the UI side receives as no decision.
            synchronized (autoShutterState) {
                if (paused) {
                    result = ScanResult.PAUSED;
                } else {
                    result = autoShutterState.resolveState(
                            frameTime,
                            outlineLockedSince,
                            phoneStillSince,
                            pageDark,
                            new ScanCameraSupplier(this, (byte) 3)
                    );
                }
            }
            gate.value = result;
        }

        AdBillingListener overlayData;
        // Builds the debug overlay only when the trace holds an edge mask and the view size is
        // known; mask pixels become a fixed colour, the rest transparent.
        if (trace != null) {
            int viewWidth = previewWidth;
            int viewHeight = previewHeight;
            boolean[] mask = trace.edgeMask;
            if (viewWidth != 0 && viewHeight != 0 && mask != null) {
                int pixelCount = trace.width * trace.height;
                int[] pixels = new int[pixelCount];
                for (int idx = 0; idx < pixelCount; idx++) {
                    pixels[idx] = mask[idx] ? -1275073733 : 0;
                }
                Bitmap edgeBitmap = Bitmap.createBitmap(pixels, trace.width, trace.height, Bitmap.Config.ARGB_8888);

                int srcWidth = trace.width;
                int srcHeight = trace.height;
                int turn = Math.floorMod(rotation, 360);
                float[] transformMatrix;
                // Affine matrix that rotates the mask into display orientation, with the
                // translation terms keeping it inside the rotated bounds.
                if (turn == 90) {
                    transformMatrix = new float[]{0.0F, -1.0F, srcHeight, 1.0F, 0.0F, 0.0F};
                } else if (turn == 180) {
                    transformMatrix = new float[]{-1.0F, 0.0F, srcWidth, 0.0F, -1.0F, srcHeight};
                } else if (turn == 270) {
                    transformMatrix = new float[]{0.0F, 1.0F, 0.0F, -1.0F, 0.0F, srcWidth};
                } else {
                    transformMatrix = new float[]{1.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F};
                }

                boolean swapped = Math.floorMod(rotation, 180) == 90;
                float viewW = viewWidth;
                float dstW = swapped ? srcHeight : srcWidth;
                float viewH = viewHeight;
                float dstH = swapped ? srcWidth : srcHeight;
                // Taking the larger ratio fills the view and crops the excess; a 320 by 240 mask
                // at rotation 90 is 240 by 320 and in a 1080 by 1920 view scales by max(4.5, 6) =
                // 6.
                float scale = Math.max(viewW / dstW, viewH / dstH);
                float offsetX = MessageFormatter.centerOffset(dstW, scale, viewW, 2.0F);
                float offsetY = MessageFormatter.centerOffset(dstH, scale, viewH, 2.0F);

                // Scales the rotation matrix and adds the centring offsets, so the mask lines up
                // with the preview.
                float[] letterbox = {
                        transformMatrix[0] * scale,
                        transformMatrix[1] * scale,
                        transformMatrix[2] * scale + offsetX,
                        transformMatrix[3] * scale,
                        transformMatrix[4] * scale,
                        transformMatrix[5] * scale + offsetY
                };

                // Candidate, chosen and refitted quads are mapped into view pixels with the same
                // rotation and view size as the mask.
                ArrayList candidatesList = trace.candidates;
                ArrayList mapped = new ArrayList<>(CollectionSizes.sizeOrDefault(candidatesList, 10));
                int size = candidatesList.size();
                for (int idx = 0; idx < size; idx++) {
                    mapped.add(AndroidUtils.transformAndScale(((Candidate) candidatesList.get(idx)).points,
                            trace.width, trace.height, rotation, viewWidth, viewHeight));
                }

                float[] bestQuad = trace.bestQuad;
                float[] exactQuad = bestQuad != null
                        ? AndroidUtils.transformAndScale(bestQuad, trace.width, trace.height, rotation, viewWidth, viewHeight)
                        : null;
                float[] refittedQuad = trace.refinedQuad;
                float[] interiorQuad = refittedQuad != null
                        ? AndroidUtils.transformAndScale(refittedQuad, trace.width, trace.height, rotation, viewWidth, viewHeight)
                        : null;

                overlayData = new AdBillingListener(edgeBitmap, letterbox, mapped, exactQuad, interiorQuad);
            } else {
                overlayData = null;
            }
        } else {
            overlayData = null;
        }

        String debugText;
        // Classic-detector debug text reports detector timing, edge pixels and the best score; the
        // model path instead reports model timing and whether a page was found.
        if (!debugMode) {
            debugText = null;
        } else if (trace != null) {
            Object gateState = (ScanResult) gate.value;
            StringBuilder header = MessageFormats.formatFrameHeader("frame ", "x", " rot ", width, height);
            MessageFormats.appendSizeInfo(header, rotation, "  analysed ", trace.width, "x");
            String headerText = header.append(trace.height).append(" (1/").append(trace.scale).append(")\n").toString();
            StringBuilder sb = new StringBuilder(headerText);
            Float timeMs = trace.elapsedMillis;
            boolean[] mask = trace.edgeMask;
            int edgeCount = 0;
            // Counts edge pixels set in the mask for the report; a missing mask gives 0.
            if (mask != null) {
                for (boolean pixel : mask) {
                    if (pixel) edgeCount++;
                }
            }

            sb.append(String.format("detect %.1f ms  edge px %d  outlines weighed %d\n",
                            Arrays.copyOf(new Object[]{timeMs, Integer.valueOf(edgeCount), Integer.valueOf(trace.candidateCount)}, 3)))
                    .append(trace.bestQuad == null
                            ? "no outline convincing\n"
                            : String.format("best score %.3f (cyan = chosen, green = refitted)\n",
                            Arrays.copyOf(new Object[]{Double.valueOf(trace.bestScore)}, 1)));

            String lockLabel = formatElapsed(frameTime, outlineLockedAt);
            String stillLabel = formatElapsed(frameTime, phoneStillSince);
            Object gateLabel = gateState == null ? "-" : gateState;

            debugText = sb.append(MessageFormats.joinLabeled("outline locked ", lockLabel, "  phone still ", stillLabel, "  gate ")
                    .append(gateLabel).toString()).toString();
        } else {
            boolean pageFound = detected != null;
            Object gateState = (ScanResult) gate.value;
            String header = MessageFormats.appendSuffix(
                    MessageFormats.formatFrameHeader("frame ", "x", " rot ", width, height), rotation, "  ");
            StringBuilder sb = new StringBuilder(header)
                    .append(modelMillis < 0L
                            ? "page finder loading\n"
                            : MessageFormats.wrap(modelMillis, "MNN page finder ", " ms\n"))
                    .append(pageFound ? "page found" : "no page")
                    .append(isLocked ? "  outline LOCKED\n" : "\n");

            String lockLabel = formatElapsedLabel(frameTime, outlineLockedAt);
            String stillLabel = formatElapsedLabel(frameTime, phoneStillSince);
            Object gateLabel = gateState == null ? "-" : gateState;

            debugText = sb.append(MessageFormats.joinLabeled("outline locked ", lockLabel, "  phone still ", stillLabel, "  gate ")
                    .append(gateLabel).toString()).toString();
        }

        // Screen outline, gate decision, overlay data and debug text go to the UI thread together,
        // so they describe the same frame.
        runOnUiThread(new MultiTaskRunnable2(this, screenValue, gate, overlayData, debugText));
    }

    /**
     * Starts a picture: a practice run fakes it from the cover image, a camera capture checks that
     * nothing blocks it, records the time in the gate, snapshots the comparison data when auto
     * capture fired, flashes and schedules the engine.
     */
    public final void capturePhoto(boolean fromAuto) {
        Bitmap copy = null;
        if (practiceMode) {
            // Practice capture needs an idle screen, no page yet and the cover image, and uses the
            // full frame as the outline.
            if (!isBusy() && capturedIds.isEmpty() && coverBitmap != null) {
                capturing = true;
                lastOutline = Arrays.copyOf(PageQuads.FULL_FRAME, 8);
                outlineEnabled = true;
                ((ScanBinding) getBinding()).root.performHapticFeedback(1);
                ((ScanBinding) getBinding()).flashView.animate().cancel();
                ((ScanBinding) getBinding()).flashView.setAlpha(0.85F);
                ((ScanBinding) getBinding()).flashView.animate().alpha(0.0F).setDuration(260L).start();
                // The practice image is processed in the lifecycle scope instead of through the
                // camera.
                CoroutineLauncher2.launch(
                        LifecycleOwnerKt.getLifecycleScope(this),
                        null,
                        new ScanModeCoroutine(this, null, (byte) 0),
                        3
                );
            }
        } else if (cameraMode != ShotMode.CHOOSE) {
            CameraView camera = ((ScanBinding) getBinding()).cameraView;
            // Refuses while busy, while the camera view's own check fails, while the engine is
            // already capturing, while the auto guide is shown, or in mode 3 once one page exists.
            if (!isBusy()
                    && camera.c()
                    && !camera.p.isCapturing()
                    && ((ScanBinding) getBinding()).autoGuide.getVisibility() != 0
                    && (getMode() != 3 || capturedIds.isEmpty())
            ) {
                capturing = true;
                CaptureStateMachine gate = autoShutterState;
                synchronized (gate) {
                    // Stamping the capture and clearing the hold starts the gate's post-capture
                    // timing and stops any running hold.
                    gate.lastCaptureTime = SystemClock.elapsedRealtime();
                    gate.holdStartTime = -1L;
                    gate.repeatDisabled = false;
                }

                // For auto captures the grid and a copy of the model bitmap become the references
                // isSimilarFrame compares later frames with; the old copy is recycled and a
                // recycled source yields null.
                if (fromAuto) {
                    lastFrame = pendingBytes;
                    synchronized (bitmapLock) {
                        Bitmap previous = previousBitmap;
                        if (previous != null) {
                            previous.recycle();
                        }

                        Bitmap latest = lastBitmap;
                        if (latest != null) {
                            if (latest.isRecycled()) {
                                latest = null;
                            }
                            if (latest != null) {
                                copy = latest.copy(Bitmap.Config.RGB_565, false);
                            }
                        }

                        previousBitmap = copy;
                    }
                }

                // Freezes the live outline for onPictureTaken; it may be null when no page was
                // tracked.
                lastOutline = currentOutline;
                outlineEnabled = autoCapture;
                ((ScanBinding) getBinding()).root.performHapticFeedback(1);
                ((ScanBinding) getBinding()).flashView.animate().cancel();
                ((ScanBinding) getBinding()).flashView.setAlpha(0.85F);
                ((ScanBinding) getBinding()).flashView.animate().alpha(0.0F).setDuration(260L).start();
                ImageData request = new ImageData(0);
                CameraEngine engine = camera.p;
                boolean flag = engine.captureFlag;
                // The take-picture task is queued to run once the engine reaches the bind state,
                // instead of being called at once.
                engine.orchestrator.schedule("take picture", EngineState.BIND, new TakePictureTask(engine, request, flag, (byte) 0));
            }
        }
    }

    @Override
    public final void onCameraResult(boolean granted) {
        if (granted) {
            ((ScanBinding) getBinding()).cameraView.setLifecycleOwner(this);
            return;
        }
        ToastType type = ToastType.SCAN_CAMERA_DENIED;
        boolean prefixed = Arguments.matchesPrefix(type, "EDIT_", false);
        ViewUtils.runOnMainThread(this, new ShareErrorEvent((byte) 1, type, prefixed));
        finish();
    }

    /**
     * While the auto guide shows, the main controls are disabled and dimmed, the ring is stopped
     * and the guide animation plays; hiding it cancels the animation and frees its drawable.
     */
    public final void setAutoGuide(boolean show) {
        ScanBinding binding = (ScanBinding) getBinding();
        LottieAnimationView guideAnim = binding.autoGuideAnim;
        binding.autoGuide.setVisibility(show ? 0 : 8);
        Iterable views = CollectionUtils2.asList(
                new View[]{
                        binding.btnMode,
                        binding.ivMore,
                        binding.tabScan,
                        binding.tabId,
                        binding.btnShutter,
                        binding.btnLeft,
                        binding.btnAutoBack,
                        binding.btnRightGallery,
                        binding.thumbBox,
                        binding.btnNext
                }
        );

        for (Object element : views) {
            View view = (View) element;
            view.setEnabled(!show);
            view.setAlpha(show ? 0.35F : 1.0F);
        }

        if (show) {
            binding.shutterRing.stop();
        }

        if (show) {
            guideAnim.setAnimation(R.raw.scan_auto_guide);
            guideAnim.playAnimation();
            return;
        }
        guideAnim.cancelAnimation();
        guideAnim.setImageDrawable(null);
    }

    /**
     * Switches the ID flow state: it closes menus, clears the hint and outline, asks for a tracker
     * reset, shows the views of the new state, then refreshes labels, tabs, buttons and sensors.
     */
    public final void setMode(ShotMode mode) {
        Identity idSessions = Identity.instance;
        ScanBinding mBinding = (ScanBinding) getBinding();
        ShotMode cameraModeOld = cameraMode;
        cameraMode = mode;
        ShotMode off = ShotMode.OFF;
        modeActive = mode != off;
        hideOverlays();
        showHint(0L, null);
        mBinding.overlay.animateToQuad(null);
        needsReset = true;
        switch (mode.ordinal()) {
            case 0:
                // Leaving the ID flow drops its session; staying in OFF keeps it untouched.
                if (cameraModeOld != off) {
                    idSessions.clearSession(DebugLog.getSessionKey(this));
                }
                mBinding.idChooser.setVisibility(View.GONE);
                mBinding.idCover.setVisibility(View.GONE);
                mBinding.btnMode.setVisibility(getMode() != 3 ? View.VISIBLE : View.GONE);
                mBinding.levelView.setVisibility(getCaptureSettings().isLevelEnabled() ? View.VISIBLE : View.GONE);
                mBinding.btnShutter.setEnabled(true);
                mBinding.btnShutter.setAlpha(1.0F);
                break;
            case 1:
                // Opening the chooser always starts the ID flow over with an empty session and the
                // first side.
                idSessions.clearSession(DebugLog.getSessionKey(this));
                idSideIndex = 0;
                mBinding.idChooser.setVisibility(View.VISIBLE);
                mBinding.idCover.setVisibility(View.GONE);
                mBinding.btnMode.setVisibility(View.INVISIBLE);
                mBinding.levelView.setVisibility(View.GONE);
                updateChips();
                break;
            case 2:
                idSideIndex = 0;
                mBinding.idCover.setType(idType);
                mBinding.idChooser.setVisibility(View.GONE);
                mBinding.idCover.setVisibility(View.VISIBLE);
                break;
            default:
                Unreachable.fail();
                return;
        }

        updateIdSideLabel();
        // Tabs animate only when entering or leaving OFF; moves between chooser and shooting apply
        // at once.
        boolean animate = cameraModeOld == off || mode == off;
        updateModeTabs(animate);
        updateButtons();
        updateSensorListener();
    }

    @Override
    public final void onGalleryResult(boolean granted) {
        if (granted) {
            openGalleryPicker();
        }
    }

    /**
     * Shows or hides the tip; a positive delay holds the hint until hintUntil and posts a task to
     * hide it, while 0 clears the hold so the next frame may replace the hint at once.
     */
    public final void showHint(long delayMillis, String hint) {
        ((ScanBinding) getBinding()).tvTip.setVisibility(hint != null ? View.VISIBLE : View.GONE);
        if (hint != null) {
            ((ScanBinding) getBinding()).tvTip.setText(hint);
        }
        hintUntil = delayMillis > 0L ? SystemClock.elapsedRealtime() + delayMillis : 0L;
        if (delayMillis > 0L) {
            ((ScanBinding) getBinding()).tvTip.postDelayed(new UiRunnable(this, (byte) 0), delayMillis);
        }
    }

    /**
     * Listens to the accelerometer only in auto mode or with the level on; registers at most once,
     * unregisters when neither needs it, and hides the level switch when there is no
     * accelerometer.
     */
    public final void updateSensorListener() {
        CaptureMode activeCaptureMode = captureMode;
        boolean isAutoMode = (activeCaptureMode == CaptureMode.AUTO);

        boolean shouldListen = isAutoMode || getCaptureSettings().isLevelEnabled();

        Object service = getSystemService("sensor");
        SensorManager sensorManagerTmp = service instanceof SensorManager ? (SensorManager) service : null;

        Sensor accelerometer = (sensorManagerTmp != null)
                ? sensorManagerTmp.getDefaultSensor(1) : null;
        ((ScanBinding) getBinding()).morePanel.levelItem.setVisibility(accelerometer == null ? View.GONE : View.VISIBLE);

        // Without an accelerometer the phone counts as still from now on, so the gate is not stuck
        // waiting for stillness.
        if (accelerometer == null) {
            phoneStillSince = SystemClock.elapsedRealtime();
        }

        // When listening is needed and already registered, nothing changes.
        if (shouldListen && accelerometer != null && sensorManager == null) {
            sensorManagerTmp.registerListener(
                    this,
                    accelerometer,
                    SensorManager.SENSOR_DELAY_UI
            );
            sensorManager = sensorManagerTmp;
            return;
        }

        if (!shouldListen) {
            SensorManager temp = sensorManager;
            if (temp != null) {
                temp.unregisterListener(this);
                sensorManager = null;
            }
        }
    }

    /**
     * Stores a finished page: mode 3 replaces the retaken page and returns to the caller, any
     * other mode appends it, saves, and updates the buttons, thumbnail and practice step.
     */
    public final void onPageCaptured(ScanPage page, Bitmap bitmap) {
        if (getMode() == 3) {
            String retakeId = (String) pageIdHolder.getValue();
            int existingIndex;
            if (retakeId != null) {
                existingIndex = session.indexOfPath(retakeId);
            } else {
                existingIndex = -1;
            }
            // An id not found in the session saves nothing, but the screen still finishes with the
            // result.
            if (existingIndex >= 0) {
                ScanPage replaced = (ScanPage) session.pages.get(existingIndex);
                // The new page keeps the old page's id and filter, so the rest of the session
                // still refers to it.
                session.replacePage(existingIndex,
                        ScanPage.copy(page, replaced.id, null, 0, replaced.filter, null, null, 894));
                session.saveSession();
            }
            capturedIds.add(page.id);
            setResult(-1, new Intent().putExtra("scan_page_id", (String) pageIdHolder.getValue()));
            finish();
            return;
        }
        session.pages.add(page);
        session.saveSession();
        capturedIds.add(page.id);
        updateButtons();
        if (bitmap != null) {
            showThumbnail(bitmap);
        }
        if (practiceMode) {
            showPracticeMode();
        }
    }

    /**
     * Marks the how-to as seen, hides it and recomputes the pause; practising also asks for a
     * tracker reset, hides menus and starts the practice coroutine.
     */
    public final void finishHowTo(boolean startPractice) {
        getCaptureSettings().preferences.edit().putBoolean("how_to_scan_seen", true).apply();
        ((ScanBinding) getBinding()).howTo.setVisibility(8);
        paused = ((ScanBinding) getBinding()).autoGuide.getVisibility() == 0;
        if (startPractice) {
            practiceMode = true;
            needsReset = true;
            hideOverlays();
            updateButtons();
            CoroutineLauncher2.launch(
                    LifecycleOwnerKt.getLifecycleScope(this),
                    null,
                    new ScanModeCoroutine(this, null, (byte) 1),
                    3
            );
        }
    }

    /**
     * Asks for confirmation before clearing pages, and only when pages exist and nothing is being
     * processed.
     */
    public final void confirmClear() {
        if (!capturedIds.isEmpty() && !isBusy()) {
            SharedHelpers.showBottomSheetDialog(
                    this,
                    R.string.doksy_scan_clear_title,
                    R.string.doksy_scan_clear_desc,
                    R.string.doksy_scan_clear_confirm,
                    new ScanCameraSupplier(this, (byte) 4)
            );
        }
    }

    /**
     * Falls back to the display width until the preview has been measured.
     */
    public final int getPreviewWidth() {
        int width = previewWidth;
        if (width > 0) {
            return width;
        }
        return getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Persists the new capture mode and refreshes the screen; leaving auto also clears the gate's
     * pause, and the first switch to auto shows the guide and pauses detection.
     */
    public final void setCaptureMode(CaptureMode mode) {
        captureMode = mode;
        getCaptureSettings().preferences.edit().putString("capture_mode", mode.name()).apply();
        needsReset = true;
        CaptureMode auto = CaptureMode.AUTO;
        if (mode != auto) {
            synchronized (autoShutterState) {
                autoShutterState.paused = false;
            }
        }
        hideOverlays();
        updateCaptureModeLabels();
        updateButtons();
        updateSensorListener();
        showHint(0L, null);
        if (mode == auto && !getCaptureSettings().preferences.getBoolean("auto_guide_seen", false)) {
            setAutoGuide(true);
            paused = true;
        }
    }

    /**
     * The chip scroll is posted so it runs after the selection change has been laid out.
     */
    public final void setIdType(DocumentScanType type, View chip) {
        idType = type;
        updateChips();
        ((ScanBinding) getBinding()).idChips.post(new HintRunnable(this, chip, (byte) 4));
    }

    /**
     * Removes only the pages taken on this screen, looking each up by id; ids no longer in the
     * session are skipped, and the session is saved once at the end.
     */
    public final void clearSession() {
        for (String id : capturedIds) {
            int index = session.indexOfPath(id);
            if (index >= 0) {
                session.removePage(index);
            }
        }
        capturedIds.clear();
        session.saveSession();
        ((ScanBinding) getBinding()).ivThumb.setImageDrawable(null);
        updateButtons();
    }

    /**
     * Ends a practice run: deletes its page, frees the cover, clears the outline, hint and pulse,
     * and restores the controls practice mode had hidden or disabled.
     */
    public final void exitPracticeMode() {
        ScanBinding binding = (ScanBinding) getBinding();
        practiceMode = false;
        if (!capturedIds.isEmpty()) {
            clearSession();
        }
        binding.ivPractice.setImageDrawable(null);
        binding.ivPractice.setVisibility(8);
        Bitmap cover = coverBitmap;
        if (cover != null) {
            cover.recycle();
        }
        coverBitmap = null;
        binding.overlay.animateToQuad(null);
        showHint(0L, null);
        binding.pulse.setTarget(null);
        binding.btnShutter.setEnabled(true);
        binding.btnShutter.setAlpha(1.0F);
        binding.btnMode.setVisibility(getMode() != 3 ? 0 : 8);
        binding.ivMore.setVisibility(0);
        binding.levelView.setVisibility(!getCaptureSettings().isLevelEnabled() ? 8 : 0);
        needsReset = true;
        updateButtons();
    }

    /**
     * Any Glide load still pending on the thumbnail is cleared first, so it cannot replace the new
     * bitmap; the copy on the shot view then shrinks to 76 percent over 420 ms.
     */
    public final void showThumbnail(Bitmap bitmap) {
        ScanBinding binding = (ScanBinding) getBinding();
        AppCompatImageView thumb = binding.ivThumb;
        Glide.with(thumb).clear(new ViewClearTarget(thumb));
        thumb.setImageBitmap(bitmap);
        ImageView shot = binding.ivShot;
        shot.animate().cancel();
        shot.setImageBitmap(bitmap);
        shot.setVisibility(0);
        shot.setTranslationX(0.0F);
        shot.setTranslationY(0.0F);
        shot.setScaleX(1.0F);
        shot.setScaleY(1.0F);
        shot.setAlpha(1.0F);
        shot.animate().scaleX(0.76F).scaleY(0.76F).setDuration(420L).withEndAction(new BindingRunnable(binding, (byte) 1)).start();
    }

    /**
     * Busy covers a picture in flight and any page still being processed.
     */
    public final boolean isBusy() {
        return capturing || pendingCaptures > 0;
    }

    public final int getMode() {
        return ((Number) captureModeHolder.getValue()).intValue();
    }

    @Override
    public final void onCreate(Bundle bd) {
        // Restores the taken ids before super.onCreate is entered, so they are in place for
        // everything that runs from there.
        restoredState = bd != null;
        if (bd != null) {
            ArrayList<String> taken = bd.getStringArrayList("scan_taken");
            if (taken != null) {
                capturedIds.addAll(taken);
            }
        }
        super.onCreate(bd);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys act as the shutter.
        if (keyCode != 24 && keyCode != 25) {
            return super.onKeyDown(keyCode, event);
        }
        // Only the first key-down fires, so holding the key does not take a burst; repeats are
        // still consumed.
        if (event != null && event.getRepeatCount() == 0) {
            capturePhoto(false);
        }
        return true;
    }

    @Override
    public final void onPause() {
        super.onPause();

        ((ScanBinding) getBinding()).shutterRing.stop();

        SensorManager sm = sensorManager;
        if (sm != null) {
            sm.unregisterListener(this);
        }
        sensorManager = null;

        capturing = false;

        HintRunnable hint = hideHintRunnable;
        if (hint != null) {
            mainHandler.removeCallbacks(hint);
        }
        hideHintRunnable = null;
    }

    @Override
    public final void onResume() {
        super.onResume();

        updateSensorListener();
        needsReset = true;

        DocumentScanEngine.prewarm();

        // Returning from the ID result screen starts the ID flow over with an empty session and
        // the first side.
        if (pendingIdResult) {
            pendingIdResult = false;
            hideHowToOverlay();

            Identity.instance.clearSession(DebugLog.getSessionKey(this));
            idSideIndex = 0;

            if (cameraMode == ShotMode.SHOOT) {
                updateIdSideLabel();
                updateButtons();
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The saved list is read back in onCreate as the restored ids.
        outState.putStringArrayList("scan_taken", capturedIds);
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        float[] values = event.values;
        long now = SystemClock.elapsedRealtime();

        // Any movement of at least 1 m/s² restarts the "phone still" timer.
        float[] last = lastAccel;
        if (last == null) {
            phoneStillSince = now;
        } else {
            float dx = values[0] - last[0];
            float dy = values[1] - last[1];
            float dz = values[2] - last[2];

            float delta = (float) Math.hypot(
                    (float) Math.hypot(dx, dy),
                    dz
            );

            // The change is the length of the difference vector; (0.6, 0.8, 0) gives 1.0, which is
            // enough to restart the timer.
            if (delta >= 1.0F) {
                phoneStillSince = now;
            }
        }

        // A new array is stored each time, so the next reading compares against these values and
        // not a reused event buffer.
        lastAccel = new float[]{
                values[0],
                values[1],
                values[2]
        };

        if (getCaptureSettings().isLevelEnabled()) {
            LevelView levelView = ((ScanBinding) getBinding()).levelView;
            float accelX = values[0];
            float accelY = values[1];
            levelView.accelerationX = accelX;
            levelView.accelerationY = accelY;
            levelView.invalidate();
        }
    }

    public final CaptureSettings getCaptureSettings() {
        return (CaptureSettings) settingsHolder.getValue();
    }

    /**
     * Leaves the camera with the pages taken, only when pages exist and nothing is pending:
     * practice opens the editor in practice mode, mode 1 returns the last id, mode 2 edits only
     * these ids, other modes edit the whole session.
     */
    public final void openEditor() {
        if (!capturedIds.isEmpty() && !isBusy()) {
            if (practiceMode) {
                practiceMode = false;
                Intent intent = new Intent(this, ScanEditActivity.class).putExtra("scan_edit_mode", 0)
                        .putStringArrayListExtra("scan_edit_ids", null).putExtra("scan_edit_practice", true)
                        .putExtra("scan_edit_swipe_hint", false);
                startActivity(intent);
                finish();
                return;
            }
            int mode = getMode();
            if (mode != 1) {
                if (mode != 2) {
                    Intent intent = new Intent(this, ScanEditActivity.class).putExtra("scan_edit_mode", 0)
                            .putStringArrayListExtra("scan_edit_ids", null).putExtra("scan_edit_practice", false)
                            .putExtra("scan_edit_swipe_hint", true);
                    startActivity(intent);
                    finish();
                    return;
                }
                ArrayList<String> ids = new ArrayList<>(capturedIds);
                Intent intent = new Intent(this, ScanEditActivity.class).putExtra("scan_edit_mode", 1)
                        .putStringArrayListExtra("scan_edit_ids", ids).putExtra("scan_edit_practice", false)
                        .putExtra("scan_edit_swipe_hint", true);
                startActivity(intent);
                finish();
                return;
            }
            setResult(-1, new Intent().putExtra("scan_page_id", (String) CollectionHelpers.last(capturedIds)));
            finish();
        }
    }

    /**
     * Hides the import layout if it is visible and clears the image load on its preview.
     */
    public final void hideHowToOverlay() {
        ScanBinding binding = (ScanBinding) getBinding();
        ImageView importImage = binding.ivIdImport;
        View importLayout = binding.idImport;
        if (importLayout.getVisibility() == 0) {
            importLayout.setVisibility(8);
            Glide.with(importImage).clear(new ViewClearTarget(importImage));
        }
    }

    /**
     * Closes the mode menu and more panel, returning whether either was open; the pause is
     * recomputed from the guide and how-to views so closing a menu cannot unpause them.
     */
    public final boolean hideOverlays() {
        boolean wasShown = ((ScanBinding) getBinding()).modeMenu.getVisibility() == 0 || ((ScanBinding) getBinding()).morePanel.root.getVisibility() == 0;
        ((ScanBinding) getBinding()).modeMenu.setVisibility(8);
        ((ScanBinding) getBinding()).morePanel.root.setVisibility(8);
        paused = ((ScanBinding) getBinding()).autoGuide.getVisibility() == 0 || ((ScanBinding) getBinding()).howTo.getVisibility() == 0;
        return wasShown;
    }

    /**
     * Stores a captured ID side in the ID session and moves to the next side; after the last side
     * it flags the result and opens the ID result screen for this type.
     */
    public final void onIdSideCaptured(ScanPage page) {
        ScanSession dst = Identity.instance.getSession(DebugLog.getSessionKey(this));
        dst.pages.add(page);
        dst.saveSession();
        int nextSide = idSideIndex + 1;
        DocumentScanType type = idType;
        if (nextSide < type.sideCount) {
            idSideIndex = nextSide;
            updateIdSideLabel();
            updateButtons();
            return;
        }
        pendingIdResult = true;
        Intent intent = new Intent(this, ScanIdCardActivity.class).putExtra("scan_id_type", type.ordinal());
        idCardLauncher.launch(intent, null);
    }

    /**
     * Ignored while busy; once a side is taken it asks before discarding, otherwise it goes
     * straight back to the chooser.
     */
    public final void onCloseRequested() {
        if (isBusy()) return;
        if (idSideIndex > 0) {
            SharedHelpers.showBottomSheetDialog(
                    this,
                    R.string.doksy_scan_clear_title,
                    R.string.doksy_scan_clear_desc,
                    R.string.doksy_scan_clear_confirm,
                    new ScanCameraSupplier(this, (byte) 5)
            );
            return;
        }
        setMode(ShotMode.CHOOSE);
    }

    /**
     * Mode 3 picks one image, ID shooting picks the remaining sides (type with 2 sides at index 1
     * gives 1, never below 1), plain scanning up to 50.
     */
    public final void openGalleryPicker() {
        int gallerySelectionLimit = 1;
        if (getMode() != 3) {
            if (cameraMode == ShotMode.SHOOT) {
                int remaining = idType.sideCount - idSideIndex;
                if (remaining >= 1) {
                    gallerySelectionLimit = remaining;
                }
            } else {
                gallerySelectionLimit = 50;
            }
        }
        ImagePicker.pick(this, galleryLauncher, gallerySelectionLimit, 8);
    }

    /**
     * Drops the ID session if the ID flow is on and, in mode 0 with no pages and nothing pending,
     * the empty scan session too, then closes.
     */
    public final void closeScanner() {
        if (modeActive) {
            Identity.instance.clearSession(DebugLog.getSessionKey(this));
        }
        if (getMode() == 0) {
            if (session.pages.isEmpty() && pendingCaptures == 0) {
                ScanSessionManager.instance.clearSession(DebugLog.getSessionKey(this));
            }
        }
        finish();
    }

    /**
     * Tells whether the current frame looks like the last auto capture: the native bitmap
     * comparison decides when both bitmaps are usable and it returns a number, counting 0.9 or
     * more as similar.
     */
    public final boolean isSimilarFrame() {
        synchronized (bitmapLock) {
            Bitmap previous = previousBitmap;
            Bitmap current = lastBitmap;
            if (previous != null && current != null
                    && !previous.isRecycled() && !current.isRecycled()) {
                Double score = null;
                try {
                    double value = DocFilter.INSTANCE.nativeBitmapSimilar(previous, current);
                    if (!Double.isNaN(value)) {
                        score = value;
                    }
                } catch (Throwable ignore) {
                }
                // A NaN or a throw leaves score null and falls through to the grid check.
                if (score != null) {
                    return score.doubleValue() >= 0.9;
                }
            }
        }

        // Fall back to comparing the brightness grids of both frames.
        byte[] lastFrame = this.lastFrame;
        if (lastFrame == null) return false;
        byte[] currentFrame = this.thumbnailPixels;
        if (currentFrame == null) return false;
        float similarity;

        // Similarity is one minus the mean absolute difference of the grids scaled to 0..1; an
        // average difference of 5 gives about 0.980, above 0.97, while grids of different or zero
        // length give 0.
        if (lastFrame.length == currentFrame.length && lastFrame.length != 0) {
            long total = 0L;
            for (int i = 0; i < lastFrame.length; i++) {
                total += (long) Math.abs((lastFrame[i] & 0xFF) - (currentFrame[i] & 0xFF));
            }
            similarity = 1.0F - total / (lastFrame.length * 255.0F);
        } else {
            similarity = 0.0F;
        }

        return similarity >= 0.97F;
    }

    /**
     * Receives the taken picture: it clears the capturing flag, builds the outline to crop by and
     * launches processing, counting it in pendingCaptures; a null picture or a finishing activity
     * stops here.
     */
    public final void onPictureTaken(byte[] data) {
        capturing = false;
        if (data != null && !isFinishing()) {
            if (cameraMode == ShotMode.SHOOT) {
                IdCardCoverView cover = ((ScanBinding) getBinding()).idCover;
                RectF computedRect = cover.computeCardRect();

                float[] cardOutlineOverride = null;
                // While shooting ID sides the card frame of the cover view, divided by the view
                // size, gives the outline as corners left-top, right-top, right-bottom and
                // left-bottom.
                if (outlineEnabled && computedRect != null) {
                    float w = cover.getWidth();
                    float h = cover.getHeight();
                    float l = computedRect.left / w;
                    float t = computedRect.top / h;
                    float r = computedRect.right / w;
                    float b = computedRect.bottom / h;
                    cardOutlineOverride = new float[]{l, t, r, t, r, b, l, b};
                }

                pendingCaptures += 1;
                CoroutineLauncher2.launch(
                        LifecycleOwnerKt.getLifecycleScope(this),
                        null,
                        new DocumentTaskContinuation2(this, data, cardOutlineOverride, null, (byte) 16),
                        3
                );
                return;
            }
            float[] outline = null;
            if (lastOutline != null && outlineEnabled) {
                outline = lastOutline;
            }
            // Pages are trimmed in practice and in every mode except no-crop.
            boolean trimPage = practiceMode || captureMode != CaptureMode.NO_CROP;

            pendingCaptures += 1;
            CoroutineLauncher2.launch(
                    LifecycleOwnerKt.getLifecycleScope(this),
                    null,
                    new ScanPageCoroutine(this, data, trimPage, outline, null),
                    3
            );
        }
    }

    /**
     * Ignored during practice, while busy, or while the how-to or auto guide covers the screen;
     * only two moves pass: back to OFF from the ID flow, or to the chooser from OFF.
     */
    public final void onModeSelected(ShotMode selected) {
        if (practiceMode || isBusy() ||
                ((ScanBinding) getBinding()).howTo.getVisibility() == View.VISIBLE ||
                ((ScanBinding) getBinding()).autoGuide.getVisibility() == View.VISIBLE) {
            return;
        }
        boolean switchingOff = selected == ShotMode.OFF &&
                (cameraMode != ShotMode.OFF);
        boolean openingMenu = selected == ShotMode.CHOOSE &&
                (cameraMode == ShotMode.OFF);

        if (!switchingOff && !openingMenu) {
            return;
        }
        setMode(selected);
    }

    /**
     * Required by SensorEventListener; accuracy changes are ignored.
     */
    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {}
}
