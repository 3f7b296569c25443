/*
 * Inflates the locked-file print sheet and wraps its root LinearLayout and OK button, failing at
 * once if the button is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/** The sheet that tells a password-protected PDF cannot be printed; its button closes it. */
public final class PrintLockedFileBottomSheetLayoutBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final TextView actionButton;

    public PrintLockedFileBottomSheetLayoutBinding(LinearLayout rootLayout, TextView actionButton) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
    }

    public static PrintLockedFileBottomSheetLayoutBinding inflate(LayoutInflater layoutInflater) {
        // Inflated without a parent and not attached, so the caller decides where the root goes,
        // such as a dialog's content.
        View root = layoutInflater.inflate(R.layout.print_locked_file_bottom_sheet_layout, null, false);
        TextView actionButton = (TextView) AppUtils3.findViewInChildren(R.id.btn_okay, root);
        // A missing button throws NullPointerException naming the btn_okay resource, instead of
        // leaving a null field.
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.btn_okay)));
        }
        // The cast requires the layout's root to be a LinearLayout.
        return new PrintLockedFileBottomSheetLayoutBinding((LinearLayout) root, actionButton);
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
