/*
 * Inflates the corrupted-file bottom sheet layout and checks that it has the views the sheet
 * needs. It keeps only the root, the okay button and the description text. The icon, oval
 * background and title must be present but are not stored.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class CorruptedSheetBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView okayButton;
    public final TextView descriptionView;

    public CorruptedSheetBinding(LinearLayout root, TextView okayButton, TextView descriptionView) {
        this.root = root;
        this.okayButton = okayButton;
        this.descriptionView = descriptionView;
    }

    public static CorruptedSheetBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.file_corrupted_bottom_sheet, null, false);
        // missingId always holds the ID about to be checked. A failed lookup therefore reports the
        // first view that was not found.
        int missingId = R.id.btn_okay;
        TextView okayButton = (TextView) AppUtils3.findViewInChildren(R.id.btn_okay, inflate);
        if (okayButton != null) {
            missingId = R.id.desc_btm_sheet;
            TextView descriptionView = (TextView) AppUtils3.findViewInChildren(R.id.desc_btm_sheet, inflate);
            if (descriptionView != null) {
                missingId = R.id.iconView;
                // These lookups only confirm that the view exists. Their results are dropped.
                if (((ImageView) AppUtils3.findViewInChildren(R.id.iconView, inflate)) != null) {
                    missingId = R.id.oval_bg;
                    if (((FrameLayout) AppUtils3.findViewInChildren(R.id.oval_bg, inflate)) != null) {
                        missingId = R.id.title_btm_sheet;
                        if (((TextView) AppUtils3.findViewInChildren(R.id.title_btm_sheet, inflate)) != null) {
                            // The layout root is cast to LinearLayout. The binding assumes that
                            // type at the top of the layout.
                            LinearLayout linearLayout = (LinearLayout) inflate;
                            return new CorruptedSheetBinding(linearLayout, okayButton, descriptionView);
                        }
                    }
                }
            }
        }
        // Every failed check ends here with the resource name of the missing ID. The null return
        // is reached only if fail returns normally.
        ErrorReporter.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        return null;
    }

    @Override // unnamed.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
