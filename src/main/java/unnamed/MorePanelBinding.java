/*
 * Binds the camera "more" panel's five rows from an inflated view. bind looks each row up by id
 * among the view's children, and the constructor stores each found view under two field names, so
 * both camera screens reach the same five views.
 */
package unnamed;

import android.view.View;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * Binding of the camera screens' "more" panel (layout_camera_more_panel): five option rows.
 * The document camera names them first/second/third option, hidden and level item; the
 * signature camera primary/secondary/hidden toggle and first/second hidden item.
 */
public final class MorePanelBinding implements ViewBinding {
    public final View root;
    public final View firstOptionItem;
    public final View secondOptionItem;
    public final View thirdOptionItem;
    public final View hiddenItem;
    public final View levelItem;
    public final View primaryToggle;
    public final View secondaryToggle;
    public final View hiddenToggle;
    public final View firstHiddenItem;
    public final View secondHiddenItem;

    public MorePanelBinding(View root, View firstOptionItem, View secondOptionItem, View thirdOptionItem, View hiddenItem,
            View levelItem) {
        this.root = root;
        this.firstOptionItem = firstOptionItem;
        this.secondOptionItem = secondOptionItem;
        this.thirdOptionItem = thirdOptionItem;
        this.hiddenItem = hiddenItem;
        this.levelItem = levelItem;
        // The second set of names aliases the same views: primaryToggle is firstOptionItem,
        // secondaryToggle is secondOptionItem, hiddenToggle is thirdOptionItem, firstHiddenItem is
        // hiddenItem and secondHiddenItem is levelItem.
        this.primaryToggle = firstOptionItem;
        this.secondaryToggle = secondOptionItem;
        this.hiddenToggle = thirdOptionItem;
        this.firstHiddenItem = hiddenItem;
        this.secondHiddenItem = levelItem;
    }

    public static MorePanelBinding bind(View view) {
        // The order of these ids must match the constructor's parameter order, because found[0]
        // through found[4] are passed in that order.
        int[] ids = {R.id.firstOptionItem, R.id.secondOptionItem, R.id.thirdOptionItem, R.id.hiddenItem, R.id.levelItem};
        View[] found = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            found[i] = AppUtils3.findViewInChildren(ids[i], view);
            // The first missing row stops the lookup: ErrorReporter.fail is given that id's
            // resource name, and if it returns, bind returns null rather than a partial binding.
            if (found[i] == null) {
                ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
                return null;
            }
        }
        return new MorePanelBinding(view, found[0], found[1], found[2], found[3], found[4]);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
