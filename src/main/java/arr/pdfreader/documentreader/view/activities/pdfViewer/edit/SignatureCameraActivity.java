/*
 * Runs the camera screen used to photograph a signature, built on a CameraView preview. The
 * constructor sets up two lazy values, a back-press handler, a permission launcher and a camera
 * event callback. The overridden base-activity hooks build the view binding, then wire the
 * buttons, then configure the system bars, the ad containers, the picture and preview size
 * selectors, the camera listener and shutter sounds. If camera permission is missing, the result
 * comes back through onCameraResult, which either starts the preview or shows a toast and closes
 * the screen. The busy flag, set through setBusy, locks the shutter while a capture is in
 * progress, and onPause can clear it.
 */
package arr.pdfreader.documentreader.view.activities.pdfViewer.edit;

import unnamed.ShareErrorEvent;
import unnamed.ViewUtils;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import arr.pdfreader.documentreader.util.enums.ToastType;

import com.otaliastudios.cameraview.CameraView;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

import unnamed.MorePanelRenderer;
import unnamed.ApiLevel26InsetsController;
import unnamed.ApiLevel30InsetsController;
import unnamed.ApiLevel35InsetsController;
import unnamed.AppUtils;
import unnamed.AppUtils3;
import unnamed.BackPressHandler;
import unnamed.OpsManagerActivity;
import unnamed.CameraActionListener;
import unnamed.CameraEventsCallback;
import unnamed.CameraFragmentFactory;
import unnamed.MorePanelBinding;
import unnamed.CheckClickListener;
import unnamed.MultiTypeDelegate;
import unnamed.DefaultFilter;
import unnamed.DivAdUtils;
import unnamed.ErrorReporter;
import unnamed.FilterChain;
import unnamed.FocusSizeSpec;
import unnamed.PermissionRequestContract;
import unnamed.ReaderUtils;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.ShaderTexture;
import unnamed.SignatureBinding;
import unnamed.SoundSettings;
import unnamed.LazyValue;
import unnamed.Arguments;
import unnamed.SystemUiController;
import unnamed.TaggedDispatcher;
import unnamed.ViewBinding;

