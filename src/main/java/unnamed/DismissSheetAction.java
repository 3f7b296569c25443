package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** The close button of the PDF editor's mode and help sheets (kind 0 and 2): closes the sheet. */
public final class DismissSheetAction implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final PdfReaderActivity activity;
    public final byte kind;

    public DismissSheetAction(BottomSheetDialog dialog, PdfReaderActivity activity, byte kind) {
        this.dialog = dialog;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (!activity.isFinishing() && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
