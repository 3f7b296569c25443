/*
 * Inflates the create-PDF bottom sheet and looks up its required children. The camera, close and
 * gallery buttons are kept for callers, and the layout root becomes getRoot. Construction fails
 * unless every required view is found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class CreatePdfSheetBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout btnCamera;
    public final ImageView btnClose;
    public final LinearLayout btnGallery;

    public CreatePdfSheetBinding(LinearLayout linearLayout, LinearLayout linearLayout2, ImageView imageView, LinearLayout linearLayout3) {
        this.root = linearLayout;
        this.btnCamera = linearLayout2;
        this.btnClose = imageView;
        this.btnGallery = linearLayout3;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container until a caller
     * adds it.
     */
    public static CreatePdfSheetBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.btm_sheet_create_pdf, null, false);
        // The variable i always holds the ID being looked up, so the failure message names the
        // first view that is missing. For example, if btn_close is absent, i is btn_close's ID
        // when the checks stop.
        int i = R.id.btn_camera;
        LinearLayout findChildViewById = (LinearLayout) AppUtils3.findViewInChildren(R.id.btn_camera, inflate);
        if (findChildViewById != null) {
            i = R.id.btn_close;
            ImageView findChildViewById2 = (ImageView) AppUtils3.findViewInChildren(R.id.btn_close, inflate);
            if (findChildViewById2 != null) {
                i = R.id.btn_gallery;
                LinearLayout findChildViewById3 = (LinearLayout) AppUtils3.findViewInChildren(R.id.btn_gallery, inflate);
                if (findChildViewById3 != null) {
                    // The title is required to exist but is not stored in the binding.
                    i = R.id.tv_title;
                    if (((TextView) AppUtils3.findViewInChildren(R.id.tv_title, inflate)) != null) {
                        // The cast assumes the layout's root element is a LinearLayout.
                        return new CreatePdfSheetBinding((LinearLayout) inflate, findChildViewById, findChildViewById2, findChildViewById3);
                    }
                }
            }
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        // Reached only if ErrorReporter.fail returns normally.
        return null;
    }

    @Override // unnamed.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
