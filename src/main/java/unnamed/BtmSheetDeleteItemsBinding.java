/*
 * Inflates the delete-items bottom sheet layout and checks, one at a time, that seven child views
 * are present, keeping four of them plus the root in final fields. Lookups stop at the first view
 * that is missing. Its resource name is passed to ErrorReporter.report and inflate then returns
 * null instead of a binding, so callers must handle null. getRoot hands back the stored root view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class BtmSheetDeleteItemsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView btnCancel;
    public final LinearLayout btnDone;
    public final TextView subtitleBtmSheet;
    public final TextView titleBtmSheet;

    public BtmSheetDeleteItemsBinding(LinearLayout rootView, TextView btnCancel, LinearLayout btnDone,
            TextView subtitleBtmSheet, TextView titleBtmSheet) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnDone = btnDone;
        this.subtitleBtmSheet = subtitleBtmSheet;
        this.titleBtmSheet = titleBtmSheet;
    }

    public static BtmSheetDeleteItemsBinding inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.btm_sheet_delete_items, null, false);
        // missingId always holds the id currently being looked up, so when a lookup returns null
        // the report below names that view. For example, if btn_cancel is found but btn_done is
        // not, missingId is already R.id.btn_done when the checks fall through.
        int missingId = R.id.btn_cancel;
        TextView btnCancel = (TextView) AppUtils3.findViewInChildren(R.id.btn_cancel, view);
        if (btnCancel != null) {
            missingId = R.id.btn_done;
            LinearLayout btnDone = (LinearLayout) AppUtils3.findViewInChildren(R.id.btn_done, view);
            if (btnDone != null) {
                missingId = R.id.btn_done_text;
                // btn_done_text, iconView and oval_bg must exist for inflate to succeed, but they
                // are not kept in the binding.
                if (((TextView) AppUtils3.findViewInChildren(R.id.btn_done_text, view)) != null) {
                    missingId = R.id.iconView;
                    if (((ImageView) AppUtils3.findViewInChildren(R.id.iconView, view)) != null) {
                        missingId = R.id.oval_bg;
                        if (((FrameLayout) AppUtils3.findViewInChildren(R.id.oval_bg, view)) != null) {
                            missingId = R.id.subtitle_btm_sheet;
                            TextView subtitle = (TextView) AppUtils3.findViewInChildren(R.id.subtitle_btm_sheet, view);
                            if (subtitle != null) {
                                missingId = R.id.title_btm_sheet;
                                TextView title = (TextView) AppUtils3.findViewInChildren(R.id.title_btm_sheet, view);
                                if (title != null) {
                                    // The root is cast to LinearLayout, so the layout's top-level
                                    // view must be one or this throws ClassCastException.
                                    return new BtmSheetDeleteItemsBinding((LinearLayout) view, btnCancel, btnDone, subtitle,
                                            title);
                                }
                            }
                        }
                    }
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
