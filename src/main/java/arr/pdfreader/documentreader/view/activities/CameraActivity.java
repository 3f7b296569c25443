/*
 * Camera screen that builds its view binding and wires the capture, grid, camera-toggle, flash,
 * close, import, thumbnail and create controls. It makes sure a hidden pictures folder exists in
 * app-private storage, which needs no storage permission. It also applies a screen mode and
 * attaches the camera view and a listener to this activity's lifecycle. The screen's state is kept
 * in a few fields: the thumbnail count, the shared media-selection settings, and a lazily built
 * state holder. Setup and new-intent handling both reset the thumbnail count and hide the import
 * button while a selection is pending.
 */
package arr.pdfreader.documentreader.view.activities;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.imageview.ShapeableImageView;
import com.nex3z.notificationbadge.NotificationBadge;
import com.otaliastudios.cameraview.CameraView;

import java.io.File;
import java.util.ArrayList;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

import unnamed.CameraListener;
import unnamed.Logger2;
import unnamed.LazyFactory;
import unnamed.LazyHolder;
import unnamed.ErrorReporter;
import unnamed.PermissionRequestContract;
import unnamed.BackPressHandler;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.StateHolder;
import unnamed.AppUtils;
import unnamed.SlideThumbBinding;
import kotlin.LazyThreadSafetyMode;
import unnamed.MediaSelection;
import unnamed.ImmersiveMode;
import unnamed.AppUtils3;
import unnamed.CameraBinding;
import unnamed.CameraBindingClickListener;
import unnamed.DelegatingSupplier;
import unnamed.CameraControlsClickListener;
import unnamed.ViewBinding;
import unnamed.OpsManagerActivity;

