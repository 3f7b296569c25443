/*
 * Finishes a signature screen once its bitmap work is done. Kind 0 crops a bitmap for
 * SignatureCropActivity, and any other kind renders and saves pad data for SignaturePadActivity.
 * The owner is cast to the activity of its kind, so a mismatch throws ClassCastException. When a
 * template is produced, its id goes back to the caller as the pe_template_id extra with RESULT_OK.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import arr.pdfreader.documentreader.util.enums.ToastType
import arr.pdfreader.documentreader.view.activities.pdfViewer.edit.SignatureCropActivity
import arr.pdfreader.documentreader.view.activities.pdfViewer.edit.SignatureData
import arr.pdfreader.documentreader.view.activities.pdfViewer.edit.SignaturePadActivity

class SignatureResultCoroutine(
    private val owner: OpsManagerActivity<*>,
    private val payload: Any?,
    private val flag: Boolean,
    private val kind: Byte
) {

    suspend fun invoke() {
        when (kind) {
            0.toByte() -> {
                val self = owner as SignatureCropActivity
                // The crop runs on Default; the busy flag and the progress view are reset
                // afterwards whether or not a template came back.
                val templateId = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Default) { self.cropSignature(payload as Bitmap, flag) }
                self.isBusy = false
                self.setProgressVisible(false)
                // A null result leaves the screen open and shows the no-signature toast through
                // the main thread.
                if (templateId == null) {
                    val toastType = ToastType.EDIT_NO_SIGNATURE
                    val ok = Arguments.hasPrefix(toastType, "EDIT_", false)
                    ViewUtils.runOnMainThread(self, ShareErrorEvent(1.toByte(), toastType, ok))
                } else {
                    self.setResult(Activity.RESULT_OK, Intent().putExtra("pe_template_id", templateId.id))
                    self.finish()
                }
            }
            else -> {
                val self = owner as SignaturePadActivity
                val data = payload as SignatureData
                // Rendering and saving run on IO, using the pad data's own color and thickness.
                val templateId = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                    val store = SignatureStore(self)
                    store.saveSignature(SignatureStore.renderSignatureBitmap(store, data, data.color, data.thickness), data, flag)
                }
                if (templateId != null) {
                    self.setResult(Activity.RESULT_OK, Intent().putExtra("pe_template_id", templateId.id))
                }
                // The pad screen closes even when saving returned null, and in that case no result
                // is set.
                self.finish()
            }
        }
    }
}
