package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * The sheet that tells a picked file is already locked (or not locked) for the lock/unlock tool:
 * the file name, the message and its lock icon, an action button and a close button.
 */
public final class FileLockedUnlockedBtmSheetBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView fileNameText;
    public final TextView statusText;
    public final ImageView lockIcon;
    public final View actionButton;
    public final View closeButton;

    public FileLockedUnlockedBtmSheetBinding(LinearLayout root, TextView fileNameText, TextView statusText,
            ImageView lockIcon, View actionButton, View closeButton) {
        this.root = root;
        this.fileNameText = fileNameText;
        this.statusText = statusText;
        this.lockIcon = lockIcon;
        this.actionButton = actionButton;
        this.closeButton = closeButton;
    }

    /** The inflate factory under the name DocumentTaskCoroutine looks it up by (reflection on "a"). */
    public static FileLockedUnlockedBtmSheetBinding a(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.file_locked_unlocked_btm_sheet, null, false);
        return new FileLockedUnlockedBtmSheetBinding((LinearLayout) root,
                (TextView) required(root, R.id.tv_file_name), (TextView) required(root, R.id.tv_status),
                (ImageView) required(root, R.id.iv_lock), required(root, R.id.btn_action),
                required(root, R.id.btn_close));
    }

    private static View required(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    public final LinearLayout getRoot() {
        return root;
    }
}
