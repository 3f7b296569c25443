package unnamed

import android.content.DialogInterface

/** Tells the ad loading dialog's owner that the dialog is gone. */
class DialogDismissListener(private val onVisibilityChanged: (Boolean) -> Unit) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        onVisibilityChanged(false)
    }
}
