package unnamed;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Page-menu items that open an edit mode: kind 0 (doodle) starts annotating with the pen, kind 1
 * (fill and sign) starts signing.
 */
public final class PageMenuAction implements View.OnClickListener {
    public final PopupWindow window;
    public final PdfAnnotationController controller;
    public final byte kind;

    public PageMenuAction(PopupWindow window, PdfAnnotationController controller, byte kind) {
        this.window = window;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        window.dismiss();
        if (kind == 0) {
            controller.enterMode(EditTool2.ANNOTATE, true);
            controller.inkManager.selectTool(AnnotationTool.DOODLE);
        } else {
            controller.enterMode(EditTool2.SIGN, true);
        }
    }
}
