package unnamed

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Kind 1: the reader's password sheet after the typed password opened the PDF: the sheet's
 * progress stops and the sheet closes (the reader forgets it).
 */
class PasswordSuccessAction(
    private val dialog: BottomSheetDialog,
    private val owner: PdfReaderActivity,
    private val binding: PdfPasswordSheetBinding,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        binding.passwordDoneProgress.visibility = View.GONE
        DateFormatHolder.dismissDialog(owner, dialog)
        if (owner.passwordDialog === dialog) {
            owner.passwordDialog = null
            owner.passwordSheet = null
        }
    }
}
