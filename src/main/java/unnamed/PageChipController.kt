package unnamed

import android.view.View
import android.widget.TextView

/**
 * The "page x of y" chip: show() fades it in and hides it 2 s later; pendingHide is the hide
 * still waiting, null once the chip is hidden.
 */
class PageChipController(private val chip: TextView) {
    var pendingHide: Runnable? = null
    /** The document the chip counts pages of. */
    var documentPath: String? = null
        private set

    var text: CharSequence
        get() = chip.text
        set(value) {
            chip.text = value
        }

    fun show() {
        pendingHide?.let { chip.removeCallbacks(it) }
        chip.visibility = View.VISIBLE
        chip.animate().cancel()
        chip.animate().alpha(1f).setDuration(150L).start()
        val hide = Runnable {
            pendingHide = null
            chip.animate().alpha(0f).setDuration(300L).start()
        }
        pendingHide = hide
        chip.postDelayed(hide, 2000L)
    }

    fun setFilePath(path: String?) {
        documentPath = path
    }
}
