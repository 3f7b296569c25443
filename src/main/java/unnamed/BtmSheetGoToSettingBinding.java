/*
 * Inflates the go-to-settings bottom sheet layout and looks up its child views once, storing them
 * in final fields so callers reach them without further lookups. inflate checks the views in a
 * fixed order and builds the binding only if every one is found. getRoot hands back the root
 * LinearLayout that inflate cast and stored.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class BtmSheetGoToSettingBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView btnCancel;

    public final LinearLayout btnGoToSetting;

    public final ImageView ivPermissionIcon;

    public final FrameLayout ovalBg;

    public final TextView tvSubtitle;

    public final TextView tvTitle;

    public BtmSheetGoToSettingBinding(LinearLayout rootView, TextView btnCancel, LinearLayout btnGoToSetting,
            ImageView ivPermissionIcon, FrameLayout ovalBg, TextView tvSubtitle, TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnGoToSetting = btnGoToSetting;
        this.ivPermissionIcon = ivPermissionIcon;
        this.ovalBg = ovalBg;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static BtmSheetGoToSettingBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and attachToRoot false, so the returned root is
        // detached from any view hierarchy.
        View root = inflater.inflate(R.layout.btm_sheet_go_to_setting, null, false);
        // id always holds the ID of the view being looked up, and it changes before each lookup.
        // When a lookup returns null, the message names that first missing view: if
        // iv_permission_icon is absent, id is R.id.iv_permission_icon.
        int id = R.id.btn_cancel;

        TextView btnCancel = (TextView) AppUtils3.findViewInChildren(R.id.btn_cancel, root);
        if (btnCancel != null) {
            id = R.id.btn_go_to_setting;

            LinearLayout btnGoToSetting = (LinearLayout) AppUtils3.findViewInChildren(R.id.btn_go_to_setting, root);
            if (btnGoToSetting != null) {
                id = R.id.btn_go_to_setting_text;

                // The button text must exist for inflation to succeed, even though no field keeps
                // it.
                TextView btnGoToSettingText = (TextView) AppUtils3.findViewInChildren(R.id.btn_go_to_setting_text, root);
                if (btnGoToSettingText != null) {
                    id = R.id.iv_permission_icon;

                    ImageView ivPermissionIcon = (ImageView) AppUtils3.findViewInChildren(R.id.iv_permission_icon, root);
                    if (ivPermissionIcon != null) {
                        id = R.id.oval_bg;

                        FrameLayout ovalBg = (FrameLayout) AppUtils3.findViewInChildren(R.id.oval_bg, root);
                        if (ovalBg != null) {
                            id = R.id.tv_subtitle;

                            TextView tvSubtitle = (TextView) AppUtils3.findViewInChildren(R.id.tv_subtitle, root);
                            if (tvSubtitle != null) {
                                id = R.id.tv_title;

                                TextView tvTitle = (TextView) AppUtils3.findViewInChildren(R.id.tv_title, root);
                                if (tvTitle != null) {
                                    // The layout's root must be a LinearLayout, or this cast
                                    // throws ClassCastException.
                                    return new BtmSheetGoToSettingBinding((LinearLayout) root, btnCancel, btnGoToSetting, ivPermissionIcon, ovalBg, tvSubtitle, tvTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. If raise returns, the caller gets null
        // instead of a binding.
        ErrorReporter.raise("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }
}
