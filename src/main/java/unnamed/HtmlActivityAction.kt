package unnamed

import android.content.pm.ActivityInfo
import arr.pdfreader.documentreader.view.activities.htmlViewer.HtmlViewerActivity

/**
 * Callbacks of the HTML viewer: 2 portrait chosen, 3 landscape chosen, 4 a page started loading,
 * 5 it finished, 6 the unsupported-format dialog was closed (the viewer leaves).
 */
class HtmlActivityAction(private val activity: HtmlViewerActivity, private val kind: Int) : NoArgCallback, ResultProvider2 {
    override fun invoke(): Any {
        when (kind) {
            2 -> activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            3 -> activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            4 -> AppUtils.runIfNotDestroyedActivity(activity, HtmlLoadingState(true, activity, 1))
            5 -> AppUtils.runIfNotDestroyedActivity(activity, HtmlLoadingState(false, activity, 1))
            else -> activity.openMainAndFinish()
        }
        return Unit
    }
}
