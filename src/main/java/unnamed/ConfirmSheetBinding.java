package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * Binding for btm_sheet_scan_confirm: the scanner's confirmation sheet (delete a page, clear the
 * photos). a is the root, b the cancel button, c the confirm button, d its label, e the message
 * and f the title.
 */
public final class ConfirmSheetBinding implements ViewBinding {
    public final LinearLayout a;
    public final View b;
    public final View c;
    public final TextView d;
    public final TextView e;
    public final TextView f;

    public ConfirmSheetBinding(LinearLayout root, View cancel, View confirm, TextView confirmText, TextView message, TextView title) {
        this.a = root;
        this.b = cancel;
        this.c = confirm;
        this.d = confirmText;
        this.e = message;
        this.f = title;
    }

    @Override
    public View getRoot() {
        return this.a;
    }

    public static ConfirmSheetBinding a(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.btm_sheet_scan_confirm, null, false);
        int[] ids = {R.id.btnCancel, R.id.btnConfirm, R.id.tvConfirm, R.id.tvMessage, R.id.tvTitle};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = BitMaskUtils.findChildViewById(ids[i], root);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        return new ConfirmSheetBinding((LinearLayout) root, views[0], views[1], (TextView) views[2], (TextView) views[3], (TextView) views[4]);
    }
}
