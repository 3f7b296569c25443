package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * An icon-and-label row: kind 0 is the home tab's default-reader banner (close icon and "set"
 * label); kind 1 is a tool or filter item inflated from R.layout.item_doksy_tool.
 */
public final class ItemToolBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView icon;
    public final TextView label;
    public final byte kind;

    public ItemToolBinding(LinearLayout root, ImageView icon, TextView label, byte kind) {
        this.root = root;
        this.icon = icon;
        this.label = label;
        this.kind = kind;
    }

    /** Inflates a tool item without attaching it; the caller adds it to parent. */
    public static ItemToolBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_doksy_tool, parent, false);
        int id = R.id.ivToolIcon;
        ImageView icon = (ImageView) AppUtils3.findViewInChildren(R.id.ivToolIcon, view);
        if (icon != null) {
            id = R.id.tvToolLabel;
            TextView label = (TextView) AppUtils3.findViewInChildren(R.id.tvToolLabel, view);
            if (label != null) {
                return new ItemToolBinding((LinearLayout) view, icon, label, (byte) 1);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
