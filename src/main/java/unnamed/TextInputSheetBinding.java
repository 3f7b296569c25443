/*
 * Inflates the sheet layout without attaching it to the parent, finds its four required views by
 * id, and wraps them with the root for direct field access.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * The PDF editor's text sheet (layout btm_sheet_pdf_edit_text): the text field, the colour
 * swatch row, cancel and save.
 */
public final class TextInputSheetBinding implements ViewBinding {
    public final View root;
    public final EditText input;
    public final LinearLayout colorRow;
    public final View cancelButton;
    public final View saveButton;

    public TextInputSheetBinding(View root, EditText input, LinearLayout colorRow, View cancelButton, View saveButton) {
        this.root = root;
        this.input = input;
        this.colorRow = colorRow;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
    }

    public static TextInputSheetBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.btm_sheet_pdf_edit_text, parent, false);
        // The order of the ids fixes the casts below: index 0 must be the EditText and index 1 the
        // LinearLayout.
        int[] ids = {R.id.peTextInput, R.id.peTextSwatches, R.id.peTextCancel, R.id.peTextSave};
        View[] views = new View[ids.length];
        for (int k = 0; k < ids.length; k++) {
            // Each id is looked up beneath root. The first missing one is passed to
            // ErrorReporter.fail with its resource name, and if that call returns, inflate returns
            // null instead of a binding, so callers must handle null.
            views[k] = AppUtils3.findViewInChildren(ids[k], root);
            if (views[k] == null) {
                ErrorReporter.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[k])));
                return null;
            }
        }
        return new TextInputSheetBinding(root, (EditText) views[0], (LinearLayout) views[1], views[2], views[3]);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
