package unnamed

import android.view.View

/**
 * Layout changes in the viewer: 0 the bottom ad container (its padding and the chrome depend on
 * whether it holds an ad), 1 the office view (the search count is refreshed for the new view).
 */
class DocLayoutChangeListener(private val activity: DocViewerBaseActivity, private val kind: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        if (kind == 0) {
            if (bottom - top == oldBottom - oldTop) return
            activity.updateBottomPadding()
            activity.animateChromeVisibility(!activity.getViewModel().isFullScreen, false)
        } else {
            activity.dispatchDocumentAction()
        }
    }
}
