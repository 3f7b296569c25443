package unnamed

import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.lifecycleScope
import arr.pdfreader.documentreader.view.activities.pdfViewer.edit.SignatureCropActivity
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * The signature crop screen's buttons: kind 0 closes it, kind 1 (done) cuts the framed part of
 * the photo and turns it into a saved signature (SignatureResultCoroutine ends the screen).
 */
class CropClickListener(
    @JvmField val activity: SignatureCropActivity,
    @JvmField val kind: Byte,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (kind.toInt() == 0) {
            activity.finish()
            return
        }
        if (activity.isBusy) return
        val cropView = (activity.binding as SignatureCropBinding).cropView
        val bitmap = cropView.getBitmap() ?: return
        val rect = cropView.getCrop()
        val left = rect.left.roundToInt().coerceIn(0, bitmap.width - 1)
        val top = rect.top.roundToInt().coerceIn(0, bitmap.height - 1)
        val width = (rect.right.roundToInt() - left).coerceIn(1, bitmap.width - left)
        val height = (rect.bottom.roundToInt() - top).coerceIn(1, bitmap.height - top)
        val cropped = Bitmap.createBitmap(bitmap, left, top, width, height)
        activity.isBusy = true
        activity.setProgressVisible(true)
        activity.lifecycleScope.launch {
            // The photo is a camera shot, so the signature is lifted off its paper.
            SignatureResultCoroutine(activity, cropped, true, 0).invoke()
        }
    }
}
