/*
 * Opens the stored path in another app through ProjectUtilKt.openWithOtherApp and then finishes
 * the HTML viewer activity, returning Kotlin's Unit so the call fits a value-returning interface.
 * The mode byte picks a switch branch, but both branches make the same two calls in the same
 * order.
 */
package unnamed;

import kotlin.Unit;
import arr.pdfreader.documentreader.util.ProjectUtilKt;
import arr.pdfreader.documentreader.view.activities.htmlViewer.HtmlViewerActivity;

public final class ActivityFinishTask implements ResultProvider2 {
    public final byte mode;
    public final HtmlViewerActivity activity;
    public final String path;

    public ActivityFinishTask(HtmlViewerActivity htmlViewerActivity, String str, byte b) {
        this.mode = b;
        this.activity = htmlViewerActivity;
        this.path = str;
    }

    @Override
    public final Object invoke() {
        // Both branches launch the other app before calling finish, so the hand-off starts while
        // the activity is still running.
        switch (this.mode) {
            case 0:
                HtmlViewerActivity htmlViewerActivity = this.activity;
                String str = this.path;
                int i = HtmlViewerActivity.DEFAULT_FLAG;
                ProjectUtilKt.openWithOtherApp(htmlViewerActivity, str);
                htmlViewerActivity.finish();
                return Unit.INSTANCE;
            default:
                ProjectUtilKt.openWithOtherApp(this.activity, this.path);
                this.activity.finish();
                return Unit.INSTANCE;
        }
    }
}
