/*
 * Holds the help sheet's root and six child views, all supplied by the caller. Unlike the sibling
 * bindings it has no inflate factory, so the caller performs every view lookup.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import arr.pdfreader.documentreader.view.activities.pdfViewer.edit.PdfEditHelpAnimationView;

/** R.layout.btm_sheet_pdf_edit_help_anim, the PDF editor's help sheet (HelpAnimBindingInflater). */
public final class BtmSheetPdfEditHelpAnimBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final PdfEditHelpAnimationView peHelpAnim;
    public final TextView peHelpCaption;
    public final TextView peHelpClose;
    public final TextView peHelpTabAnnotate;
    public final TextView peHelpTabSign;
    public final TextView peHelpTry;

    public BtmSheetPdfEditHelpAnimBinding(LinearLayout rootView, PdfEditHelpAnimationView peHelpAnim, TextView peHelpCaption,
            TextView peHelpClose, TextView peHelpTabAnnotate, TextView peHelpTabSign, TextView peHelpTry) {
        this.rootView = rootView;
        this.peHelpAnim = peHelpAnim;
        this.peHelpCaption = peHelpCaption;
        this.peHelpClose = peHelpClose;
        this.peHelpTabAnnotate = peHelpTabAnnotate;
        this.peHelpTabSign = peHelpTabSign;
        this.peHelpTry = peHelpTry;
    }

    /**
     * Returns the root given to the constructor, so every call yields the same view and nothing is
     * inflated.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
