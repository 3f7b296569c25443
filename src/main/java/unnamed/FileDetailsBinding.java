/*
 * Inflates the document details sheet and looks up its six text views by id, stopping with a
 * NullPointerException that names the missing id's resource. The found views go into final fields
 * that callers only read.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/** The document details sheet: name, folder, modified and last-opened dates, size, and its close button. */
public final class FileDetailsBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView titleView;
    public final TextView pathView;
    public final TextView modifiedView;
    public final TextView recentView;
    public final TextView sizeView;
    public final TextView actionButton;

    public FileDetailsBinding(LinearLayout root, TextView titleView, TextView pathView, TextView modifiedView,
                              TextView recentView, TextView sizeView, TextView actionButton) {
        this.root = root;
        this.titleView = titleView;
        this.pathView = pathView;
        this.modifiedView = modifiedView;
        this.recentView = recentView;
        this.sizeView = sizeView;
        this.actionButton = actionButton;
    }

    public static FileDetailsBinding inflate(LayoutInflater inflater) {
        // The sheet is inflated with no parent and not attached, so the layout's own root comes
        // back and is cast to LinearLayout below.
        View root = inflater.inflate(R.layout.file_details_bottom_sheet, null, false);
        // The order matters: views[i] becomes the i-th TextView argument of the constructor, so
        // tv_file_name fills titleView and btn_okay fills actionButton.
        int[] ids = {R.id.tv_file_name, R.id.tv_file_path, R.id.tv_modified, R.id.tv_last_opened, R.id.tv_file_size, R.id.btn_okay};
        TextView[] views = new TextView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = (TextView) AppUtils3.findViewInChildren(ids[i], root);
            // The first id that finds no view ends binding at once, and the ids after it are not
            // looked up.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        return new FileDetailsBinding((LinearLayout) root, views[0], views[1], views[2], views[3], views[4], views[5]);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
