/*
 * Binds the panel header layout. bind looks up the left button, right button and title under the
 * given root and wraps them, and getRoot returns that root.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/** Binding of layout_panel_header: a tool panel's title between a left and a right button. */
public final class PanelHeaderBinding implements ViewBinding {
    public final View root;
    public final ImageView leftButton;
    public final ImageView rightButton;
    public final TextView title;

    public PanelHeaderBinding(View root, ImageView leftButton, ImageView rightButton, TextView title) {
        this.root = root;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.title = title;
    }

    public static PanelHeaderBinding bind(View view) {
        // The order of these ids must match the casts below: entries 0 and 1 become the
        // ImageViews, entry 2 the TextView.
        int[] ids = {R.id.headerLeft, R.id.headerRight, R.id.headerTitle};
        View[] found = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            found[i] = AppUtils3.findViewInChildren(ids[i], view);
            // The first id not found is reported by its resource name through ErrorReporter.fail.
            // Lookup then stops and bind yields null rather than a partly filled binding.
            if (found[i] == null) {
                ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
                return null;
            }
        }
        return new PanelHeaderBinding(view, (ImageView) found[0], (ImageView) found[1], (TextView) found[2]);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
