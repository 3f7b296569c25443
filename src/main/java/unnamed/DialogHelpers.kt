package unnamed

import android.app.Dialog
import android.view.WindowManager

/**
 * Shows a sheet or dialog built by a click handler. The kind tells the call sites apart (9 the
 * document info sheet, 14 the sort sheet, 15 a settings sheet, 26 the home "+" sheet); all of
 * them only show their dialog.
 */
class DialogAction(private val dialog: Dialog, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() {
        if (!dialog.isShowing) {
            dialog.show()
        }
    }
}

/**
 * Runs the dialog's show action; a window whose activity has gone meanwhile is dropped instead
 * of crashing the click.
 */
fun Dialog.setOptionDialogButton(show: () -> Unit) {
    try {
        show()
    } catch (e: WindowManager.BadTokenException) {
        DebugLog.log(this, "dialog not shown: " + e.message)
    }
}
