/*
 * Holds the views of the signature camera screen, each given once to the constructor and never
 * reassigned. Seven of them are stored twice, under their layout name and under a plainer alias,
 * so callers using either name reach the same view object; getRoot hands back the top-level
 * layout.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import arr.pdfreader.documentreader.view.activities.pdfViewer.edit.SignatureFrameView;
import com.otaliastudios.cameraview.CameraView;

/** Binding of activity_signature_camera, the signature camera. */
public final class SignatureBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout flCamAd;
    public final FrameLayout flCamAdTop;
    public final ProgressBar sigCamBusy;
    public final ImageView sigCamClose;
    public final View sigCamFlash;
    public final SignatureFrameView sigCamFrame;
    public final ImageView sigCamMore;
    /**
     * A binding object of its own rather than a single view.
     */
    public final MorePanelBinding morePanel;
    public final ImageView sigCamShutter;
    public final CameraView sigCamView;
    /**
     * The fields from here down are aliases: each is set from the same constructor argument as a
     * field above, so a listener set through one name is set on the view seen through the other.
     */
    public final FrameLayout adContainer;
    public final FrameLayout adContainerTop;
    public final ProgressBar busyIndicator;
    public final CameraView cameraView;
    public final ImageView closeButton;
    public final ImageView moreButton;
    public final ImageView shutterButton;

    public SignatureBinding(ConstraintLayout root, FrameLayout flCamAd, FrameLayout flCamAdTop, ProgressBar sigCamBusy, ImageView sigCamClose, View sigCamFlash, SignatureFrameView sigCamFrame, ImageView sigCamMore, MorePanelBinding morePanel, ImageView sigCamShutter, CameraView sigCamView) {
        this.root = root;
        this.flCamAd = flCamAd;
        this.flCamAdTop = flCamAdTop;
        this.sigCamBusy = sigCamBusy;
        this.sigCamClose = sigCamClose;
        // sigCamFlash, sigCamFrame and morePanel get no alias and are reached only by these names.
        this.sigCamFlash = sigCamFlash;
        this.sigCamFrame = sigCamFrame;
        this.sigCamMore = sigCamMore;
        this.morePanel = morePanel;
        this.sigCamShutter = sigCamShutter;
        this.sigCamView = sigCamView;
        // The aliases copy the constructor arguments, so each pair points at one view from the
        // start.
        this.adContainer = flCamAd;
        this.adContainerTop = flCamAdTop;
        this.busyIndicator = sigCamBusy;
        this.cameraView = sigCamView;
        this.closeButton = sigCamClose;
        this.moreButton = sigCamMore;
        this.shutterButton = sigCamShutter;
    }

    /**
     * Returns the ConstraintLayout passed as root, not any of the inner views.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
