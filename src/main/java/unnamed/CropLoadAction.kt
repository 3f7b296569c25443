package unnamed

import android.graphics.Bitmap
import android.graphics.RectF
import android.net.Uri
import arr.pdfreader.documentreader.view.activities.pdfViewer.edit.SignatureCropActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the photo to crop and puts it in the crop view, with the crop frame where the camera's
 * frame was ([frame], fractions of a preview of aspect [viewAspect] that showed the photo
 * centre-cropped); without a frame, the middle of the photo. Launched from Java.
 */
class CropLoadAction(
    private val activity: SignatureCropActivity,
    private val binding: SignatureCropBinding,
    private val frame: RectF?,
    private val viewAspect: Float,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val bitmap: Bitmap? = withContext(Dispatchers.IO) { runCatching { activity.loadScaledBitmap(uri) }.getOrNull() }
        if (activity.isFinishing) return
        activity.setProgressVisible(false)
        if (bitmap == null) {
            activity.finish()
            return
        }
        val w = bitmap.width.toFloat()
        val h = bitmap.height.toFloat()
        val crop = if (frame != null && viewAspect > 0f) {
            // The part of the photo the preview showed, then the frame within it.
            val shownW = if (w / h > viewAspect) h * viewAspect else w
            val shownH = if (w / h > viewAspect) h else w / viewAspect
            val x0 = (w - shownW) / 2f
            val y0 = (h - shownH) / 2f
            RectF(x0 + frame.left * shownW, y0 + frame.top * shownH, x0 + frame.right * shownW, y0 + frame.bottom * shownH)
        } else {
            RectF(w * 0.1f, h * 0.3f, w * 0.9f, h * 0.7f)
        }
        crop.intersect(0f, 0f, w, h)
        val view = binding.cropView
        view.bitmap = bitmap
        view.cropRect.set(crop)
        view.invalidate()
    }
}