public final class CameraActivity extends OpsManagerActivity<ViewBinding> {
    /**
     * Always 0, assigned in the static block. Used as the reset value for thumbnailCount.
     */
    public static final int DEFAULT_STATE;
    /** The screen's stability marker, as the other screens have (read by CursorSwapTask). */
    public static final int STABLE = 0;
    public ArrayList items;
    public int flashMode;
    /**
     * Reset to DEFAULT_STATE in setupPrimary and again in onNewIntent, so each launch or new
     * intent starts counting from 0.
     */
    public int thumbnailCount;
    /**
     * Shared MediaSelection instance, fetched in setupPrimary. It stays null until then, which is
     * why onNewIntent checks it before use.
     */
    public MediaSelection cameraSettings;
    /**
     * Built on first getValue with LazyThreadSafetyMode.NONE, which means no synchronisation. It
     * must therefore only be read from one thread; onStorageResult reads it on the main thread and
     * casts it to StateHolder.
     */
    public final LazyHolder lazyHelper = LazyFactory.lazy(LazyThreadSafetyMode.NONE, new DelegatingSupplier(this, (byte) 2));
    public final ArrayList pictureList = new ArrayList<>();
    /**
     * Registered in a field initialiser because AndroidX requires registerForActivityResult to run
     * before the activity reaches STARTED. Registering later throws.
     */
    public final ActivityResultLauncher galleryLauncher = registerForActivityResult(new PermissionRequestContract((byte) 2), new Logger2((byte) 14));
    /**
     * Added to the back-press dispatcher in setupBackPressed.
     */
    public final BackPressHandler backCallback = new BackPressHandler(this, (byte) 2);

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Inflates the layout without a parent, then looks up each required view in a fixed order.
     * Before each lookup, i is set to that view's id, so when a lookup fails and control falls
     * through to the end, the failure message names the first missing view. For example, if
     * iv_flash is absent, i holds R.id.iv_flash at that point. The badge and thumbnail image are
     * looked up inside thumbnailView rather than root; they do not update i and report their own
     * ids at once. Every failure path returns null after reporting.
     */
    @Override
    public final ViewBinding inflateBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_camera, null, false);
        int i = R.id.camera_bottom_view;
        View cameraBottomView = AppUtils3.findViewInChildren(R.id.camera_bottom_view, root);
        if (cameraBottomView != null) {
            i = R.id.capture_button;
            AppCompatImageView captureButton = (AppCompatImageView) AppUtils3.findViewInChildren(R.id.capture_button, root);
            if (captureButton != null) {
                i = R.id.import_button;
                AppCompatImageView importButton = (AppCompatImageView) AppUtils3.findViewInChildren(R.id.import_button, root);
                if (importButton != null) {
                    i = R.id.iv_close;
                    AppCompatImageView closeButton = (AppCompatImageView) AppUtils3.findViewInChildren(R.id.iv_close, root);
                    if (closeButton != null) {
                        i = R.id.iv_flash;
                        AppCompatImageView flashButton = (AppCompatImageView) AppUtils3.findViewInChildren(R.id.iv_flash, root);
                        if (flashButton != null) {
                            i = R.id.iv_grid;
                            AppCompatImageView gridButton = (AppCompatImageView) AppUtils3.findViewInChildren(R.id.iv_grid, root);
                            if (gridButton != null) {
                                i = R.id.move_to_create_button;
                                AppCompatImageView moveToCreateButton = (AppCompatImageView) AppUtils3.findViewInChildren(R.id.move_to_create_button, root);
                                if (moveToCreateButton != null) {
                                    i = R.id.thumbnail_group;
                                    Group group = (Group) AppUtils3.findViewInChildren(R.id.thumbnail_group, root);
                                    if (group != null) {
                                        i = R.id.thumbnail_view;
                                        View thumbnailView = AppUtils3.findViewInChildren(R.id.thumbnail_view, root);
                                        if (thumbnailView != null) {
                                            NotificationBadge notificationBadge = (NotificationBadge) AppUtils3.findViewInChildren(R.id.badge, thumbnailView);
                                            if (notificationBadge == null) {
                                                ErrorReporter.fail("Missing required view with ID: ".concat(thumbnailView.getResources().getResourceName(R.id.badge)));
                                                return null;
                                            }
                                            ShapeableImageView shapeableImageView = (ShapeableImageView) AppUtils3.findViewInChildren(R.id.thumbnailImageView, thumbnailView);
                                            if (shapeableImageView == null) {
                                                ErrorReporter.fail("Missing required view with ID: ".concat(thumbnailView.getResources().getResourceName(R.id.thumbnailImageView)));
                                                return null;
                                            }
                                            // Wraps the thumbnail view and its two children in
                                            // their own nested binding. The cast requires
                                            // thumbnail_view to be a ConstraintLayout.
                                            SlideThumbBinding slideThumbBinding = new SlideThumbBinding((ConstraintLayout) thumbnailView, notificationBadge, shapeableImageView, (byte) 4);
                                            i = R.id.toggle_camera_button;
                                            AppCompatImageView toggleCameraButton = (AppCompatImageView) AppUtils3.findViewInChildren(R.id.toggle_camera_button, root);
                                            if (toggleCameraButton != null) {
                                                i = R.id.view_cam;
                                                CameraView cameraView = (CameraView) AppUtils3.findViewInChildren(R.id.view_cam, root);
                                                if (cameraView != null) {
                                                    i = R.id.view_white;
                                                    View whiteView = AppUtils3.findViewInChildren(R.id.view_white, root);
                                                    if (whiteView != null) {
                                                        // Reached only when every view was found. The cast
                                                        // requires the layout's root to be a
                                                        // ConstraintLayout.
                                                        return new CameraBinding((ConstraintLayout) root, cameraBottomView, captureButton, importButton, closeButton, flashButton, gridButton, moveToCreateButton, group, slideThumbBinding, toggleCameraButton, cameraView, whiteView);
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
        ErrorReporter.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final void setupPermissionText(ViewBinding binding) {
        CameraBinding cameraBinding = (CameraBinding) binding;
        // Path is relative to getFilesDir(), so the folder lives in app-private internal storage.
        // mkdirs also creates the intermediate Document Reader folder if it is missing.
        File file = new File(getFilesDir(), "Document Reader/.pics");
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    @Override
    public final void setupBackPressed(ViewBinding binding) {
        CameraBinding cameraBinding = (CameraBinding) binding;
        // Registered with this activity as the LifecycleOwner, so the callback only handles back
        // presses while the activity is at least STARTED, and it is removed automatically on
        // destroy.
        getOnBackPressedDispatcher().addCallback(this, this.backCallback);
        // The three CameraBindingClickListener instances differ in their constructor arguments:
        // the first gets the activity, while the grid and toggle ones get byte values 1 and 2.
        AppUtils.setSafeClickListener(cameraBinding.captureButton, new CameraBindingClickListener(this, cameraBinding));
        AppUtils.setSafeClickListener(cameraBinding.ivGrid, new CameraBindingClickListener(cameraBinding, (byte) 1));
        AppUtils.setSafeClickListener(cameraBinding.toggleCameraButton, new CameraBindingClickListener(cameraBinding, (byte) 2));
        // The five CameraControlsClickListener instances differ only by their trailing byte value,
        // 0 through 4.
        AppUtils.setSafeClickListener((ConstraintLayout) cameraBinding.thumbnailView.root, new CameraControlsClickListener(this, (byte) 0));
        AppUtils.setSafeClickListener(cameraBinding.moveToCreateButton, new CameraControlsClickListener(this, (byte) 1));
        AppUtils.setSafeClickListener(cameraBinding.ivFlash, new CameraControlsClickListener(this, (byte) 2));
        AppUtils.setSafeClickListener(cameraBinding.ivClose, new CameraControlsClickListener(this, (byte) 3));
        AppUtils.setSafeClickListener(cameraBinding.importButton, new CameraControlsClickListener(this, (byte) 4));
    }

    @Override
    public final void setupPrimary(ViewBinding binding) {
        CameraBinding cameraBinding = (CameraBinding) binding;
        CameraView cameraView = cameraBinding.viewCam;
        ConstraintLayout constraintLayout = cameraBinding.root;
        // Called with false here and with true in onDestroy, so the two calls bracket the screen's
        // lifetime.
        ImmersiveMode.applyScreenMode(this, false, constraintLayout);
        this.thumbnailCount = DEFAULT_STATE;
        MediaSelection mediaSelectionInstance = MediaSelection.getInstance(getApplicationContext());
        this.cameraSettings = mediaSelectionInstance;
        // Cleared on every setup, so a change flagged by an earlier screen does not carry over.
        mediaSelectionInstance.hasLimitChanged = false;
        // 8 is View.GONE. While a selection is pending, the import button is removed from the
        // layout.
        if (mediaSelectionInstance.hasPendingSelection) {
            cameraBinding.importButton.setVisibility(8);
        }
        // Lets the CameraView library open and close the camera in step with this activity's
        // lifecycle, instead of that being managed by hand.
        cameraView.setLifecycleOwner(this);
        CameraListener cameraListener = new CameraListener(this, (byte) 0);
        // The listener, created with tag 0, is appended to the camera view's t collection.
        cameraView.t.add(cameraListener);
    }

    @Override
    public final void onGalleryResult(boolean granted) {
        if (granted) {
            OpsManagerActivity.openGalleryScreen(this, this.galleryLauncher);
        }
    }

    @Override
    public final void onStorageResult(boolean granted) {
        if (granted) {
            OpsManagerActivity.onNewFileReceived(this, (StateHolder) this.lazyHelper.getValue());
        }
    }

    @Override
    public final void onDestroy() {
        ConstraintLayout constraintLayout = ((CameraBinding) getBinding()).root;
        ImmersiveMode.applyScreenMode(this, true, constraintLayout);
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d("New Intents -->", "onNewIntent: Camera Activity");
        setIntent(intent);
        CameraBinding cameraBinding = (CameraBinding) getBinding();
        this.thumbnailCount = DEFAULT_STATE;
        Group thumbnailGroup = cameraBinding.thumbnailGroup;
        // 0 is View.VISIBLE and 8 is View.GONE. Hiding the thumbnail group matches the thumbnail
        // count that was just reset.
        if (thumbnailGroup.getVisibility() == 0) {
            thumbnailGroup.setVisibility(8);
        }
        MediaSelection mediaSelection = this.cameraSettings;
        // The null check covers a new intent arriving before setupPrimary has stored the settings.
        if (mediaSelection != null && mediaSelection.hasPendingSelection) {
            cameraBinding.importButton.setVisibility(8);
        }
    }
}
