/*
 * One listener type serves two views of the HTML viewer, chosen by the mode byte given at
 * construction.
 */
package unnamed;

import android.view.View;

import arr.pdfreader.documentreader.view.activities.htmlViewer.HtmlViewerActivity;

public final class HtmlViewerClickListener implements View.OnClickListener {
    public final byte mode;
    public final HtmlViewerActivity activity;

    public HtmlViewerClickListener(HtmlViewerActivity htmlViewerActivity, byte mode) {
        this.mode = mode;
        this.activity = htmlViewerActivity;
    }

    @Override
    public final void onClick(View view) {
        byte mode = this.mode;
        HtmlViewerActivity htmlViewerActivity = this.activity;
        switch (mode) {
            case 0:
                int i = HtmlViewerActivity.DEFAULT_FLAG;
                // Goes through the back dispatcher so that any registered back callbacks run
                // instead of finishing the activity directly.
                htmlViewerActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                int i2 = HtmlViewerActivity.DEFAULT_FLAG;
                // Every mode other than 0 toggles immersive mode.
                htmlViewerActivity.toggleImmersiveMode();
                return;
        }
    }
}
