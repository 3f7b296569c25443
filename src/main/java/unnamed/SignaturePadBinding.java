/*
 * Holds the views of the signature pad screen, all passed in once by the constructor and kept in
 * final fields. Only the hint text has a second name: hintView and padHint refer to the same
 * TextView. getRoot returns the outer ConstraintLayout.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import arr.pdfreader.documentreader.view.activities.pdfViewer.edit.SignaturePadView;

/** Binding of activity_signature_pad, the signature pad. */
public final class SignaturePadBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout padCheck;
    public final ImageView padClear;
    public final ImageView padClose;
    public final FrameLayout padColor;
    /**
     * A plain View, not an ImageView, unlike most pad controls here.
     */
    public final View padColorSwatch;
    public final TextView padHint;
    public final ImageView padRedo;
    public final LinearLayout padTemplate;
    public final ImageView padTemplateCheck;
    public final ImageView padUndo;
    public final SignaturePadView padView;
    public final ImageView padWidth;
    /**
     * The alias of padHint; it has no constructor parameter of its own.
     */
    public final TextView hintView;

    public SignaturePadBinding(ConstraintLayout root, FrameLayout padCheck, ImageView padClear, ImageView padClose, FrameLayout padColor, View padColorSwatch, TextView padHint, ImageView padRedo, LinearLayout padTemplate, ImageView padTemplateCheck, ImageView padUndo, SignaturePadView padView, ImageView padWidth) {
        this.root = root;
        this.padCheck = padCheck;
        this.padClear = padClear;
        this.padClose = padClose;
        this.padColor = padColor;
        this.padColorSwatch = padColorSwatch;
        this.padHint = padHint;
        this.padRedo = padRedo;
        this.padTemplate = padTemplate;
        this.padTemplateCheck = padTemplateCheck;
        this.padUndo = padUndo;
        this.padView = padView;
        this.padWidth = padWidth;
        // hintView takes the padHint argument, so both fields name one TextView.
        this.hintView = padHint;
    }

    /**
     * Returns the root layout, not padView.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
