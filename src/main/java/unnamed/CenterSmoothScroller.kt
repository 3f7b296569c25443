package unnamed

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/** Kind 2: smooth scroll that brings the target item to the centre of the list (the slide strip). */
class CenterSmoothScroller(context: Context, private val kind: Int) : LinearSmoothScroller(context) {
    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
        return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
    }
}
