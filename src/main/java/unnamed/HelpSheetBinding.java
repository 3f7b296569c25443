/*
 * Holds the views of the PDF editor's insert-mode help sheet: the root is inflated once and its
 * title, step list and close view are looked up from it a single time.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/** The PDF editor's help sheet for the insert mode: a title, the numbered steps, close (layout btm_sheet_pdf_edit_help). */
public final class HelpSheetBinding implements ViewBinding {
    public final View root;
    public final TextView title;
    public final LinearLayout stepsContainer;
    public final View closeButton;

    /**
     * Each field is found here once, so callers reach these views without searching the tree
     * again.
     */
    public HelpSheetBinding(View root) {
        this.root = root;
        this.title = root.findViewById(R.id.title);
        this.stepsContainer = root.findViewById(R.id.stepsContainer);
        this.closeButton = root.findViewById(R.id.closeButton);
    }

    /**
     * Passing false leaves the new view unattached; a given parent only lends layout parameters,
     * and the caller adds the root itself.
     */
    public static HelpSheetBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new HelpSheetBinding(inflater.inflate(R.layout.btm_sheet_pdf_edit_help, parent, false));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
