/*
 * Click handler for a page menu's extract-text item. It closes the popup window, then asks the
 * annotation controller to show the text panel for the page it was built with.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

/** The page menu's "extract text": shows the page's text in a sheet. */
public final class ExtractTextClick implements View.OnClickListener {
    public final PopupWindow window;
    public final PdfAnnotationController controller;
    public final int page;

    public ExtractTextClick(PopupWindow window, PdfAnnotationController controller, int page) {
        this.window = window;
        this.controller = controller;
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        window.dismiss();
        controller.showPageTextPanel(page);
    }
}
