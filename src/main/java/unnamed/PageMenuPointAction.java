package unnamed;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Page-menu items that insert at the pressed point ({page, x, y} in page fractions, or null):
 * kind 0 asks for text there, kind 1 keeps the point and opens the image picker.
 */
public final class PageMenuPointAction implements View.OnClickListener {
    public final PopupWindow window;
    public final PdfAnnotationController controller;
    public final float[] point;
    public final byte kind;

    public PageMenuPointAction(PopupWindow window, PdfAnnotationController controller, float[] point, byte kind) {
        this.window = window;
        this.controller = controller;
        this.point = point;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        window.dismiss();
        controller.enterMode(EditTool2.INSERT, true);
        if (kind == 0) {
            controller.promptInsertText(point);
        } else {
            controller.cachedPoints = point;
            new EditActionTask(controller, (byte) 5).invoke();
        }
    }
}
