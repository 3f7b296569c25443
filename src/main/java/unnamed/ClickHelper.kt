package unnamed

import android.view.View

/** Sets the click listener of the viewer's buttons. */
object ClickHelper {
    @JvmStatic
    fun set(view: View, listener: View.OnClickListener) {
        view.setOnClickListener(listener)
    }
}
