package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Ref;

/**
 * The "try it" button of the PDF editor's mode sheet (kind 3): closes the sheet and hands the
 * mode picked on it to onConfirm (the editor switches to it).
 */
public final class ConfirmModeAction implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final PdfReaderActivity activity;
    public final Transform2 onConfirm;
    public final Ref.ObjectRef chosen;
    public final byte kind;

    public ConfirmModeAction(BottomSheetDialog dialog, PdfReaderActivity activity, Transform2 onConfirm, Ref.ObjectRef chosen, byte kind) {
        this.dialog = dialog;
        this.activity = activity;
        this.onConfirm = onConfirm;
        this.chosen = chosen;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (!activity.isFinishing() && dialog.isShowing()) {
            dialog.dismiss();
        }
        onConfirm.invoke(chosen.element);
    }
}
