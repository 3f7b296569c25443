/*
 * Binds the sheet's views. inflate looks up five child ids under the inflated root and passes them
 * by position to the constructor. A missing child is not thrown here: it is handed to
 * ErrorReporter.fail, and if that call returns, inflate returns null. Callers must therefore be
 * ready for a null binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * The sheet shown when another app is the default reader (layout
 * btm_sheet_default_reader_other): title, that app's icon and name, close and "open settings".
 */
public final class BtmSheetDefaultReaderOtherBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvTitle;
    public final ImageView ivAppIcon;
    public final TextView tvAppName;
    /**
     * Both buttons are kept as plain View, so the layout may use any view type for them.
     */
    public final View btnClose;
    public final View btnOpenSettings;

    public BtmSheetDefaultReaderOtherBinding(LinearLayout rootView, TextView tvTitle, ImageView ivAppIcon,
            TextView tvAppName, View btnClose, View btnOpenSettings) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.ivAppIcon = ivAppIcon;
        this.tvAppName = tvAppName;
        this.btnClose = btnClose;
        this.btnOpenSettings = btnOpenSettings;
    }

    /** Inflates without a parent; a missing child is reported by its id name. */
    public static BtmSheetDefaultReaderOtherBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.btm_sheet_default_reader_other, null, false);
        // Index order ties each id to a constructor argument. views[0] and views[2] must be
        // TextViews and views[1] an ImageView, or the casts below fail.
        int[] ids = {R.id.tvTitle, R.id.ivAppIcon, R.id.tvAppName, R.id.btnClose, R.id.btnOpenSettings};
        View[] views = new View[ids.length];
        for (int k = 0; k < ids.length; k++) {
            views[k] = AppUtils3.findViewInChildren(ids[k], inflate);
            if (views[k] == null) {
                ErrorReporter.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(ids[k])));
                return null;
            }
        }
        // The root is cast to LinearLayout, so a root of any other type throws ClassCastException.
        return new BtmSheetDefaultReaderOtherBinding((LinearLayout) inflate, (TextView) views[0], (ImageView) views[1],
                (TextView) views[2], views[3], views[4]);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
