package unnamed

import android.view.View
import arr.pdfreader.documentreader.view.activities.htmlViewer.HtmlViewerActivity

/**
 * Kind 1: the HTML viewer is loading (true) or done (false). The viewer has no progress view; its
 * share, more and mode buttons are hidden while a document loads.
 */
class HtmlLoadingState(private val show: Boolean, private val activity: HtmlViewerActivity, private val kind: Int) : Transform2 {
    override fun invoke(ignored: Any?): Any {
        activity.getBinding().menuOptionsGroup.visibility = if (show) View.GONE else View.VISIBLE
        return Unit
    }
}
