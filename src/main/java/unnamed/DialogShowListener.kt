package unnamed

import android.content.DialogInterface

/** Tells the ad loading dialog's owner that the dialog is now visible. */
class DialogShowListener(private val onVisibilityChanged: (Boolean) -> Unit) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        onVisibilityChanged(true)
    }
}
