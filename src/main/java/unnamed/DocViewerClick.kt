package unnamed

import android.view.View

/**
 * Clicks on the document viewer's own buttons: 0 back, 1 the convert bar, 2 the convert chip,
 * 3 the mode button (viewer options), 4 the page chip (shows it again).
 */
class DocViewerClick(private val activity: DocViewerBaseActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            1, 2 -> activity.onConvertRequested()
            3 -> activity.showViewerOptions()
            else -> activity.pageChipController.show()
        }
    }
}
