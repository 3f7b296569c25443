/*
 * View binding for the convert-to-PDF bottom sheet, which has a name field, a password field and a
 * show/hide toggle. inflate inflates the layout without a parent and looks up each required child
 * by id. It keeps the views callers use and only checks that several decorative views exist. If
 * any lookup fails, it reports the resource name of the first missing id. The nested
 * togglePassword view is bound through SpotLightLayoutBinding, so that sub-layout's own required
 * views are checked as well.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class ConvertPdfSheetBinding implements ViewBinding {
    /**
     * The inflated layout root, returned by getRoot. inflate casts the top-level view to
     * LinearLayout, so the layout's root must be one.
     */
    public final LinearLayout root;
    public final TextView btnCancel;
    public final ImageView btnClear;
    public final LinearLayout btnDone;
    public final ImageView btnTogglePassword;
    public final TextView emptyPasswordView;
    public final LinearLayout nameField;
    public final LinearLayout passwordField;
    public final EditText passwordInputEditText;
    public final LinearLayout rowPassword;
    public final EditText textInputEditText;
    /**
     * A nested binding for the included toggle layout, not a plain view.
     */
    public final SpotLightLayoutBinding togglePassword;
    public final TextView tvCounter;

    public ConvertPdfSheetBinding(LinearLayout root, TextView btnCancel, ImageView btnClear, LinearLayout btnDone, ImageView btnTogglePassword, TextView emptyPasswordView, LinearLayout nameField, LinearLayout passwordField, EditText passwordInputEditText, LinearLayout rowPassword, EditText textInputEditText, SpotLightLayoutBinding togglePassword, TextView tvCounter) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnClear = btnClear;
        this.btnDone = btnDone;
        this.btnTogglePassword = btnTogglePassword;
        this.emptyPasswordView = emptyPasswordView;
        this.nameField = nameField;
        this.passwordField = passwordField;
        this.passwordInputEditText = passwordInputEditText;
        this.rowPassword = rowPassword;
        this.textInputEditText = textInputEditText;
        this.togglePassword = togglePassword;
        this.tvCounter = tvCounter;
    }

    /**
     * Inflated with a null parent and attachToRoot false, so the caller decides where the root
     * goes. The views that are checked but not kept are btn_done_text, iconView, oval_bg and
     * title_btm_sheet.
     */
    public static ConvertPdfSheetBinding inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.btm_sheet_convert_pdf, null, false);
        // i always holds the id of the lookup about to run. When a lookup returns null, control
        // drops out of the nested ifs with i naming exactly that view for the error message.
        int i = R.id.btn_cancel;
        TextView btnCancel = (TextView) AppUtils3.findViewInChildren(R.id.btn_cancel, view);
        if (btnCancel != null) {
            i = R.id.btn_clear;
            ImageView btnClear = (ImageView) AppUtils3.findViewInChildren(R.id.btn_clear, view);
            if (btnClear != null) {
                i = R.id.btn_done;
                LinearLayout btnDone = (LinearLayout) AppUtils3.findViewInChildren(R.id.btn_done, view);
                if (btnDone != null) {
                    i = R.id.btn_done_text;
                    // Only checked for presence. The binding keeps no field for this view, and the
                    // same holds for iconView, oval_bg and title_btm_sheet.
                    if (((TextView) AppUtils3.findViewInChildren(R.id.btn_done_text, view)) != null) {
                        i = R.id.btn_toggle_password;
                        ImageView btnTogglePassword = (ImageView) AppUtils3.findViewInChildren(R.id.btn_toggle_password, view);
                        if (btnTogglePassword != null) {
                            i = R.id.emptyPasswordView;
                            TextView emptyPasswordView = (TextView) AppUtils3.findViewInChildren(R.id.emptyPasswordView, view);
                            if (emptyPasswordView != null) {
                                i = R.id.iconView;
                                if (((ImageView) AppUtils3.findViewInChildren(R.id.iconView, view)) != null) {
                                    i = R.id.nameField;
                                    LinearLayout nameField = (LinearLayout) AppUtils3.findViewInChildren(R.id.nameField, view);
                                    if (nameField != null) {
                                        i = R.id.oval_bg;
                                        if (((FrameLayout) AppUtils3.findViewInChildren(R.id.oval_bg, view)) != null) {
                                            i = R.id.passwordField;
                                            LinearLayout passwordField = (LinearLayout) AppUtils3.findViewInChildren(R.id.passwordField, view);
                                            if (passwordField != null) {
                                                i = R.id.passwordInputEditText;
                                                EditText passwordInputEditText = (EditText) AppUtils3.findViewInChildren(R.id.passwordInputEditText, view);
                                                if (passwordInputEditText != null) {
                                                    i = R.id.rowPassword;
                                                    LinearLayout rowPassword = (LinearLayout) AppUtils3.findViewInChildren(R.id.rowPassword, view);
                                                    if (rowPassword != null) {
                                                        i = R.id.textInputEditText;
                                                        EditText textInputEditText = (EditText) AppUtils3.findViewInChildren(R.id.textInputEditText, view);
                                                        if (textInputEditText != null) {
                                                            i = R.id.title_btm_sheet;
                                                            if (((TextView) AppUtils3.findViewInChildren(R.id.title_btm_sheet, view)) != null) {
                                                                i = R.id.togglePassword;
                                                                View togglePasswordView = AppUtils3.findViewInChildren(R.id.togglePassword, view);
                                                                if (togglePasswordView != null) {
                                                                    // Binds the included sub-layout before tv_counter is
                                                                    // looked up. Any failure inside
                                                                    // SpotLightLayoutBinding.bind surfaces from there,
                                                                    // not through the message below.
                                                                    SpotLightLayoutBinding togglePassword = SpotLightLayoutBinding.bind(togglePasswordView);
                                                                    i = R.id.tv_counter;
                                                                    TextView tvCounter = (TextView) AppUtils3.findViewInChildren(R.id.tv_counter, view);
                                                                    if (tvCounter != null) {
                                                                        // Reached only when all thirteen lookups returned
                                                                        // non-null, so every field of the binding is set.
                                                                        return new ConvertPdfSheetBinding((LinearLayout) view, btnCancel, btnClear, btnDone, btnTogglePassword, emptyPasswordView, nameField, passwordField, passwordInputEditText, rowPassword, textInputEditText, togglePassword, tvCounter);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full resource name for the message. The
        // null return after this call is the method's only other exit.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