public final class SignatureCameraActivity extends OpsManagerActivity<ViewBinding> {
    /**
     * True while a capture is running. Only setBusy should change it, so the shutter and the
     * progress indicator stay in step with the flag.
     */
    public boolean busy;
    /**
     * Flash and autofocus states are only drawn by updateCameraUi, so call that method after
     * changing either one.
     */
    public boolean flashEnabled;
    public boolean autoFocus;
    public final LazyValue lazyCameraState;
    /**
     * Resolves to a SoundSettings object. The same value feeds both the camera's shutter sound and
     * the sound toggle shown in the more panel.
     */
    public final LazyValue playSoundsSetting;
    public final BackPressHandler backPressedCallback;
    public final ActivityResultLauncher cameraPermissionLauncher2;
    /**
     * Registered on the camera view in setupPermissionText. Setting it up in the constructor means
     * it exists before any camera event can arrive.
     */
    public final CameraEventsCallback cameraListener;
    public static final int INITIAL_MODE = 0;
    /**
     * Redraws the more panel from the current flash, autofocus and sound state. The last two
     * render flags are always passed as false here.
     */
    public final void updateCameraUi() {
        SignatureBinding binding = ((SignatureBinding) getBinding());
        MorePanelRenderer.render(binding.morePanel, this.flashEnabled, this.autoFocus, ((SoundSettings) this.playSoundsSetting.getValue()).shouldPlaySounds(), false, false);
    }
    /**
     * Disables the shutter and dims it to 40% opacity while busy. It also shows the progress bar;
     * 0 and 8 are View.VISIBLE and View.GONE.
     */
    public final void setBusy(boolean busy) {
        this.busy = busy;
        SignatureBinding binding = ((SignatureBinding) getBinding());
        binding.shutterButton.setEnabled(!busy);
        binding.shutterButton.setAlpha((busy ? 0.4F : 1.0F));
        ((SignatureBinding) getBinding()).busyIndicator.setVisibility((busy ? 0 : 8));
    }
    /**
     * registerForActivityResult runs in the constructor because AndroidX only accepts launcher
     * registration before the activity is started.
     */
    public SignatureCameraActivity() {
        super();
        this.lazyCameraState = new LazyValue(
                new CameraFragmentFactory(this, (byte) 0));
        this.playSoundsSetting = new LazyValue(
                new CameraFragmentFactory(this, (byte) 1));
        this.backPressedCallback = new BackPressHandler(this, (byte) 25);
        this.cameraPermissionLauncher2 = registerForActivityResult(
                new PermissionRequestContract((byte) 2),
                new TaggedDispatcher(this, (byte) 8));
        this.cameraListener = new CameraEventsCallback(this, (byte) 2);
    }
    /**
     * Inflates the layout and resolves each required view in a fixed order. Before each lookup, i
     * is set to the ID being looked up, so that when a lookup fails, i names the first view that
     * is missing. sigCamBar is required to be present but is not kept in the binding.
     */
    @Override
    public final ViewBinding inflateBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_signature_camera,
                null, false);
        int i = R.id.flCamAd;
        FrameLayout flCamAd = (FrameLayout) AppUtils3.findViewInChildren(R.id.flCamAd, inflate);
        if (flCamAd != null) {
            i = R.id.flCamAdTop;
            FrameLayout flCamAdTop = (FrameLayout) AppUtils3.findViewInChildren(R.id.flCamAdTop, inflate);
            if (flCamAdTop != null) {
                i = R.id.sigCamBar;
                FrameLayout sigCamBar = (FrameLayout) AppUtils3.findViewInChildren(R.id.sigCamBar, inflate);
                if (sigCamBar != null) {
                    i = R.id.sigCamBusy;
                    ProgressBar sigCamBusy = (ProgressBar) AppUtils3.findViewInChildren(R.id.sigCamBusy, inflate);
                    if (sigCamBusy != null) {
                        i = R.id.sigCamClose;
                        ImageView sigCamClose = (ImageView) AppUtils3.findViewInChildren(R.id.sigCamClose, inflate);
                        if (sigCamClose != null) {
                            i = R.id.sigCamFlash;
                            View sigCamFlash = AppUtils3.findViewInChildren(R.id.sigCamFlash, inflate);
                            if (sigCamFlash != null) {
                                i = R.id.sigCamFrame;
                                SignatureFrameView sigCamFrame = (SignatureFrameView) AppUtils3.findViewInChildren(R.id.sigCamFrame, inflate);
                                if (sigCamFrame != null) {
                                    i = R.id.sigCamMore;
                                    ImageView sigCamMore = (ImageView) AppUtils3.findViewInChildren(R.id.sigCamMore, inflate);
                                    if (sigCamMore != null) {
                                        i = R.id.sigCamMorePanel;
                                        View sigCamMorePanel = AppUtils3.findViewInChildren(R.id.sigCamMorePanel, inflate);
                                        if (sigCamMorePanel != null) {
                                            // The more panel is an included layout, so it is
                                            // wrapped in its own MorePanelBinding instead of being
                                            // passed as a plain view.
                                            MorePanelBinding b = MorePanelBinding.bind(sigCamMorePanel);
                                            View view = inflate;
                                            i = R.id.sigCamShutter;
                                            ImageView sigCamShutter = (ImageView) AppUtils3.findViewInChildren(R.id.sigCamShutter, inflate);
                                            if (sigCamShutter != null) {
                                                i = R.id.sigCamView;
                                                CameraView sigCamView = (CameraView) AppUtils3.findViewInChildren(R.id.sigCamView, inflate);
                                                if (sigCamView != null) {
                                                    return new SignatureBinding((ConstraintLayout) view, flCamAd, flCamAdTop, sigCamBusy, sigCamClose, sigCamFlash, sigCamFrame, sigCamMore, b, sigCamShutter, sigCamView);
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
        // Reached only when a lookup has failed. The method then returns null instead of a
        // binding.
        ErrorReporter.reportMissingView("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }
    /**
     * With permission already granted, attaching the activity as lifecycle owner lets CameraView
     * open and close the camera with the activity's resume and pause. Without permission, no
     * camera is attached until onCameraResult reports a grant.
     */
    @Override
    public final void setupPrimary(ViewBinding binding) {
        SignatureBinding b = (SignatureBinding) binding;
        if (getDocumentService().isCameraGranted()) {
            ((SignatureBinding) getBinding()).cameraView.setLifecycleOwner(this);
        } else {
            requestCameraPermission();
        }
    }
    /**
     * Back presses go through the dispatcher callback rather than an override. The three panel
     * toggles share CameraActionListener and are told apart by tags 1 to 3, while the shutter gets
     * its own two-argument listener.
     */
    @Override
    public final void setupBackPressed(ViewBinding binding) {
        SignatureBinding b = (SignatureBinding) binding;
        getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
        AppUtils.setSafeClickListener(b.closeButton, new CheckClickListener(this, (byte) 19));
        b.shutterButton.setOnClickListener(new CameraActionListener(b, this));
        b.moreButton.setOnClickListener(new CheckClickListener(b, (byte) 20));
        b.morePanel.hiddenToggle.setOnClickListener(new CameraActionListener(this, b, (byte) 1));
        b.morePanel.primaryToggle.setOnClickListener(new CameraActionListener(this, b, (byte) 2));
        b.morePanel.secondaryToggle.setOnClickListener(new CameraActionListener(this, b, (byte) 3));
    }
    @Override
    public final void setupPermissionText(ViewBinding binding) {
        SignatureBinding b = (SignatureBinding) binding;
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        MultiTypeDelegate decorViewController = new MultiTypeDelegate(decorView);
        int sdkInt = Build.VERSION.SDK_INT;
        // Pick the system bar controller matching the running API level
        SystemUiController windowInsetsControllerCompat;
        if (sdkInt >= 35) {
            windowInsetsControllerCompat = new ApiLevel35InsetsController(window, decorViewController);
        } else if (sdkInt >= 30) {
            windowInsetsControllerCompat = new ApiLevel30InsetsController(window, decorViewController);
        } else if (sdkInt >= 26) {
            windowInsetsControllerCompat = new ApiLevel26InsetsController(window, decorViewController);
        } else {
            windowInsetsControllerCompat = new SystemUiController(window, decorViewController);
        }
        // Both bars are made opaque and then tinted with the camera background colour, so they
        // blend with the preview area.
        windowInsetsControllerCompat.setStatusBarTransparent(false);
        windowInsetsControllerCompat.setNavigationBarTransparent(false);
        getWindow().setStatusBarColor(getColor(R.color.doksy_scan_camera_bg));
        getWindow().setNavigationBarColor(getColor(R.color.doksy_scan_camera_bg));
        DivAdUtils.showCameraAd(this, b.adContainer, b.adContainerTop);
        // A single selector is built from a 3:4 spec with a 0.02 tolerance. It is reused in both
        // the picture and the preview size chains below.
        FilterChain booleanHolder = ReaderUtils.createScaledProvider(new FocusSizeSpec(3, 4), 0.02F);
        // The picture size is chosen from three nested selector chains: one with the 3:4 selector
        // plus the ShaderTexture selector and a default filter, the same without the 3:4 part, and
        // the default filter alone.
        b.cameraView.setPictureSize(ReaderUtils.combineProviders(ReaderUtils.combineAllProviders(booleanHolder, ReaderUtils.wrapProvider(new ShaderTexture(8500000, (byte) 13)), new DefaultFilter((byte) 0)), ReaderUtils.combineAllProviders(ReaderUtils.wrapProvider(new ShaderTexture(8500000, (byte) 13)), new DefaultFilter((byte) 0)), new DefaultFilter((byte) 0)));
        b.cameraView.setPreviewStreamSize(ReaderUtils.combineProviders(ReaderUtils.combineAllProviders(booleanHolder, new DefaultFilter((byte) 0)), new DefaultFilter((byte) 0)));
        CameraEventsCallback callback = this.cameraListener;

        // The listener is added straight into the camera view's listener collection, which ties
        // capture events to cameraListener.
        b.cameraView.t.add(callback);
        b.cameraView.setPlaySounds(((SoundSettings) this.playSoundsSetting.getValue()).shouldPlaySounds());
        // The hidden toggle and both hidden panel items are removed from the layout (GONE) before
        // the first panel render.
        b.morePanel.secondHiddenItem.setVisibility(8);
        b.morePanel.firstHiddenItem.setVisibility(8);
        b.morePanel.hiddenToggle.setVisibility(8);
        updateCameraUi();
    }
    /**
     * On denial, the toast flag is true when the toast type starts with "EDIT_", which holds for
     * EDIT_CAMERA_DENIED. The toast is posted to the main thread and the activity finishes, so the
     * screen never shows without a camera.
     */
    @Override
    public final void onCameraResult(boolean isGranted) {
        if (isGranted) {
            ((SignatureBinding) getBinding()).cameraView.setLifecycleOwner(this);
        } else {
            ToastType type = ToastType.EDIT_CAMERA_DENIED;
            boolean isEditToast = Arguments.startsWith(type, "EDIT_", false);
            ViewUtils.runOnMainThread(this, new ShareErrorEvent((byte) 1, type, isEditToast));
            finish();
        }
    }
    /**
     * Clears a stuck busy state when the camera view's p.n() check returns false on pause. Without
     * this, the shutter could stay disabled after the activity resumes.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (this.busy) {
            if (!((SignatureBinding) getBinding()).cameraView.p.n()) setBusy(false);
        }
    }
}
