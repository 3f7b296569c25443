/*
 * Holds the views of the signature crop screen, set once by the constructor. The close, done, left
 * and right controls each appear under two names for the same view, while the crop view and the
 * nested progress binding appear once; getRoot gives the outer layout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import arr.pdfreader.documentreader.view.activities.pdfViewer.edit.SignatureCropView;

/** Binding of activity_signature_crop. */
public final class SignatureCropBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView cropClose;
    public final LinearLayout cropDone;
    public final LinearLayout cropLeft;
    /**
     * A nested binding, not a view, so its own views are reached through it.
     */
    public final PageBinding progressBinding;
    public final LinearLayout cropRight;
    public final SignatureCropView cropView;
    /**
     * Aliases of cropClose, cropDone, cropLeft and cropRight, set from the same arguments.
     */
    public final ImageView closeButton;
    public final LinearLayout doneButton;
    public final LinearLayout leftButton;
    public final LinearLayout rightButton;

    public SignatureCropBinding(ConstraintLayout root, ImageView cropClose, LinearLayout cropDone, LinearLayout cropLeft, PageBinding progressBinding, LinearLayout cropRight, SignatureCropView cropView) {
        this.root = root;
        this.cropClose = cropClose;
        this.cropDone = cropDone;
        this.cropLeft = cropLeft;
        this.progressBinding = progressBinding;
        this.cropRight = cropRight;
        this.cropView = cropView;
        this.closeButton = cropClose;
        this.doneButton = cropDone;
        this.leftButton = cropLeft;
        this.rightButton = cropRight;
    }

    /**
     * Returns the root layout given to the constructor.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
