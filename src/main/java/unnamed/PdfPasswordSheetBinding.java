/*
 * View binding for a password bottom sheet: inflate builds the layout without a parent, looks up
 * each required child by id, and returns a binding holding the views callers work with. Lookups
 * run in a fixed order, and the first id that is missing stops the chain, is reported by resource
 * name through ErrorReporter, and makes inflate return null. getRoot returns the inflated root
 * view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class PdfPasswordSheetBinding implements ViewBinding {
    /**
     * Inflated root; inflate casts the layout's top view to LinearLayout, so a different root type
     * throws ClassCastException.
     */
    public final LinearLayout rootView;
    public final TextView btnCancel;
    public final LinearLayout btnDone;
    public final TextView btnDoneText;
    public final ImageView btnTogglePassword;
    public final LinearLayout cautionContainer;
    public final ProgressBar passwordDoneProgress;
    public final TextView subtitleView;
    public final EditText passwordInput;
    public final TextView titleView;
    public final TextView unlockCautionView;
    public final TextView wrongPasswordView;

    /**
     * Only stores the views that inflate already found; no lookup or null check happens here.
     */
    public PdfPasswordSheetBinding(LinearLayout rootView, TextView btnCancel, LinearLayout btnDone, TextView btnDoneText, ImageView btnTogglePassword, LinearLayout cautionContainer, ProgressBar passwordDoneProgress, TextView subtitleView, EditText passwordInput, TextView titleView, TextView unlockCautionView, TextView wrongPasswordView) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnDone = btnDone;
        this.btnDoneText = btnDoneText;
        this.btnTogglePassword = btnTogglePassword;
        this.cautionContainer = cautionContainer;
        this.passwordDoneProgress = passwordDoneProgress;
        this.subtitleView = subtitleView;
        this.passwordInput = passwordInput;
        this.titleView = titleView;
        this.unlockCautionView = unlockCautionView;
        this.wrongPasswordView = wrongPasswordView;
    }

    public static PdfPasswordSheetBinding inflate(LayoutInflater inflater) {
        int resId;
        // Inflated with no parent and attachToRoot false, so the caller must add getRoot to a
        // container itself, and the root's layout_ attributes are not applied until it has a
        // parent.
        View view = inflater.inflate(R.layout.pdf_password_bottom_sheet, null, false);
        // i always holds the id currently being looked up, so on failure it names exactly the view
        // that was missing.
        int i = R.id.btn_cancel;
        TextView btnCancel = (TextView) AppUtils3.findViewInChildren(R.id.btn_cancel, view);
        if (btnCancel != null) {
            i = R.id.btn_done;
            LinearLayout btnDonelayout = (LinearLayout) AppUtils3.findViewInChildren(R.id.btn_done, view);
            if (btnDonelayout != null) {
                i = R.id.btn_done_text;
                TextView btnDoneText = (TextView) AppUtils3.findViewInChildren(R.id.btn_done_text, view);
                if (btnDoneText != null) {
                    i = R.id.btn_toggle_password;
                    ImageView btnTogglePassword = (ImageView) AppUtils3.findViewInChildren(R.id.btn_toggle_password, view);
                    if (btnTogglePassword != null) {
                        i = R.id.caution_container;
                        LinearLayout cautionContainer = (LinearLayout) AppUtils3.findViewInChildren(R.id.caution_container, view);
                        if (cautionContainer != null) {
                            i = R.id.iconView;
                            // Required as well: if absent, inflate reports iconView and returns
                            // null, like any other missing view.
                            ImageView iconView = (ImageView) AppUtils3.findViewInChildren(R.id.iconView, view);
                            if (iconView != null) {
                                i = R.id.oval_bg;
                                FrameLayout ovalLayout = (FrameLayout) AppUtils3.findViewInChildren(R.id.oval_bg, view);
                                if (ovalLayout != null) {
                                    i = R.id.password_done_progress;
                                    ProgressBar progressBar = (ProgressBar) AppUtils3.findViewInChildren(R.id.password_done_progress, view);
                                    if (progressBar != null) {
                                        i = R.id.subtitle_btm_sheet;
                                        TextView subtitleTextView = (TextView) AppUtils3.findViewInChildren(R.id.subtitle_btm_sheet, view);
                                        if (subtitleTextView != null) {
                                            i = R.id.textInputEditText;
                                            // The password field's layout id is textInputEditText;
                                            // the binding stores it as passwordInput.
                                            EditText textInputEditText = (EditText) AppUtils3.findViewInChildren(R.id.textInputEditText, view);
                                            if (textInputEditText != null) {
                                                i = R.id.textInputLayout;
                                                LinearLayout inputLinearLayout = (LinearLayout) AppUtils3.findViewInChildren(R.id.textInputLayout, view);
                                                if (inputLinearLayout != null) {
                                                    i = R.id.title_btm_sheet;
                                                    TextView titleBottomSheet = (TextView) AppUtils3.findViewInChildren(R.id.title_btm_sheet, view);
                                                    if (titleBottomSheet != null) {
                                                        i = R.id.unlock_caution_view;
                                                        TextView unlockCautionView = (TextView) AppUtils3.findViewInChildren(R.id.unlock_caution_view, view);
                                                        if (unlockCautionView != null) {
                                                            i = R.id.wrongPasswordView;
                                                            TextView wrongPasswordView = (TextView) AppUtils3.findViewInChildren(R.id.wrongPasswordView, view);
                                                            if (wrongPasswordView != null) {
                                                                // Reached only when all fourteen lookups succeed.
                                                                return new PdfPasswordSheetBinding((LinearLayout) view, btnCancel, btnDonelayout, btnDoneText, btnTogglePassword, cautionContainer, progressBar, subtitleTextView, textInputEditText, titleBottomSheet, unlockCautionView, wrongPasswordView);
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
        resId = i;
        // getResourceName turns the failing id into a package:type/name string, e.g. one ending in
        // id/btn_cancel, so the message names the view.
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(resId)));
        // Callers get null when any required view is missing and must check for it.
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
