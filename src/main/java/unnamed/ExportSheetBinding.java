/*
 * Binds the unsaved-changes sheet. inflate builds the view tree without attaching it, and the
 * constructor looks up both buttons once so callers reach them through fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/** The PDF editor's unsaved-changes sheet: save, or discard and go on (layout btm_sheet_pdf_edit_unsaved). */
public final class ExportSheetBinding implements ViewBinding {
    public final View root;
    public final View primaryButton;
    public final View secondaryButton;

    public ExportSheetBinding(View root) {
        this.root = root;
        // findViewById returns null when the root holds no view with that id, so a root from
        // another layout leaves these fields null.
        this.primaryButton = root.findViewById(R.id.primaryButton);
        this.secondaryButton = root.findViewById(R.id.secondaryButton);
    }

    public static ExportSheetBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // false keeps the new tree detached; parent, when given, only lends layout parameters.
        return new ExportSheetBinding(inflater.inflate(R.layout.btm_sheet_pdf_edit_unsaved, parent, false));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
