package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * Bindings of the document rows: the picker grid cell (kind 2, item_doksy_pick), the merge list
 * row (kind 1, item_doksy_merge_file) and the plain file row (kind 0, item_doksy_file_row, from
 * inflate). The picker code names the views ivCheck/ivThumb/..., the list code btnRemove/thumb/...;
 * both names are kept. Kind 3 is the PDF editor's top toolbar (undo, redo, copy, delete, share,
 * save); its views are null in the other kinds.
 */
public final class ItemMergeFileBinding implements ViewBinding {
    public final byte kind;
    public final ViewGroup root;
    public final View rowContainer;
    public final View ivCheck;
    public final View btnRemove;
    public final View grip;
    public final ImageView ivThumb;
    public final ImageView thumb;
    public final ImageView ivTypeIcon;
    public final ImageView typeIcon;
    public final FrameLayout thumbCard;
    /** The thumbnail frame and image under the names the picker grid holder uses. */
    public final FrameLayout imageWrapper;
    public final ImageView thumbImage;
    public final TextView tvMeta;
    public final TextView meta;
    public final TextView tvThumbLabel;
    public final TextView thumbLabel;
    public final TextView tvTitle;
    public final TextView title;
    public View footerLayout;
    public View undoButton;
    public View redoButton;
    public View copyButton;
    public View deleteButton;
    public View actionsLayout;
    public View shareButton;
    public View saveButton;
    public View statusIndicator;

    public ItemMergeFileBinding(ViewGroup root, View ivCheck, ImageView ivThumb, ImageView ivTypeIcon, View rowContainer,
            FrameLayout thumbCard, TextView tvMeta, TextView tvThumbLabel, TextView tvTitle, byte kind) {
        this(kind, root, rowContainer, ivCheck, ivCheck, null, ivThumb, ivTypeIcon, thumbCard, tvMeta, tvThumbLabel, tvTitle);
    }

    /** The merge list row: a remove button and a drag grip instead of the check mark. */
    public ItemMergeFileBinding(LinearLayout root, View btnRemove, View grip, ImageView thumb, ImageView typeIcon,
            FrameLayout thumbCard, TextView meta, TextView thumbLabel, TextView title) {
        this((byte) 1, root, root, btnRemove, btnRemove, grip, thumb, typeIcon, thumbCard, meta, thumbLabel, title);
    }

    /** Kind 3, the editor toolbar; actionsLayout groups copy and delete. */
    public ItemMergeFileBinding(ViewGroup root, View undoButton, View redoButton, View copyButton, View deleteButton,
            View actionsLayout, View shareButton, View saveButton, View statusIndicator) {
        this((byte) 3, root, root, null, null, null, null, null, null, null, null, null);
        this.footerLayout = root;
        this.undoButton = undoButton;
        this.redoButton = redoButton;
        this.copyButton = copyButton;
        this.deleteButton = deleteButton;
        this.actionsLayout = actionsLayout;
        this.shareButton = shareButton;
        this.saveButton = saveButton;
        this.statusIndicator = statusIndicator;
    }

    private ItemMergeFileBinding(byte kind, ViewGroup root, View rowContainer, View ivCheck, View btnRemove, View grip,
            ImageView thumb, ImageView typeIcon, FrameLayout thumbCard, TextView meta, TextView thumbLabel, TextView title) {
        this.kind = kind;
        this.root = root;
        this.rowContainer = rowContainer;
        this.ivCheck = ivCheck;
        this.btnRemove = btnRemove;
        this.grip = grip;
        this.ivThumb = thumb;
        this.thumb = thumb;
        this.ivTypeIcon = typeIcon;
        this.typeIcon = typeIcon;
        this.thumbCard = thumbCard;
        this.imageWrapper = thumbCard;
        this.thumbImage = thumb;
        this.tvMeta = meta;
        this.meta = meta;
        this.tvThumbLabel = thumbLabel;
        this.thumbLabel = thumbLabel;
        this.tvTitle = title;
        this.title = title;
    }

    /** Inflates item_doksy_file_row (a LinearLayout row) into parent's layout params. */
    public static ItemMergeFileBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_doksy_file_row, parent, false);
        int[] ids = {R.id.ivCheck, R.id.btnRemove, R.id.grip, R.id.ivThumb, R.id.ivTypeIcon, R.id.thumbCard, R.id.tvMeta,
                R.id.tvThumbLabel, R.id.tvTitle};
        View[] found = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            found[i] = AppUtils3.findViewInChildren(ids[i], view);
            if (found[i] == null) {
                ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
                return null;
            }
        }
        LinearLayout root = (LinearLayout) view;
        return new ItemMergeFileBinding((byte) 0, root, root, found[0], found[1], found[2], (ImageView) found[3],
                (ImageView) found[4], (FrameLayout) found[5], (TextView) found[6], (TextView) found[7], (TextView) found[8]);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
