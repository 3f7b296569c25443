package unnamed

import android.view.View
import android.view.animation.Interpolator
import arr.pdfreader.documentreader.other.system.beans.pagelist.APageListItem

/**
 * Runs once the page list has laid out with a new bottom inset: scrolls it back so the page that
 * was current stays where it was, then moves the content by offset.
 */
class PageAnchorRunnable(
    private val officeView: View,
    private val pageView: APageListItem?,
    private val oldTop: Int?,
    private val binding: DocViewerBinding,
    private val activity: DocViewerBaseActivity,
    private val offset: Float,
    private val animated: Boolean,
    private val interpolator: Interpolator
) : Runnable {
    override fun run() {
        if (pageView != null && oldTop != null) {
            val list = pageView.parent as? View
            val moved = pageView.top - oldTop
            if (list != null && moved != 0) {
                list.scrollBy(0, moved)
            }
        }
        activity.animateContentTranslation(offset, animated, interpolator)
    }
}
