/*
 * Holds the views of the photo camera screen for its activity. The constructor receives each view
 * once. The second group of fields is assigned from the same arguments, so both names reach the
 * same widget.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import com.otaliastudios.cameraview.CameraView;

/** Binding of activity_camera, the photo camera screen; several views also go by a second name. */
public final class CameraBinding implements ViewBinding {
    /**
     * The layout's top view, which getRoot hands out.
     */
    public final ConstraintLayout root;
    public final View cameraBottomView;
    public final AppCompatImageView captureButton;
    public final AppCompatImageView importButton;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivFlash;
    /**
     * CameraBindingClickListener marks this selected while the camera's grid is shown.
     */
    public final AppCompatImageView ivGrid;
    public final AppCompatImageView moveToCreateButton;
    public final Group thumbnailGroup;
    /**
     * A nested binding for the thumbnail, not a plain view.
     */
    public final SlideThumbBinding thumbnailView;
    public final AppCompatImageView toggleCameraButton;
    /**
     * The shutter, grid and front/back buttons all act on this camera view.
     */
    public final CameraView viewCam;
    /**
     * Flashed on each shot: set opaque and visible, then faded to clear over 200 ms.
     */
    public final View viewWhite;
    public final AppCompatImageView closeIcon;
    public final AppCompatImageView flashIcon;
    public final AppCompatImageView gridIcon;
    public final AppCompatImageView galleryIcon;
    public final AppCompatImageView switchIcon;
    public final Group thumbGroup;
    public final CameraView cameraView;

    public CameraBinding(ConstraintLayout root, View cameraBottomView, AppCompatImageView captureButton, AppCompatImageView importButton, AppCompatImageView ivClose, AppCompatImageView ivFlash, AppCompatImageView ivGrid, AppCompatImageView moveToCreateButton, Group thumbnailGroup, SlideThumbBinding thumbnailView, AppCompatImageView toggleCameraButton, CameraView viewCam, View viewWhite) {
        this.root = root;
        this.cameraBottomView = cameraBottomView;
        this.captureButton = captureButton;
        this.importButton = importButton;
        this.ivClose = ivClose;
        this.ivFlash = ivFlash;
        this.ivGrid = ivGrid;
        this.moveToCreateButton = moveToCreateButton;
        this.thumbnailGroup = thumbnailGroup;
        this.thumbnailView = thumbnailView;
        this.toggleCameraButton = toggleCameraButton;
        this.viewCam = viewCam;
        this.viewWhite = viewWhite;
        // From here on each field is an alias, the same object as its counterpart above, so none
        // of them is a separate view.
        this.closeIcon = ivClose;
        this.flashIcon = ivFlash;
        this.gridIcon = ivGrid;
        this.galleryIcon = importButton;
        this.switchIcon = toggleCameraButton;
        this.thumbGroup = thumbnailGroup;
        this.cameraView = viewCam;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
