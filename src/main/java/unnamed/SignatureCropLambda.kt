/*
 * Saves the signature bytes to a file on the IO dispatcher, then continues on the caller's context
 * only if the activity has not finished. If no file comes back, it clears the busy state and shows
 * a no-signature toast. If a file does come back, it builds a crop intent from the file's URI, the
 * crop rectangle and the scale, and launches it.
 */
package unnamed

import android.graphics.RectF
import android.net.Uri
import arr.pdfreader.documentreader.util.enums.ToastType
import arr.pdfreader.documentreader.view.activities.pdfViewer.edit.SignatureCameraActivity
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SignatureCropLambda(
    private val activity: SignatureCameraActivity,
    private val cropRect: RectF,
    private val scale: Float,
    private val signatureBytes: ByteArray,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val saved = withContext(
            Dispatchers.IO,
            AsyncTaskCoroutine(activity, signatureBytes, null as Continuation<*>?, 14.toByte())
                as suspend CoroutineScope.() -> File?
        )

        // The activity can finish while the save is running, and returning here leaves its busy
        // state as it was.
        if (activity.isFinishing) return

        // A null file is the only failure signal, and only this path clears busy.
        if (saved == null) {
            activity.setBusy(false)
            val toastType = ToastType.EDIT_NO_SIGNATURE
            ViewUtils.runOnMainThread(
                activity,
                ShareErrorEvent(1.toByte(), toastType, Arguments.matchesPrefix(toastType, "EDIT_", false))
            )
            return
        }

        val y = activity.cameraPermissionLauncher2
        // Uri.fromFile gives a file-scheme URI for the saved file's path.
        val uri = Uri.fromFile(saved)
        val intent = EnumHolder.createCropIntent(activity, uri, cropRect, scale)

        // The intent is launched with null as the options argument.
        y.launch(intent, null)
    }
}
