/*
 * Each instance serves one toolbar button; onClick looks up the viewer's file path and hands it,
 * or the binding for the mode sheet, to the action its kind selects.
 */
package unnamed

import android.view.View
import arr.pdfreader.documentreader.util.openWithOtherApp
import arr.pdfreader.documentreader.util.shareFile
import arr.pdfreader.documentreader.view.activities.htmlViewer.HtmlViewerActivity

/** The HTML viewer's toolbar buttons: 0 share, 1 more (open with another app), 2 view mode sheet. */
class HtmlToolbarClick(
    private val activity: HtmlViewerActivity,
    private val binding: HtmlViewerBinding,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Without a path the click does nothing for every kind, the mode sheet included.
        val path = activity.getFilePath() ?: return
        when (kind) {
            0 -> shareFile(activity, path)
            1 -> openWithOtherApp(activity, path)
            else -> activity.showViewModeSheet(binding)
        }
    }
}
