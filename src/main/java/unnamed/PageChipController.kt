package unnamed

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * The "page x of y" chip. show() fades it in and hides it 2 s later; pendingHide is the hide
 * still waiting, null once the chip is hidden. A text set here is shown at once;
 * DispatchRunnable3's kind 16 is the animated form (the chip narrows to a shorter label).
 */
class PageChipController(@JvmField val textView: TextView) {
    @JvmField
    var pendingHide: Runnable? = null

    /** The label waiting to be applied; null when the chip shows the current text. */
    @JvmField
    var pendingLabel: CharSequence? = null

    /** The running width animation, if any. */
    @JvmField
    var animator: ValueAnimator? = null

    /** The document the chip counts pages of. */
    var documentPath: String? = null
        private set

    var text: CharSequence = ""
        set(value) {
            field = value
            pendingLabel = value
            applyImmediately()
        }

    /** Puts the pending label in place at once, with the chip at its natural width. */
    fun applyImmediately() {
        animator?.cancel()
        animator = null
        val label = pendingLabel ?: return
        pendingLabel = null
        val params = textView.layoutParams
        if (params != null && params.width != ViewGroup.LayoutParams.WRAP_CONTENT) {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            textView.layoutParams = params
        }
        textView.text = label
    }

    fun show() {
        pendingHide?.let { textView.removeCallbacks(it) }
        textView.visibility = View.VISIBLE
        textView.animate().cancel()
        textView.animate().alpha(1f).setDuration(150L).start()
        val hide = Runnable {
            pendingHide = null
            textView.animate().alpha(0f).setDuration(300L).start()
        }
        pendingHide = hide
        textView.postDelayed(hide, 2000L)
    }

    fun setFilePath(path: String?) {
        documentPath = path
    }

    /** The PDF viewer's form: the chip now counts the pages of path. */
    fun update(path: String?) {
        documentPath = path
    }
}
