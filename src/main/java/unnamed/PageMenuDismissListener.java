package unnamed;

import android.widget.PopupWindow;

/** Forgets the editor's page menu once that menu closes (a newer one is left alone). */
public final class PageMenuDismissListener implements PopupWindow.OnDismissListener {
    public final PdfAnnotationController controller;
    public final PopupWindow window;

    public PageMenuDismissListener(PdfAnnotationController controller, PopupWindow window) {
        this.controller = controller;
        this.window = window;
    }

    @Override
    public final void onDismiss() {
        if (controller.pageMenu == window) {
            controller.pageMenu = null;
        }
    }
}
