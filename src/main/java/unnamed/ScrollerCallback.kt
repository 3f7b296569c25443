package unnamed

import android.graphics.Rect
import android.view.View
import arr.pdfreader.documentreader.view.customviews.DoksyPageScroller

/**
 * Page scroller callbacks. (activity, scroller): the visible area, between the toolbar and the
 * bottom bars, where the scroller may move. (scroller, activity): dragging started or ended; the
 * page chip stays up while dragging.
 */
class ScrollerCallback private constructor(
    private val activity: DocViewerBaseActivity,
    private val scroller: DoksyPageScroller,
    private val visibleArea: Boolean
) : Transform2 {

    constructor(activity: DocViewerBaseActivity, scroller: DoksyPageScroller) : this(activity, scroller, true)

    constructor(scroller: DoksyPageScroller, activity: DocViewerBaseActivity) : this(activity, scroller, false)

    override fun invoke(value: Any?): Any {
        val binding = activity.getBinding() as DocViewerBinding
        if (visibleArea) {
            val rect = value as Rect
            val toolbar = binding.toolbar
            val top = if (toolbar.visibility == View.VISIBLE) (toolbar.bottom + toolbar.translationY).toInt().coerceAtLeast(0) else 0
            var bottom = scroller.height
            for (bar in listOf<View>(binding.sheetTabBar, binding.rvSlideStrip, binding.convertBar, binding.flAd)) {
                if (bar.visibility == View.VISIBLE && bar.height > 0) {
                    bottom = minOf(bottom, (bar.top + bar.translationY).toInt())
                }
            }
            rect.set(0, top, scroller.width, maxOf(top, bottom))
        } else if (value == true) {
            activity.pageChipController.show()
        }
        return Unit
    }
}
