package unnamed

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Pads a bottom bar by the navigation bar inset plus extraDp, and records the inset on the viewer
 * for the bars that do not carry it.
 */
class BottomInsetsListener(private val activity: DocViewerBaseActivity, private val extraDp: Float) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        activity.bottomInset = bottom
        val extra = (extraDp * v.resources.displayMetrics.density).toInt()
        v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom + extra)
        activity.updateBottomPadding()
        return insets
    }
}
