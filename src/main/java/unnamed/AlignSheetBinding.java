/*
 * Looks up the new-signature sheet's root and its three buttons once, so callers wire click
 * handlers on these fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/** The PDF editor's new-signature sheet: draw it, photograph it, or pick an image (layout btm_sheet_pdf_sign_source). */
public final class AlignSheetBinding implements ViewBinding {
    public final View root;
    public final View primaryButton;
    public final View secondaryButton;
    public final View tertiaryButton;

    /**
     * Accepts any already inflated root, whether from inflate or from a caller's own inflation.
     */
    public AlignSheetBinding(View root) {
        this.root = root;
        this.primaryButton = root.findViewById(R.id.primaryButton);
        this.secondaryButton = root.findViewById(R.id.secondaryButton);
        this.tertiaryButton = root.findViewById(R.id.tertiaryButton);
    }

    public static AlignSheetBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the returned root is not added to parent; the caller attaches
        // it.
        return new AlignSheetBinding(inflater.inflate(R.layout.btm_sheet_pdf_sign_source, parent, false));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
