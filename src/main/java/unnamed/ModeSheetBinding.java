package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import arr.pdfreader.documentreader.view.activities.pdfViewer.edit.PdfEditHelpAnimationView;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * The PDF editor's mode sheet (layout btm_sheet_pdf_edit_mode): an animated preview of the mode,
 * the annotate and sign tabs, a caption, "try it" and close. ReaderHelper.bindModeButtons names
 * the same views annotateTab, signTab and modePreview; both names are kept.
 */
public final class ModeSheetBinding implements ViewBinding {
    public final View root;
    public final PdfEditHelpAnimationView animationView;
    public final PdfEditHelpAnimationView modePreview;
    public final TextView firstOption;
    public final TextView annotateTab;
    public final TextView secondOption;
    public final TextView signTab;
    public final TextView caption;
    public final View tryButton;
    public final View closeButton;

    public ModeSheetBinding(View root) {
        this.root = root;
        this.animationView = root.findViewById(R.id.modePreview);
        this.modePreview = animationView;
        this.firstOption = root.findViewById(R.id.annotateTab);
        this.annotateTab = firstOption;
        this.secondOption = root.findViewById(R.id.signTab);
        this.signTab = secondOption;
        this.caption = root.findViewById(R.id.caption);
        this.tryButton = root.findViewById(R.id.tryButton);
        this.closeButton = root.findViewById(R.id.closeButton);
    }

    public static ModeSheetBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new ModeSheetBinding(inflater.inflate(R.layout.btm_sheet_pdf_edit_mode, parent, false));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
