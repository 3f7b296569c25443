package unnamed

import android.view.View

/** Once the slide strip is laid out: places the chrome and centres the selected slide. Runs once. */
class StripLayoutListener(
    private val activity: DocViewerBaseActivity,
    private val adapter: SlideThumbAdapter,
    private val kind: Int
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)
        activity.animateChromeVisibility(!activity.getViewModel().isFullScreen, false)
        activity.scrollToPage(adapter.getSelectedPosition(), false)
    }
}
