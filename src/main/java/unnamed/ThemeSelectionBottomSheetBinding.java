/*
 * Binds the theme sheet's layout. The static factory inflates it without a parent, resolves every
 * required child by id and stops at the first missing one, naming it, then passes the views to the
 * constructor in a fixed order. The inflated root is cast to the root LinearLayout, so the
 * layout's top element must be one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * R.layout.theme_selection_bottom_sheet, the settings screen's theme sheet (SettingsClickListener
 * kind 0): a row with a check mark per mode (system, light, dark) and the cancel and apply
 * buttons. The caller inflates it through the static factory `a`.
 */
public final class ThemeSelectionBottomSheetBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final LinearLayout systemOption;
    public final LinearLayout lightOption;
    public final LinearLayout darkOption;
    public final ImageView systemCheck;
    public final ImageView lightCheck;
    public final ImageView darkCheck;
    public final TextView cancelButton;
    public final TextView applyButton;

    public ThemeSelectionBottomSheetBinding(LinearLayout rootLayout, LinearLayout systemOption, LinearLayout lightOption,
            LinearLayout darkOption, ImageView systemCheck, ImageView lightCheck, ImageView darkCheck,
            TextView cancelButton, TextView applyButton) {
        this.rootLayout = rootLayout;
        this.systemOption = systemOption;
        this.lightOption = lightOption;
        this.darkOption = darkOption;
        this.systemCheck = systemCheck;
        this.lightCheck = lightCheck;
        this.darkCheck = darkCheck;
        this.cancelButton = cancelButton;
        this.applyButton = applyButton;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public static ThemeSelectionBottomSheetBinding a(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the view stays detached for the caller to attach.
        View view = inflater.inflate(R.layout.theme_selection_bottom_sheet, null, false);
        // This order must match the constructor's arguments below: indexes 0-2 are the option
        // rows, 3-5 the check marks, and 6-7 the cancel and apply buttons.
        int[] ids = {R.id.systemOption, R.id.lightOption, R.id.darkOption, R.id.systemCheck, R.id.lightCheck,
                R.id.darkCheck, R.id.cancelButton, R.id.applyButton};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = BitMaskUtils.findChildViewById(ids[i], view);
            if (views[i] == null) {
                // getResourceName turns the numeric id into its full resource name, so the message
                // says which view the layout lacks.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The casts follow the id order; a view of another class under one of these ids throws
        // ClassCastException here.
        return new ThemeSelectionBottomSheetBinding((LinearLayout) view, (LinearLayout) views[0], (LinearLayout) views[1],
                (LinearLayout) views[2], (ImageView) views[3], (ImageView) views[4], (ImageView) views[5],
                (TextView) views[6], (TextView) views[7]);
    }
}
